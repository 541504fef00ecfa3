/*
 * Stand-in for the PSPDFKit PDF SDK (com.pspdfkit.configuration.sharing.ShareFeatures): the
 * sharing features a viewer allows; none() allows none.
 */
package com.pspdfkit.configuration.sharing;

import java.util.EnumSet;

public enum ShareFeatures {
    DOCUMENT_SHARING;

    public static EnumSet<ShareFeatures> none() {
        return EnumSet.noneOf(ShareFeatures.class);
    }
}

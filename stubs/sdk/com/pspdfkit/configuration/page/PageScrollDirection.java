/*
 * Stand-in for the PSPDFKit PDF SDK (com.pspdfkit.configuration.page.PageScrollDirection).
 */
package com.pspdfkit.configuration.page;

public enum PageScrollDirection {
    HORIZONTAL
}

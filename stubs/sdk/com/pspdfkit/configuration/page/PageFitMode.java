/*
 * Stand-in for the PSPDFKit PDF SDK (com.pspdfkit.configuration.page.PageFitMode).
 */
package com.pspdfkit.configuration.page;

public enum PageFitMode {
    FIT_TO_SCREEN
}

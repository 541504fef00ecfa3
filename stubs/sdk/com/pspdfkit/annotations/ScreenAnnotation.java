/*
 * Stand-in for the PSPDFKit PDF SDK (com.pspdfkit.annotations.ScreenAnnotation): a screen (media)
 * annotation on a page, named by its PDF object number.
 */
package com.pspdfkit.annotations;

public class ScreenAnnotation {
    private final int objectNumber;

    public ScreenAnnotation(int objectNumber) {
        this.objectNumber = objectNumber;
    }

    public int getObjectNumber() {
        return objectNumber;
    }
}

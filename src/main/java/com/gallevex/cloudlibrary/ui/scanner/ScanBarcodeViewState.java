/*
 * Mutable holder for the scanner screen's values: the scanned-book count, which starts at 0 and is
 * raised after each save, and the flash button visibility, which is true until onScreenReady
 * writes the device's flash support.
 */
package com.gallevex.cloudlibrary.ui.scanner;

public class ScanBarcodeViewState {
    private int scannedBooksCount = 0;
    private boolean isFlashOn =false ;
    private boolean bntFlashVisibility =true;

    public int getScannedBooksCount() {
        return scannedBooksCount;
    }

    public void setScannedBooksCount(int scannedBooksCount) {
        this.scannedBooksCount = scannedBooksCount;
    }

    public boolean isFlashOn() {
        return isFlashOn;
    }

    public void setFlashOn(boolean flashOn) {
        isFlashOn = flashOn;
    }

    public boolean isBntFlashVisibility() {
        return bntFlashVisibility;
    }

    public void setBntFlashVisibility(boolean bntFlashVisibility) {
        this.bntFlashVisibility = bntFlashVisibility;
    }
}

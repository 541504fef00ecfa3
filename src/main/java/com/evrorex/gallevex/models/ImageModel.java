/*
 * Holds one image's source string, caption text, original width and height as floats, and a
 * full-screen flag.
 */
package com.evrorex.gallevex.models;

public class ImageModel {
    private String src;
    private String text;
    private float owidth, oheight;
    private boolean isFullScreen;

    /**
     * Sets src and text to "" so neither is null by default, while owidth and oheight stay 0 and
     * isFullScreen stays false.
     */
    public ImageModel() {
        this.src = "";
        this.text = "";
    }

    /**
     * Parameter order matters: text comes second, before the two sizes, even though it is assigned
     * last.
     */
    public ImageModel(String src, String text, float owidth, float oheight, boolean isFullScreen) {
        this.src = src;
        this.owidth = owidth;
        this.oheight = oheight;
        this.isFullScreen = isFullScreen;
        this.text = text;
    }

    public float getOheight() {
        return oheight;
    }

    public float getOwidth() {
        return owidth;
    }

    public String getSrc() {
        return src;
    }

    public String getText() {
        return text;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public void setIsFullScreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    public void setOheight(float oheight) {
        this.oheight = oheight;
    }

    public void setOwidth(float owidth) {
        this.owidth = owidth;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setText(String text) {
        this.text = text;
    }

}

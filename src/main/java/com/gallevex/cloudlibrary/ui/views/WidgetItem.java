/*
 * One home-screen tile (movies, comics, magazines, kids mode): its id, the link it opens, the
 * background, icon and gradient drawables, and its labels.
 */
package com.gallevex.cloudlibrary.ui.views;

/**
 * Plain mutable holder with no validation; every field stays null or 0 until its setter runs.
 */
public class WidgetItem {
    private String id;
    private String deepLink;
    /**
     * Background, icon and gradient hold drawable resource ids, and WidgetView skips setting any
     * image whose id is 0, which is also the default for an unset field.
     */
    private int background;
    private int icon;
    private int gradient;
    private String label;
    /**
     * When non-null, WidgetView shows this text centred and hides label; an empty string still
     * counts as set.
     */
    private String labelCenter;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getGradient() {
        return gradient;
    }

    public void setGradient(int gradient) {
        this.gradient = gradient;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabelCenter() {
        return labelCenter;
    }

    public void setLabelCenter(String labelCenter) {
        this.labelCenter = labelCenter;
    }
}

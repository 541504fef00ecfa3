/*
 * A centred gray title row in a settings list; a hidden row stays in the list with no height.
 */
package com.gallevex.cloudlibrary.model;

public class FilterGrayTitleItem implements FilterItem {
    private final String title;
    private boolean isVisible = true;

    public FilterGrayTitleItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}

/*
 * One round option of a circle option picker (a theme colour or an avatar image) with its label
 * and selection state. Two items are equal when their ids are, so a copy held as a view tag
 * matches the original.
 */
package com.gallevex.cloudlibrary.model;

import java.util.Objects;

public class CircleOptionItem {
    private String id;
    private String label;
    private int colorResId;
    private String imageUrl;
    private boolean isSelected;
    private boolean isSmallerCircle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getColorResId() {
        return colorResId;
    }

    public void setColorResId(int colorResId) {
        this.colorResId = colorResId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSmallerCircle() {
        return isSmallerCircle;
    }

    public void setSmallerCircle(boolean smallerCircle) {
        isSmallerCircle = smallerCircle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CircleOptionItem)) return false;
        return Objects.equals(id, ((CircleOptionItem) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}

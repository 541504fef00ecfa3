/*
 * A text input row in a settings list. The value is observable, so the bound field and the item
 * stay in step both ways.
 */
package com.gallevex.cloudlibrary.model;

import androidx.databinding.ObservableField;

public class FilterEditTextItem implements FilterItem {
    private final String title;
    private final ObservableField<String> value;
    private boolean isEnabled;
    private final int inputType;
    private boolean isVisible = true;

    public FilterEditTextItem(String title, String value, boolean isEnabled, int inputType) {
        this.title = title;
        this.value = new ObservableField<>(value);
        this.isEnabled = isEnabled;
        this.inputType = inputType;
    }

    public String getTitle() {
        return title;
    }

    public ObservableField<String> getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value.set(value);
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public int getInputType() {
        return inputType;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}

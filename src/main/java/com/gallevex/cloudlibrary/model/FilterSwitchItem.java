/*
 * A switch row in a settings or filter list, identified by its key. Switches sharing a non-zero
 * group act as one choice; indented rows sit under the row before them; a hidden row stays in the
 * list with no height. The height, when set, is a layout height such as "wrap_content".
 */
package com.gallevex.cloudlibrary.model;

public class FilterSwitchItem implements FilterItem {
    private final String key;
    private final String title;
    private boolean isChecked;
    private boolean isEnabled = true;
    private boolean isIndented;
    private boolean isVisible = true;
    private int group;
    private String height;

    public FilterSwitchItem(String key, String title, boolean isChecked) {
        this.key = key;
        this.title = title;
        this.isChecked = isChecked;
    }

    public FilterSwitchItem(String key, String title, boolean isChecked, boolean isIndented) {
        this(key, title, isChecked);
        this.isIndented = isIndented;
    }

    public FilterSwitchItem(String key, String title, boolean isChecked, int group) {
        this(key, title, isChecked);
        this.group = group;
    }

    public FilterSwitchItem(String key, String title, boolean isChecked, String height) {
        this(key, title, isChecked);
        this.height = height;
    }

    public FilterSwitchItem(String key, String title, boolean isIndented, boolean isVisible, boolean isChecked) {
        this(key, title, isChecked);
        this.isIndented = isIndented;
        this.isVisible = isVisible;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean isIndented() {
        return isIndented;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public int getGroup() {
        return group;
    }

    public String getHeight() {
        return height;
    }
}

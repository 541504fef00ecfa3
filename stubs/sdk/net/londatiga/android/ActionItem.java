/*
 * Stand-in for the QuickAction popup library (net.londatiga.android.ActionItem): one entry of a
 * QuickAction, with its id and title; a selected entry is shown ticked, a sticky one keeps the
 * popup open when picked.
 */
package net.londatiga.android;

public class ActionItem {
    private final int actionId;
    private final String title;
    private boolean selected;
    private boolean sticky;

    public ActionItem(int actionId, String title) {
        this.actionId = actionId;
        this.title = title;
    }

    public int getActionId() {
        return actionId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSticky() {
        return sticky;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }
}

/*
 * Serializable grid cell value pairing a name with an int drawable value and an optional category,
 * plus a selection flag that starts false and changes only through setSelected.
 */
package com.evrorex.gallevex.models;

import java.io.Serializable;

public class GridViewItem implements Serializable {

    public String itemName;
    public int itemDrawable;
    private boolean isSelected;
    public String catergory;

    /**
     * Leaves catergory null; the three-argument form is the one that sets it.
     */
    public GridViewItem(String itemName, int itemDrawable) {
        this.itemName = itemName;
        this.itemDrawable = itemDrawable;

    }

    public GridViewItem(String itemName, int itemDrawable,String catergory) {
        this.itemName = itemName;
        this.itemDrawable = itemDrawable;
        this.catergory=catergory;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}

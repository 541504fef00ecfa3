/*
 * Holds two permission flags for subclass adapters; both start false until their setters are
 * called, and nothing in this class reads them.
 */
package com.gallevex.cloudlibrary.ui.myBooks;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BookBaseRecycleViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected boolean canRenew;
    protected boolean canManageHold;

    public void setCanManageHold(boolean canManageHold) {
        this.canManageHold = canManageHold;
    }

    public void setCanRenew(boolean canRenew) {
        this.canRenew = canRenew;
    }
}

/*
 * A fragment back-stack listener that calls onGoingBack only when the entry count drops. It
 * compares each change with the last count it saw.
 */
package com.quaranix.android.cloudlibrary.util;

import androidx.fragment.app.FragmentManager;

public abstract class ContextAwareOnBackStackChangedListener implements FragmentManager.OnBackStackChangedListener {
    private transient FragmentManager manager;
    /**
     * Starts at the manager's count at construction; pushes only update it.
     */
    private int count;

    public ContextAwareOnBackStackChangedListener(FragmentManager manager) {
        this.manager = manager;
        this.count = manager.getBackStackEntryCount();
    }

    @Override
    public void onBackStackChanged() {
        int newcount = manager.getBackStackEntryCount();
        if (count > newcount) {
            onGoingBack();
        }
        count = newcount;
    }

    // called when the back stack shrinks
    public abstract void onGoingBack();
}

package com.quaranix.android.cloudlibrary.ui.categories.fragment;

import androidx.fragment.app.Fragment;

/**
 * A fragment with a name to show for it (as a tab or screen title).
 */
public class DisplayNameF extends Fragment {

    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}

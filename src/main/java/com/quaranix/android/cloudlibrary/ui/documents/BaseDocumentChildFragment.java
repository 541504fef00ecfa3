package com.quaranix.android.cloudlibrary.ui.documents;

import androidx.fragment.app.Fragment;

/**
 * Child fragments placed inside a BaseDocumentFragment use this base to reach their host; any
 * other parent yields null.
 */
public class BaseDocumentChildFragment extends Fragment {


    public static final String TAG = "BaseDocumentChildFragment";

    /**
     *
     * @return The parent BaseDocumentFragment class or null if not well parented.
     */
    public BaseDocumentFragment getParent() {
        Fragment parent = getParentFragment();
        if (parent instanceof BaseDocumentFragment) {
            return (BaseDocumentFragment) parent;
        } else {
            return null;
        }
    }
}

/*
 * Wraps a categories tab. The factory stores wsId and display name in the arguments bundle, and
 * onCreate reads them back so they survive fragment re-creation. getTopFragment then builds a
 * CategoriesTabItemF for that wsId.
 */
package com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.fragment;

import android.os.Bundle;

import com.quaranix.android.cloudlibrary.ui.documents.BaseDocumentFragment;

/**
 * Parent tab fragment whose top fragment is a CategoriesTabItemF for the
 * given category wsId.
 */
public class CategoriesParentTabItemF extends BaseDocumentFragment {

    public static final String TAG = "CategoriesParentTabItemF";

    public static CategoriesParentTabItemF getInstance(String displayName, String wsId) {
        CategoriesParentTabItemF f = new CategoriesParentTabItemF();
        Bundle args = new Bundle();
        // Setting the name directly makes it available before onCreate runs; onCreate sets it
        // again from the arguments.
        f.setDisplayName(displayName);
        args.putString("wsId", wsId);
        args.putString("displayName", displayName);
        f.setArguments(args);
        return f;
    }

    String wsId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wsId = getArguments().getString("wsId");
        setDisplayName(getArguments().getString("displayName"));
    }

    @Override
    public CategoriesTabItemF getTopFragment() {
        return CategoriesTabItemF.getInstance(wsId);
    }

    @Override
    public boolean isReadyToOpenNav() {
        return false;
    }
}

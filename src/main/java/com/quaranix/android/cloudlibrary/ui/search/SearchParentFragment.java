package com.quaranix.android.cloudlibrary.ui.search;

import androidx.fragment.app.Fragment;

import com.quaranix.android.cloudlibrary.ui.documents.BaseDocumentFragment;

/**
 * Parent fragment of the search results, for the search criteria stored in the preferences.
 */
public class SearchParentFragment extends BaseDocumentFragment {

    @Override
    public Fragment getTopFragment() {
        return new SearchFragment();
    }

    @Override
    public boolean isReadyToOpenNav() {
        return false;
    }
}

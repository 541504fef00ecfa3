/*
 * Opens the subjects popup of the advanced search fragment when the bound view is clicked; the
 * listener holds no state besides that fragment reference.
 */
package com.quaranix.android.cloudlibrary.ui.search;

import android.view.View;

class SubjectsPopupClickListener implements View.OnClickListener {
    final SearchCriteriaAdvancedFragment searchCriteriaAdvancedFragment;

    SubjectsPopupClickListener(SearchCriteriaAdvancedFragment searchCriteriaAdvancedFragment) {
        this.searchCriteriaAdvancedFragment = searchCriteriaAdvancedFragment;
    }

    @Override
    public void onClick(View view) {
        searchCriteriaAdvancedFragment.openSubjectsPopup();
    }
}

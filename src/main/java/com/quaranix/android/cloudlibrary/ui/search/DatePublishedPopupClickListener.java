/*
 * Opens the date-published popup of the advanced search fragment when the bound view is clicked;
 * the listener holds no state besides that fragment reference.
 */
package com.quaranix.android.cloudlibrary.ui.search;

import android.view.View;

class DatePublishedPopupClickListener implements View.OnClickListener {
    final SearchCriteriaAdvancedFragment searchCriteriaAdvancedFragment;

    DatePublishedPopupClickListener(SearchCriteriaAdvancedFragment searchCriteriaAdvancedFragment) {
        this.searchCriteriaAdvancedFragment = searchCriteriaAdvancedFragment;
    }

    @Override
    public void onClick(View view) {
        searchCriteriaAdvancedFragment.openDatePublishedPopup();
    }
}

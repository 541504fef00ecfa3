/*
 * Opens the availability popup of the advanced search fragment when the bound view is clicked; the
 * listener holds no state besides that fragment reference.
 */
package com.quaranix.android.cloudlibrary.ui.search;

import android.view.View;

class AvailabilityPopupClickListener implements View.OnClickListener {
    final SearchCriteriaAdvancedFragment searchCriteriaAdvancedFragment;

    AvailabilityPopupClickListener(SearchCriteriaAdvancedFragment searchCriteriaAdvancedFragment) {
        this.searchCriteriaAdvancedFragment = searchCriteriaAdvancedFragment;
    }

    @Override
    public void onClick(View view) {
        searchCriteriaAdvancedFragment.openAvailabilityPopup();
    }
}

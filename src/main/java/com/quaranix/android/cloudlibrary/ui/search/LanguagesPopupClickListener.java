/*
 * Opens the languages popup of the advanced search fragment when the bound view is clicked; the
 * listener holds no state besides that fragment reference.
 */
package com.quaranix.android.cloudlibrary.ui.search;

import android.view.View;

class LanguagesPopupClickListener implements View.OnClickListener {
    final SearchCriteriaAdvancedFragment searchCriteriaAdvancedFragment;

    LanguagesPopupClickListener(SearchCriteriaAdvancedFragment searchCriteriaAdvancedFragment) {
        this.searchCriteriaAdvancedFragment = searchCriteriaAdvancedFragment;
    }

    @Override
    public void onClick(View view) {
        searchCriteriaAdvancedFragment.openLanguagesPopup();
    }
}

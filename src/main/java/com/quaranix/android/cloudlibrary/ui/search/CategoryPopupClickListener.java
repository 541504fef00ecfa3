/*
 * Opens the category popup of the advanced search fragment when the bound view is clicked; the
 * listener holds no state besides that fragment reference.
 */
package com.quaranix.android.cloudlibrary.ui.search;

import android.view.View;

class CategoryPopupClickListener implements View.OnClickListener {
    final SearchCriteriaAdvancedFragment searchCriteriaAdvancedFragment;

    CategoryPopupClickListener(SearchCriteriaAdvancedFragment searchCriteriaAdvancedFragment) {
        this.searchCriteriaAdvancedFragment = searchCriteriaAdvancedFragment;
    }

    @Override
    public void onClick(View view) {
        searchCriteriaAdvancedFragment.openCategoryPopup();
    }
}

/*
 * When clicked, saves the trimmed keyword text into the stored search criteria, then returns to
 * the basic search view.
 */
package com.quaranix.android.cloudlibrary.ui.search;

import android.view.View;

import com.quaranix.android.cloudlibrary.util.Prefs;

class SaveKeywordsClickListener implements View.OnClickListener {
    final SearchCriteriaAdvancedFragment searchCriteriaAdvancedFragment;

    SaveKeywordsClickListener(SearchCriteriaAdvancedFragment searchCriteriaAdvancedFragment) {
        this.searchCriteriaAdvancedFragment = searchCriteriaAdvancedFragment;
    }

    @Override
    public void onClick(View view) {
        SearchServicesCriteria searchServicesCriteria = Prefs.getSearchServicesCriteria();
        searchServicesCriteria.setKeywords(searchCriteriaAdvancedFragment.searchKeywordsEditText.getText().toString().trim());
        // Read, modify, write back: only the keywords change and the other stored criteria are
        // kept; the write completes before the view switches.
        Prefs.setSearchServicesCriteria(searchServicesCriteria);
        searchCriteriaAdvancedFragment.showBasicSearch();
    }
}

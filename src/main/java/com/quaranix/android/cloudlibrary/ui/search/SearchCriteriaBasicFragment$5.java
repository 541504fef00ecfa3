/*
 * Carries the typed keywords into the saved search criteria before advanced search opens. It loads
 * the stored criteria, replaces its keywords with the trimmed field text, writes it back to Prefs,
 * and only then switches screens.
 */
package com.quaranix.android.cloudlibrary.ui.search;

import android.view.View;

import com.quaranix.android.cloudlibrary.util.Prefs;

class SearchCriteriaBasicFragment$5
  implements View.OnClickListener
{
  final SearchCriteriaBasicFragment fragment;
  
  SearchCriteriaBasicFragment$5(SearchCriteriaBasicFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view)
  {
    SearchServicesCriteria searchServicesCriteria = Prefs.getSearchServicesCriteria();
    searchServicesCriteria.setKeywords(this.fragment.searchKeywordsEditText.getText().toString().trim());
    Prefs.setSearchServicesCriteria(searchServicesCriteria);
    this.fragment.showAdvancedSearch();
  }
}

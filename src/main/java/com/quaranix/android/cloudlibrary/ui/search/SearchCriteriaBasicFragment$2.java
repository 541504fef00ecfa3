/*
 * Handles a tap on a row of stored search criteria. The tapped criteria, with its sort cleared, is
 * saved as the current criteria in Prefs. Then either the advanced search screen opens or the
 * search reruns directly, depending on whether the search service is enabled.
 */
package com.quaranix.android.cloudlibrary.ui.search;

import android.view.View;
import android.widget.AdapterView;

import com.quaranix.android.cloudlibrary.util.Prefs;

class SearchCriteriaBasicFragment$2
  implements AdapterView.OnItemClickListener
{
  final SearchCriteriaBasicFragment fragment;
  
  SearchCriteriaBasicFragment$2(SearchCriteriaBasicFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
  {
    SearchServicesCriteria searchServicesCriteria = (SearchServicesCriteria)this.fragment.searchCriteriaBasicAdapter.getItem(position);
    // Rows whose adapter item is null are ignored, so nothing is saved or opened.
    if (searchServicesCriteria != null)
    {
      searchServicesCriteria.setSort(null);
      Prefs.setSearchServicesCriteria(searchServicesCriteria);
      if (Prefs.isSearchServiceEnabled()) {
        this.fragment.showAdvancedSearch();
      } else {
        this.fragment.performPreviousSearch(searchServicesCriteria);
      }
    }
  }
}

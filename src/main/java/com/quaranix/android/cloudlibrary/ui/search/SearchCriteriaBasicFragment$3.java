/*
 * A long press on a stored search row opens the fragment's previous-searches popup for that row's
 * view and position. Returning true consumes the press, so no ordinary click follows.
 */
package com.quaranix.android.cloudlibrary.ui.search;

import android.view.View;
import android.widget.AdapterView;

class SearchCriteriaBasicFragment$3
  implements AdapterView.OnItemLongClickListener
{
  final SearchCriteriaBasicFragment fragment;
  
  SearchCriteriaBasicFragment$3(SearchCriteriaBasicFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id)
  {
    this.fragment.openPreviousSearchesPopup(view, position);
    return true;
  }
}

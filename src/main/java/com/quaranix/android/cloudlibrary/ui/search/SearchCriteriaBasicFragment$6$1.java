/*
 * Positive-button handler for the clear-history confirmation dialog. It reaches the fragment
 * through the enclosing click listener and clears the stored search services history.
 */
package com.quaranix.android.cloudlibrary.ui.search;

import android.content.DialogInterface;

class SearchCriteriaBasicFragment$6$1
  implements DialogInterface.OnClickListener
{
  final SearchCriteriaBasicFragment$6 clearListener;
  
  SearchCriteriaBasicFragment$6$1(SearchCriteriaBasicFragment$6 clearListener)
  {
    this.clearListener = clearListener;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    this.clearListener.fragment.clearSearchServicesHistory();
  }
}

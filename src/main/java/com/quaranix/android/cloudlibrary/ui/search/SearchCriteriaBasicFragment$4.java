/*
 * Scroll listener that hides the soft keyboard whenever the list's scroll state changes, using the
 * fragment's activity and root view. Per-frame scroll positions are ignored entirely.
 */
package com.quaranix.android.cloudlibrary.ui.search;

import android.widget.AbsListView;

import com.quaranix.android.cloudlibrary.util.UIUtil;

class SearchCriteriaBasicFragment$4
  implements AbsListView.OnScrollListener
{
  final SearchCriteriaBasicFragment fragment;
  
  SearchCriteriaBasicFragment$4(SearchCriteriaBasicFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
  
  @Override
  public void onScrollStateChanged(AbsListView absListView, int scrollState)
  {
    UIUtil.hideKeyboard(this.fragment.getActivity(), this.fragment.getView());
  }
}

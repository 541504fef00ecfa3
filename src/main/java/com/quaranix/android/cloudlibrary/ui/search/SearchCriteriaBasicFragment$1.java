/*
 * Listener for the basic search field: when the keyboard's search action fires, it runs the
 * fragment's basic search and reports the event as consumed. Every other action is left unhandled.
 */
package com.quaranix.android.cloudlibrary.ui.search;

import android.view.KeyEvent;
import android.widget.TextView;

class SearchCriteriaBasicFragment$1
  implements TextView.OnEditorActionListener
{
  final SearchCriteriaBasicFragment fragment;
  
  SearchCriteriaBasicFragment$1(SearchCriteriaBasicFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent)
  {
    boolean handled = false;
    // 3 is EditorInfo.IME_ACTION_SEARCH
    if (actionId == 3)
    {
      this.fragment.performBasicSearch();
      handled = true;
    }
    return handled;
  }
}

/*
 * Cancel-button handler for the clear-history confirmation dialog. It only dismisses the dialog
 * and leaves the stored search history untouched.
 */
package com.quaranix.android.cloudlibrary.ui.search;

import android.content.DialogInterface;

class SearchCriteriaBasicFragment$6$2
  implements DialogInterface.OnClickListener
{
  final SearchCriteriaBasicFragment$6 clearListener;
  
  SearchCriteriaBasicFragment$6$2(SearchCriteriaBasicFragment$6 clearListener)
  {
    this.clearListener = clearListener;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}

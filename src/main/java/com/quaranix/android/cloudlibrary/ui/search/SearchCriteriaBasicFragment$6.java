/*
 * Asks for confirmation before search history is cleared. It builds an alert dialog on the
 * fragment's activity with the confirmation message. The yes button goes to $6$1, which clears the
 * history, and cancel goes to $6$2, which only dismisses the dialog.
 */
package com.quaranix.android.cloudlibrary.ui.search;

import android.app.AlertDialog;
import android.view.View;

import com.adobe.reader.R;

class SearchCriteriaBasicFragment$6
  implements View.OnClickListener
{
  final SearchCriteriaBasicFragment fragment;
  
  SearchCriteriaBasicFragment$6(SearchCriteriaBasicFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.getActivity());
    builder.setMessage(R.string.ConfirmClearSearchHistory);
    builder.setPositiveButton(android.R.string.yes, new SearchCriteriaBasicFragment$6$1(this));
    builder.setNegativeButton(this.fragment.getString(android.R.string.cancel), new SearchCriteriaBasicFragment$6$2(this));
    builder.create();
    builder.show();
  }
}

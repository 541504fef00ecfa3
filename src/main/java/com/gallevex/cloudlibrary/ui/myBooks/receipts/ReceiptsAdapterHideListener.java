/*
 * Turns a HideView click into the receipts adapter's hide-all action by calling onHideAllClicked
 * on the wrapped listener.
 */
package com.gallevex.cloudlibrary.ui.myBooks.receipts;

import com.gallevex.cloudlibrary.ui.views.HideView;

final class ReceiptsAdapterHideListener implements HideView.UserActionsListener {
  private final ReceiptsAdapter.UserActionsListener mListener;

  private ReceiptsAdapterHideListener(ReceiptsAdapter.UserActionsListener listener) {
    mListener = listener;
  }

  /**
   * The constructor is private, so this static method is the only way to build one.
   */
  static HideView.UserActionsListener create(ReceiptsAdapter.UserActionsListener listener) {
    return new ReceiptsAdapterHideListener(listener);
  }

  @Override
  public void onHideClicked() {
    mListener.onHideAllClicked();
  }
}

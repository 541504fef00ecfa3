/*
 * Starts MessageCenterActivity from the LeftNavFragment's activity when the bound view is clicked.
 */
package com.quaranix.android.cloudlibrary.ui.navigation;

import android.content.Intent;
import android.view.View;

import com.brilatec.android.mmm.ui.messagecenter.MessageCenterActivity;

class MessageCenterClickListener implements View.OnClickListener {
    final LeftNavFragment leftNavFragment;

    MessageCenterClickListener(LeftNavFragment leftNavFragment) {
        this.leftNavFragment = leftNavFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(leftNavFragment.getActivity(), MessageCenterActivity.class);
        // Started for a result through the fragment, so the fragment's onActivityResult receives
        // the outcome with request code LEFT_NAV_ACTIVITY_REQUEST_NUMBER.
        leftNavFragment.startActivityForResult(i, LeftNavFragment.LEFT_NAV_ACTIVITY_REQUEST_NUMBER);
    }
}

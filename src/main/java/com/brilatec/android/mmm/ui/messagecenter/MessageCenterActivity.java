/*
 * Shows the message center screen by placing a MessageCenterFragment into the content frame of the
 * layout, unless the fragment manager already holds one under the fixed tag.
 */
package com.brilatec.android.mmm.ui.messagecenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brilatec.android.mmm.R;
import com.brilatec.android.mmm.ui.MMMFragmentActivity;
import com.quaranix.android.cloudlibrary.ui.messagecenter.MessageCenterFragment;

/**
 * Activity containing the MessageCenterFragment (the library's messages and tweets).
 */
public class MessageCenterActivity extends MMMFragmentActivity {

    private static final String FRAGMENT_TAG = "MessageCenterFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_frame);
        // The fragment manager restores its fragments after recreation, so looking up the tag
        // first stops a second copy from being added on top of the restored one.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, new MessageCenterFragment(), FRAGMENT_TAG).commit();
        }
    }
}

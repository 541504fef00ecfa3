/*
 * Shows one web reader fragment in the content frame, with a fixed title; the fragment reads its
 * URL from this activity's intent.
 */
package com.quaranix.android.cloudlibrary.ui.webview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brilatec.android.mmm.R;
import com.brilatec.android.mmm.ui.MMMFragmentActivity;

public class ReaderWebViewActivity extends MMMFragmentActivity {
    public static final String TAG = "ReaderWebViewActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.content_frame);
        setTitle("WebPatron");

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ReaderWebViewFragment.TAG);
        // Looking up the fragment by tag first means that when the activity is recreated and the
        // fragment manager restores the old fragment, a second copy is not added.
        if (fragment == null || !fragment.isAdded()) {
            fragment = new ReaderWebViewFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, fragment, ReaderWebViewFragment.TAG).commit();
        }
    }
}

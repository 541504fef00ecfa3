package com.quaranix.android.cloudlibrary.ui.login;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.brilatec.android.mmm.R;
import com.brilatec.android.mmm.ui.MMMFragmentActivity;

/**
 * Activity containing the LoginStepWebViewFragment. Fragment is
 * encapsulated inside the MMMFragmentActivity.
 */
public class LoginStepWebViewActivity extends MMMFragmentActivity {
    public static final String TAG = "LoginStepWebViewActivity";

    @Override
    public void onCreate(Bundle savedActivityInstanceState) {
        super.onCreate(savedActivityInstanceState);

        // set view
        setContentView(R.layout.content_frame);

        // set actionbar title
        setTitle(getString(com.adobe.reader.R.string.EnterLibraryCardInformation));

        // get or create fragment
        String fragmentTag = "LoginStepWebViewFragment";
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        // After recreation, the fragment manager restores the tagged fragment, so a new one is
        // added only when none is attached. This avoids stacking two copies in content_frame.
        if ((fragment == null) || !fragment.isAdded()) {
            // create fragment
            fragment = new LoginStepWebViewFragment();

            // attach (add) fragment to activity
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, fragment, fragmentTag).commit();
        }
    }

}

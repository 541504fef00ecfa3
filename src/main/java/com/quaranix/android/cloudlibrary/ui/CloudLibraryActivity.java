package com.quaranix.android.cloudlibrary.ui;

import com.brilatec.android.mmm.ui.MMMFragmentActivity;

/**
 * Base of the activities of the library screens.
 */
public class CloudLibraryActivity extends MMMFragmentActivity {
}

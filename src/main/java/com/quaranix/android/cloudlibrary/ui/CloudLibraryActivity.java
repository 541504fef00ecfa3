package com.quaranix.android.cloudlibrary.ui;

public class CloudLibraryActivity extends com.brilatec.android.mmm.ui.MMMFragmentActivity {
}

package com.quaranix.android.cloudlibrary.ui.views.loginwizard;

public class WizardActivity extends com.brilatec.android.mmm.ui.MMMFragmentActivity {
}

package com.quaranix.android.cloudlibrary.ui.views.loginwizard;

public class WizardStep extends androidx.fragment.app.Fragment {
}

package com.quaranix.android.cloudlibrary.ui.views.loginwizard;

public class WizardFlow  {
}

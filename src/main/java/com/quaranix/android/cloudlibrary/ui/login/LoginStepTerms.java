package com.quaranix.android.cloudlibrary.ui.login;

public class LoginStepTerms  {
}

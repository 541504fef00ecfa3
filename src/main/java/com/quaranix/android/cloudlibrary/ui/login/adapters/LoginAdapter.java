package com.quaranix.android.cloudlibrary.ui.login.adapters;

public class LoginAdapter  {
}

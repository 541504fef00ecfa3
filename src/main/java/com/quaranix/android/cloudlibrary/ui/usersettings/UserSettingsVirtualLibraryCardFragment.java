package com.quaranix.android.cloudlibrary.ui.usersettings;

public class UserSettingsVirtualLibraryCardFragment  {
}

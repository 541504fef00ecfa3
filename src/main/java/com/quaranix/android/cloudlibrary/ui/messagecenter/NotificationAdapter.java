package com.quaranix.android.cloudlibrary.ui.messagecenter;

public class NotificationAdapter  {
}

package com.quaranix.android.cloudlibrary.ui.switchPatron;

public class LibraryPatronAccountsListDialogFragment  {
}

package com.quaranix.android.cloudlibrary.ui.language;

public class MenuLanguageSelectorDialogFragment  {
}

package com.quaranix.android.cloudlibrary.ui.about;

public class AboutFragment  {
}

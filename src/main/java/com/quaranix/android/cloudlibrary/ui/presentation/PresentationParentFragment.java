package com.quaranix.android.cloudlibrary.ui.presentation;

public class PresentationParentFragment  {
}

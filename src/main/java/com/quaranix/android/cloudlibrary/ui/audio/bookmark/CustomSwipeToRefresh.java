package com.quaranix.android.cloudlibrary.ui.audio.bookmark;

public class CustomSwipeToRefresh  {
}

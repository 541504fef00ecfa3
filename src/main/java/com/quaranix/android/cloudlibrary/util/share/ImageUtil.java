package com.quaranix.android.cloudlibrary.util.share;

public class ImageUtil  {
}

package com.quaranix.android.cloudlibrary.util;

public class PausableExecutor  {
}

package com.quaranix.android.cloudlibrary.ui.search;

public class SearchServicesCriteria  {
}

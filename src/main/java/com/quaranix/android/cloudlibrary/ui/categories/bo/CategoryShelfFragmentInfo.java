package com.quaranix.android.cloudlibrary.ui.categories.bo;

public class CategoryShelfFragmentInfo  {
}

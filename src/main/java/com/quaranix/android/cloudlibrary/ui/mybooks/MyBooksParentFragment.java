package com.quaranix.android.cloudlibrary.ui.mybooks;

public class MyBooksParentFragment  {
}

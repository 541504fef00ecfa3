package com.quaranix.android.cloudlibrary.ui.actions;

public class CheckoutLimitReachedOnClickListener  {
}

package com.quaranix.android.cloudlibrary.ui.categories.fragment;

public class DisplayNameF extends androidx.fragment.app.Fragment {
}

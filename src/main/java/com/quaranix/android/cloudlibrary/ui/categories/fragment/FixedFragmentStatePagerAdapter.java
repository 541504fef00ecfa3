package com.quaranix.android.cloudlibrary.ui.categories.fragment;

public class FixedFragmentStatePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}

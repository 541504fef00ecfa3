/*
 * Hides the soft keyboard whenever the observed view tree scrolls, using the activity and root
 * view of the advanced search fragment.
 */
package com.quaranix.android.cloudlibrary.ui.search;

import android.view.ViewTreeObserver;

import com.quaranix.android.cloudlibrary.util.UIUtil;

class HideKeyboardOnScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    final SearchCriteriaAdvancedFragment searchCriteriaAdvancedFragment;

    HideKeyboardOnScrollListener(SearchCriteriaAdvancedFragment searchCriteriaAdvancedFragment) {
        this.searchCriteriaAdvancedFragment = searchCriteriaAdvancedFragment;
    }

    @Override
    public void onScrollChanged() {
        // Runs on every scroll change, so it fires many times during a single scroll.
        UIUtil.hideKeyboard(searchCriteriaAdvancedFragment.getActivity(), searchCriteriaAdvancedFragment.getView());
    }
}

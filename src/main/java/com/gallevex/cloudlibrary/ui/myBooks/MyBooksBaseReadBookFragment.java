/*
 * Adds a helper that forwards an open-book request to the hosting activity, and quietly does
 * nothing when that activity isn't a BaseReadBookActivity.
 */
package com.gallevex.cloudlibrary.ui.myBooks;

import androidx.fragment.app.FragmentActivity;

import com.gallevex.cloudlibrary.model.OpenBookRequest;
import com.gallevex.cloudlibrary.ui.BaseReadBookActivity;

public abstract class MyBooksBaseReadBookFragment extends MyBooksBaseFragment {

    protected void readBook(OpenBookRequest request) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseReadBookActivity) {
            ((BaseReadBookActivity) activity).readBook(request);
        }
    }

}

/*
 * Gives tab fragments a readBook helper that forwards an open-book request to the hosting activity
 * when it is a BaseReadBookActivity, and otherwise does nothing.
 */
package com.gallevex.cloudlibrary.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gallevex.cloudlibrary.model.OpenBookRequest;

public abstract class TabFragment extends Fragment {
    protected void readBook(OpenBookRequest openBookRequest) {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof BaseReadBookActivity) {
            ((BaseReadBookActivity) fragmentActivity).readBook(openBookRequest);
        }
    }
}

/*
 * Reports whether a fragment is unfit for a UI update: true if it or its activity is null, the
 * activity is finishing, or the fragment is detached, hidden, being removed, in layout, or not
 * added.
 */
package com.utility.android.base.datacontract.util;

import androidx.fragment.app.Fragment;

public class BaseFragmentHelper {
    public static boolean isFragmentTooBusyForUpdate(Fragment fragment) {
        return
                fragment == null ||
                        fragment.getActivity() == null ||
                        fragment.getActivity().isFinishing() ||
                        fragment.isDetached() ||
                        fragment.isHidden() ||
                        fragment.isRemoving() ||
                        fragment.isInLayout() ||
                        !fragment.isAdded();
    }
}

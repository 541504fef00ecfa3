package com.quaranix.android.cloudlibrary.util;

import android.app.Activity;
import android.os.Build;

import com.quaranix.android.cloudlibrary.ui.navigation.FragmentChangeActivity;
import com.utility.android.base.datacontract.util.BaseFragmentHelper;

public class FragmentHelper extends BaseFragmentHelper {

    /**
     * Checks whether the FragmentChangeActivity is busy.
     * 
     * @param activity
     *            The activity to check for busyness
     * @return True if the activity is too busy, otherwise false
     */
    public static boolean isActivityTooBusyToGetFragment(Activity activity) {
        // True if activity is busy
        if (null != activity && activity instanceof FragmentChangeActivity) {
            // isChangingConfigurations exists from HONEYCOMB on, so an activity in the middle of a
            // configuration change is only treated as busy on those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                    && activity.isChangingConfigurations()) {
                return true;
            }
        }
        // A null activity also counts as busy, so callers can skip fragment work without checking
        // for null themselves.
        if (null == activity || activity.isFinishing()) {
            return true;
        }
        // Otherwise false
        return false;
    }
}

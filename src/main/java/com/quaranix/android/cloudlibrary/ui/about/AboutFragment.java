/*
 * Puts UserSettingsAboutFragment, as a child, inside a frame this fragment builds itself, so the
 * About details can be a navigation root. As a RootView it never takes the back key and always
 * lets the drawer open.
 */
package com.quaranix.android.cloudlibrary.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quaranix.android.cloudlibrary.ui.RootView;
import com.quaranix.android.cloudlibrary.ui.usersettings.UserSettingsAboutFragment;

/**
 * The About screen of the navigation drawer: the library, patron and app details of
 * UserSettingsAboutFragment.
 */
public class AboutFragment extends Fragment implements RootView {

    /**
     * Generated once, when the class loads, so each instance and each re-creation of the view use
     * the same container id, which the child lookup below depends on.
     */
    private static final int CONTENT_ID = View.generateViewId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.widget.FrameLayout frame = new android.widget.FrameLayout(inflater.getContext());
        frame.setId(CONTENT_ID);
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After re-creation the child manager restores the earlier child into this id, so adding
        // only when none is found avoids a second copy.
        if (getChildFragmentManager().findFragmentById(CONTENT_ID) == null) {
            getChildFragmentManager().beginTransaction().add(CONTENT_ID, new UserSettingsAboutFragment()).commit();
        }
    }

    @Override
    public boolean handleBack() {
        return false;
    }

    @Override
    public boolean isReadyToOpenNav() {
        return true;
    }
}

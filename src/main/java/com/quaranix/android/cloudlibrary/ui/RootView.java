package com.quaranix.android.cloudlibrary.ui;

/**
 * A fragment shown as the main content of FragmentChangeActivity.
 */
public interface RootView {

    /**
     * Handles the back key.
     *
     * @return true if the fragment used it (the activity then does nothing more)
     */
    boolean handleBack();

    /**
     * @return whether the navigation drawer may open over this fragment now
     */
    boolean isReadyToOpenNav();
}

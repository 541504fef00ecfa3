package com.quaranix.android.cloudlibrary.util;

import com.brilatec.android.mmm.R;
import com.utility.android.base.UtilityApplication;

public class UIConfigHelper {

    /**
     * Documents should be shown in full screen views
     * 
     * @return TRUE if a document should be shown in full screen
     *         FALSE if a document should be shown in fragments
     */
    public static boolean shouldFullScreenDocument() {
        // Each flag is read from a boolean resource, so it can differ between resource qualifiers
        // such as screen size.
        return UtilityApplication.getAppContext().getResources()
                .getBoolean(R.bool.should_fullscreen_document);
    }

    /**
     * List view items should show buttons
     * 
     * @return TRUE if list view items should show buttons
     *         FALSE if list views should not show buttons
     */
    public static boolean shouldShowButtonsInListView() {
        return UtilityApplication.getAppContext().getResources()
                .getBoolean(R.bool.should_show_buttons_in_listview);
    }

    /**
     * Whether or not grid and list views should navigation icons for the type
     * (banner mapping)
     * 
     * @return True for extra icons, False for no extra icons
     */
    public static boolean shouldShowNavigationIconsForGridAndListView() {
        return UtilityApplication.getAppContext().getResources().getBoolean(
                R.bool.should_show_extra_navigation_grid_list_icons);
    }
}

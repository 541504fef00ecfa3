package com.quaranix.android.cloudlibrary.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.brilatec.android.mmm.R;
import com.utility.android.base.UtilityApplication;

import java.util.concurrent.TimeUnit;

public class UIUtil {

    private static final String TAG = "UIUtil";

    public static void showKeyboard(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }

        // Focus is requested first so the implicit show request applies to this view.
        view.requestFocus();

        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }

        try {
            // Clears focus on whatever view currently has it, which may differ from the view whose
            // window token is used below.
            View currentFocusView = activity.getCurrentFocus();
            if (currentFocusView != null) {
                currentFocusView.clearFocus();
            }
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != imm) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Gets string time format for playing audio books.
     * 
     * @param milliseconds
     * @return String
     */
    public static String getTimeString(long milliseconds) {
        return getTimeString(milliseconds, false);
    }

    /**
     * Gets string time format for playing audio books.
     * 
     * @param milliseconds
     * @param showHours
     * @return String
     */
    public static String getTimeString(long milliseconds, boolean showHours) {
        // Each field is the remainder after the larger units. For example, 3725000 ms is 1 h, 2
        // min and 5 s and formats as "1:02:05".
        Long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
        Long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds)
                - TimeUnit.HOURS.toMinutes(hours);
        Long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds)
                - TimeUnit.HOURS.toSeconds(hours)
                - TimeUnit.MINUTES.toSeconds(minutes);
        String format = "";
        boolean showH = false;
        // Without hours (for example 65000 ms) the result is "1:05" and minutes are not padded;
        // with showHours set and 0 hours it is "0:01:05".
        if (hours != 0 || showHours) {
            format += "%d:";
            showH = true;
        }
        if (minutes < 10 && showH) {
            format += "0";
        }
        format += "%d:";
        if (seconds < 10) {
            format += "0";
        }
        format += "%d";
        if (showH) {
            return String.format(format, hours, minutes, seconds);
        } else {
            return String.format(format, minutes, seconds);
        }
    }

    /**
     * Gets internationalized string resource for the provided string key; if
     * the string resource does not exist, tries to fall back to a default value
     * 
     * @param stringIdString
     *            A string ID that corresponds to a resource string (example:
     *            "category.ABCD")
     * @return The string resource that corresponds to the provided string key
     */
    public static String getI18nStringResource(String stringIdString) {
        String result = null;
        // Validate our input parameters
        if (stringIdString != null) {
            Context context = UtilityApplication.getAppContext();
            // Validate the applications' context
            if (context != null) {
                Resources resources = context.getResources();
                // Make sure we have a Resources object
                if (resources != null) {
                    try {
                        // getIdentifier returns 0 for an unknown name, so getString throws and the
                        // code falls back to the NON000000 category string.
                        int stringIdInteger = resources.getIdentifier(
                                stringIdString, "string",
                                context.getPackageName());
                        result = resources.getString(stringIdInteger);
                    } catch (Exception exception) {
                        // TODO log the exception
                        // Fallback to BISAC default value for:
                        // International Standards Organization (NON000000)
                        try {
                            // If that fallback string is missing too, the nested call itself falls
                            // back again, so this can recurse until the stack overflows.
                            result = getI18nStringResource(
                                    "category.BisacSubjectHeading.NON000000");
                        } catch (Exception e) {
                            // Bury the exception and just return null
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Looks up the country name that corresponds to the provided ISO 3166-1
     * 2-digit code
     * 
     * @param iso3166Alpha2CountryCode
     *            The two digit country code to be used for lookup
     * @return The country name that corresponds to the provided ISO 3166-1
     *         alpha-2 country code; return an empty string if the provided code
     *         is not a valid ISO 3166-1 alpha-2 country code
     */
    public static String lookupCountryNameByCode(
            String iso3166Alpha2CountryCode) {
        String countryName = "";
        // Validate our input parameters
        if (iso3166Alpha2CountryCode == null
                || iso3166Alpha2CountryCode.isEmpty()) {
            return countryName;
        }
        
        // Lookup the country name based on the provided 2-digit code
        Context context = UtilityApplication.getAppContext();
        // Validate the applications' context
        if (context != null && context.getResources() != null) {
            // Load up the ISO country code / country name array
            final String[] countries = context.getResources().getStringArray(
                    R.array.iso_country_codes_array);
            for (final String country : countries) {
                // Each array entry must be in the form "code:name"; an entry without a colon
                // throws ArrayIndexOutOfBoundsException, which is not caught here.
                String[] countryElements = country.split(":");
                String countryCode = countryElements[0];
                String name = countryElements[1];
                // Check to see if this ISO country is what the caller is
                // looking
                // for
                if (countryCode.equalsIgnoreCase(iso3166Alpha2CountryCode)) {
                    // The first entry whose code matches, ignoring case, is used; no match returns
                    // an empty string.
                    countryName = name;
                    break;
                }
            }
        }
        return countryName;
    }

}

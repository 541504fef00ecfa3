/*
 * Resolves texts by resource name at call time through Resources.getIdentifier, so callers pass
 * names rather than generated ids.
 */
package com.gallevex.cloudlibrary.utils.strings;

import android.content.Context;

import com.gallevex.cloudlibrary.R;

import java.util.Locale;

/**
 * Reads the texts from the application's resources; a name with no resource is returned as it is.
 */
public class AndroidStringsProvider implements StringsProvider {

    private final Context context;

    public AndroidStringsProvider(Context context) {
        // Prefers the application context, so a provider built from an activity does not keep that
        // activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public String getString(String name, Object... formatArgs) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        // An id of 0 means no string has that name, and formatArgs are then ignored.
        return id != 0 ? context.getString(id, formatArgs) : name;
    }

    @Override
    public String getQuantityString(String name, int quantity) {
        int id = context.getResources().getIdentifier(name, "plurals", context.getPackageName());
        // The quantity both selects the plural form and is passed again as the format argument;
        // for example, 3 in English picks the "other" form with 3 filled in.
        return id != 0 ? context.getResources().getQuantityString(id, quantity, quantity) : name;
    }

    @Override
    public String getAccountBalanceNotificationText(String currency, double balance) {
        // Formats with the default locale, passing currency as the first argument and balance as
        // the second.
        return String.format(Locale.getDefault(), getString("account_balance_notification"), currency, balance);
    }

    @Override
    public String[] getLanguagesStringArray() {
        return context.getResources().getStringArray(R.array.available_languages_filter_text_array);
    }
}

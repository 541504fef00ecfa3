package com.gallevex.cloudlibrary.utils.strings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app's language: the current card's language, or a temporary one chosen before a card is
 * added. Languages are tags such as "en" or "es-US"; null means the device language.
 */
public class LocaleManager {

    private static final String PREFS_NAME = "locale_manager";
    private static final String TEMPORARY_LANGUAGE = "temporary_language";
    private static final String CURRENT_CARD_LANGUAGE = "current_card_language";

    private final Context context;

    public LocaleManager(Context context) {
        this.context = context;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void persistCurrentCardLanguage(String language) {
        prefs(context).edit().putString(CURRENT_CARD_LANGUAGE, language).apply();
    }

    public void resetDefaultLanguage() {
        prefs(context).edit().remove(CURRENT_CARD_LANGUAGE).apply();
    }

    public static String getTemporaryLanguage(Context context) {
        return prefs(context).getString(TEMPORARY_LANGUAGE, null);
    }

    public static void clearPersistedTemporaryLanguage(Context context) {
        prefs(context).edit().remove(TEMPORARY_LANGUAGE).apply();
    }

    /**
     * The temporary language when one is given, else the current card's language.
     */
    public static String getCurrentCardLanguage(Context context, String temporaryLanguage) {
        return temporaryLanguage != null ? temporaryLanguage : prefs(context).getString(CURRENT_CARD_LANGUAGE, null);
    }

    public static Context onAttach(Context context, String language, boolean temporary) {
        return setLocale(context, language, temporary);
    }

    /**
     * Applies the language to the context's resources (and stores it as the temporary language
     * when asked); returns the context to use.
     */
    public static Context setLocale(Context context, String language, boolean temporary) {
        if (language == null || language.isEmpty()) {
            return context;
        }
        if (temporary) {
            prefs(context).edit().putString(TEMPORARY_LANGUAGE, language).apply();
        }
        String[] split = language.replace('_', '-').split("-");
        Locale locale = split.length == 2 ? new Locale(split[0], split[1]) : new Locale(split[0]);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }
}

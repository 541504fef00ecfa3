package com.gallevex.cloudlibrary.utils.strings;

/**
 * Gives view models and repositories the app's texts by resource name, without a Context.
 */
public interface StringsProvider {

    String getString(String name, Object... formatArgs);

    String getQuantityString(String name, int quantity);

    String getAccountBalanceNotificationText(String currency, double balance);

    String[] getLanguagesStringArray();
}

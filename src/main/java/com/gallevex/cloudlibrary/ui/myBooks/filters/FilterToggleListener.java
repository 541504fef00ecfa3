/*
 * Told when a filter or settings switch row is toggled; key is the row's FilterSwitchItem key.
 */
package com.gallevex.cloudlibrary.ui.myBooks.filters;

public interface FilterToggleListener {
    void onSwitchToggle(String key, boolean toggle);
}

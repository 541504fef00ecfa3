/*
 * Outcome of a pending-deactivation check: whether every title is cleared, and whether the user's
 * own clear request got it there.
 */
package com.gallevex.cloudlibrary.model;

public class ClearedTitlesSettings {
    private final boolean areAllBooksCleared;
    private final boolean isClearedByTheUser;

    public ClearedTitlesSettings(boolean areAllBooksCleared, boolean isClearedByTheUser) {
        this.areAllBooksCleared = areAllBooksCleared;
        this.isClearedByTheUser = isClearedByTheUser;
    }

    public boolean areAllBooksCleared() {
        return areAllBooksCleared;
    }

    public boolean isClearedByTheUser() {
        return isClearedByTheUser;
    }
}

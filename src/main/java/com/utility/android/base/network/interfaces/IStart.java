package com.utility.android.base.network.interfaces;

/**
 * Used as a start handler
 */
public interface IStart {
    /**
     * Called when the work this handler watches is about to begin.
     */
    public void OnStart();
}

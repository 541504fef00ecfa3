package com.utility.android.base.network.interfaces;

/**
 * Used as a completion handler
 */
public interface IComplete {
    /**
     * Called once the work this handler was given to wait on has finished.
     */
    public void OnCompletion();
}

package com.utility.android.base.network.interfaces;

/**
 * Used as a completion handler when a user logged in successfully
 */
public interface ILogin {
    /**
     * Called after a user has logged in successfully.
     */
    public void OnLogin();
}

/*
 * Dagger factory for AboutViewModel: one shared factory instance, and each get call builds a new
 * view model with no dependencies.
 */
package com.gallevex.cloudlibrary.ui.account.about;

import dagger.internal.Factory;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
    private static final AboutViewModel_Factory INSTANCE = new AboutViewModel_Factory();

    @Override
    public AboutViewModel get() {
        return new AboutViewModel();
    }

    public static AboutViewModel_Factory create() {
        return INSTANCE;
    }
}

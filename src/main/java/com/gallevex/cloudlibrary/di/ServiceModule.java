package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.services.AudioMediaBrowserService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Lists the services whose fields are filled through dagger.android.
 */
@Module
public abstract class ServiceModule {
    @ContributesAndroidInjector
    abstract AudioMediaBrowserService contributeAudioMediaBrowserService();
}

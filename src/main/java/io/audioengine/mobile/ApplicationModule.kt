/*
 * Dagger module that hands out the one Application passed to its constructor, both as Application
 * and as Context, and builds the default SharedPreferences from that Application.
 */
package io.audioengine.mobile

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import dagger.Module
import dagger.Provides

@Module
class ApplicationModule(private val application: Application) {

    @Provides fun providesApplication(): Application = application

    @Provides fun provideContext(): Context = application

    @Provides fun providesSharedPreferences(application: Application): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
}

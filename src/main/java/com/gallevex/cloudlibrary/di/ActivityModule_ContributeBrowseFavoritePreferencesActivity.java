/*
 * Gives BrowseFavoritePreferencesActivity its dependency graph. A per-activity subcomponent is
 * declared, and its builder is added to the activity-keyed factory map. Injecting the activity
 * therefore looks up this builder, seeds it with the activity instance and builds a fresh
 * subcomponent.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.browse.favorites.preferences.BrowseFavoritePreferencesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeBrowseFavoritePreferencesActivity.BrowseFavoritePreferencesActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBrowseFavoritePreferencesActivity {
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Subcomponent
    public interface BrowseFavoritePreferencesActivitySubcomponent extends AndroidInjector<BrowseFavoritePreferencesActivity> {
        // The builder inherits seedInstance and build from AndroidInjector.Builder, so the
        // activity being injected becomes a binding inside the new subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BrowseFavoritePreferencesActivity> {
        }
    }

    private ActivityModule_ContributeBrowseFavoritePreferencesActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(BrowseFavoritePreferencesActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BrowseFavoritePreferencesActivitySubcomponent.Builder builder);
}

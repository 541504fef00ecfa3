/*
 * Provides LibraryDetailsActivity's injector. A subcomponent typed to the activity is declared,
 * and its builder is bound into the map that dagger.android searches by activity class.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.account.libraryDetails.LibraryDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeLibraryDetailsActivity.LibraryDetailsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLibraryDetailsActivity {
    /**
     * With no modules listed, this subcomponent adds nothing beyond the activity instance itself;
     * all other dependencies come from the parent.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Subcomponent
    public interface LibraryDetailsActivitySubcomponent extends AndroidInjector<LibraryDetailsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LibraryDetailsActivity> {
        }
    }

    private ActivityModule_ContributeLibraryDetailsActivity() {
    }

    /**
     * Works because the builder type is itself an AndroidInjector.Factory. Duplicate keys for the
     * same activity break the build.
     */
    @Binds
    @IntoMap
    @ActivityKey(LibraryDetailsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LibraryDetailsActivitySubcomponent.Builder builder);
}

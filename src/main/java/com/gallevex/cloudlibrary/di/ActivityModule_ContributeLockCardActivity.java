/*
 * Hooks LockCardActivity into injection. It declares the activity's subcomponent and binds the
 * subcomponent builder into the factory map keyed by the activity class.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.libraryCards.locking.LockCardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeLockCardActivity.LockCardActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLockCardActivity {
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Subcomponent
    public interface LockCardActivitySubcomponent extends AndroidInjector<LockCardActivity> {
        // Each injection seeds a builder with the activity and builds a new subcomponent, so
        // nothing is shared between separate LockCardActivity instances unless the parent provides
        // it.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LockCardActivity> {
        }
    }

    private ActivityModule_ContributeLockCardActivity() {
    }

    /**
     * The class key used here must match the activity's actual type.
     */
    @Binds
    @IntoMap
    @ActivityKey(LockCardActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LockCardActivitySubcomponent.Builder builder);
}

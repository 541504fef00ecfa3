/*
 * Registers PrivacyActivity's injector. It declares that activity's subcomponent and binds the
 * builder into the activity-keyed factory map consulted during injection.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributePrivacyActivity.PrivacyActivitySubcomponent.class)
public abstract class ActivityModule_ContributePrivacyActivity {
    /**
     * The interface is used only through annotations, hence the suppressed unused and access
     * warnings.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Subcomponent
    public interface PrivacyActivitySubcomponent extends AndroidInjector<PrivacyActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PrivacyActivity> {
        }
    }

    /**
     * The module is never instantiated.
     */
    private ActivityModule_ContributePrivacyActivity() {
    }

    /**
     * Map entries are keyed by activity class, so this key must not be contributed twice.
     */
    @Binds
    @IntoMap
    @ActivityKey(PrivacyActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrivacyActivitySubcomponent.Builder builder);
}

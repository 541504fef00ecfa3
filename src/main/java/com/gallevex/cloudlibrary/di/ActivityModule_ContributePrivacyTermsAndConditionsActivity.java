/*
 * Provides injection for PrivacyTermsAndConditionsActivity. A subcomponent typed to that activity
 * is declared, and its builder is bound into the map of injector factories that dagger.android
 * searches by activity class whenever an activity asks to be injected.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.libraryCards.eula.PrivacyTermsAndConditionsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributePrivacyTermsAndConditionsActivity.PrivacyTermsAndConditionsActivitySubcomponent.class)
public abstract class ActivityModule_ContributePrivacyTermsAndConditionsActivity {
    /**
     * This subcomponent has no modules of its own; its bindings come from the parent component
     * plus the seeded activity instance.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Subcomponent
    public interface PrivacyTermsAndConditionsActivitySubcomponent extends AndroidInjector<PrivacyTermsAndConditionsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PrivacyTermsAndConditionsActivity> {
        }
    }

    private ActivityModule_ContributePrivacyTermsAndConditionsActivity() {
    }

    /**
     * The builder is bound as the factory stored under this activity's key.
     */
    @Binds
    @IntoMap
    @ActivityKey(PrivacyTermsAndConditionsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrivacyTermsAndConditionsActivitySubcomponent.Builder builder);
}

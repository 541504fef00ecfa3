/*
 * Registers the injector for HelpAndSupportActivity. Its subcomponent builder is placed in the
 * factory map under the activity's class, so injecting the activity finds and builds it.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.account.helpSupport.HelpAndSupportActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module must be installed in a parent component, or the map entry never exists and injecting
 * the activity fails at runtime for lack of a factory.
 */
@Module(subcomponents = ActivityModule_ContributeHelpAndSupportActivity.HelpAndSupportActivitySubcomponent.class)
public abstract class ActivityModule_ContributeHelpAndSupportActivity {
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Subcomponent
    public interface HelpAndSupportActivitySubcomponent extends AndroidInjector<HelpAndSupportActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HelpAndSupportActivity> {
        }
    }

    private ActivityModule_ContributeHelpAndSupportActivity() {
    }

    /**
     * The entry key equals the activity's runtime class.
     */
    @Binds
    @IntoMap
    @ActivityKey(HelpAndSupportActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HelpAndSupportActivitySubcomponent.Builder builder);
}

/*
 * Supplies the injector for PasscodeActivity: the subcomponent builder is bound into the activity-keyed
 * factory map.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.PasscodeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent lets Dagger generate it under the component that installs this module.
 */
@Module(subcomponents = ActivityModule_ContributePasscodeActivity.PasscodeActivitySubcomponent.class)
public abstract class ActivityModule_ContributePasscodeActivity {
  private ActivityModule_ContributePasscodeActivity() {}

  /**
   * Binds the builder as the factory stored under PasscodeActivity.class; injecting that activity
   * throws if this entry is absent.
   */
  @Binds
  @IntoMap
  @ActivityKey(PasscodeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PasscodeActivitySubcomponent.Builder builder);

  /**
   * Without modules, this graph adds no fragment bindings of its own.
   */
  @Subcomponent
  public interface PasscodeActivitySubcomponent extends AndroidInjector<PasscodeActivity> {
    /**
     * AndroidInjector.Builder is itself the factory: create seeds the activity and then builds the
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PasscodeActivity> {}
  }
}

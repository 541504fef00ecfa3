/*
 * Registers SelectActivity for member injection: binding the subcomponent builder into the map
 * under SelectActivity.class lets the dispatching injector find it by the activity's runtime
 * class, create a subcomponent for that instance and inject it.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.libraryCards.add.SelectActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector factory of the SelectActivity subcomponent.
 */
@Module(subcomponents = ActivityModule_ContributeSelectActivity
        .SelectActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSelectActivity  {
  /**
   * Private so the module is never created or extended; only its annotations are read.
   */
  private ActivityModule_ContributeSelectActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SelectActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SelectActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SelectActivitySubcomponent extends AndroidInjector<SelectActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectActivity> {}
  }
}

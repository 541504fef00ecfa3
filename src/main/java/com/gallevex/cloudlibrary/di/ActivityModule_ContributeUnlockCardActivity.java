/*
 * Gives UnlockCardActivity its dependencies through a subcomponent whose builder is bound into the
 * activity-class-keyed map, so the dispatching injector can find it, seed a new subcomponent with
 * the activity and inject that activity's members.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.libraryCards.unlocking.UnlockCardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector factory of the UnlockCardActivity subcomponent.
 */
@Module(subcomponents = ActivityModule_ContributeUnlockCardActivity
        .UnlockCardActivitySubcomponent.class)
public abstract class ActivityModule_ContributeUnlockCardActivity  {
  private ActivityModule_ContributeUnlockCardActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(UnlockCardActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UnlockCardActivitySubcomponent.Builder builder);

  /**
   * Lookups use the exact runtime class, so a subclass of UnlockCardActivity would not match this
   * key.
   */
  @Subcomponent
  public interface UnlockCardActivitySubcomponent extends AndroidInjector<UnlockCardActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UnlockCardActivity> {}
  }
}

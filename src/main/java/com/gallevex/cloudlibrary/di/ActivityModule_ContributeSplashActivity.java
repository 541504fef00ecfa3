/*
 * Supplies the injector for SplashActivity: the subcomponent builder is placed in the map keyed by
 * activity class, and at injection time the dispatching injector fetches it, builds a subcomponent
 * holding that activity and injects its fields.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.splash.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector factory of the SplashActivity subcomponent.
 */
@Module(subcomponents = ActivityModule_ContributeSplashActivity
        .SplashActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSplashActivity  {
  private ActivityModule_ContributeSplashActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    /**
     * Having no modules of its own, the subcomponent draws only on parent bindings.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}

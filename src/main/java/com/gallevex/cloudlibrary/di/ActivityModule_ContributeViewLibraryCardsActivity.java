/*
 * Connects ViewLibraryCardsActivity to activity injection: the binds method puts the nested
 * subcomponent builder into the factory map keyed by that class, and the dispatching injector
 * later uses it to build a subcomponent around the running activity and inject it.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.libraryCards.ViewLibraryCardsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector factory of the ViewLibraryCardsActivity subcomponent.
 */
@Module(subcomponents = ActivityModule_ContributeViewLibraryCardsActivity
        .ViewLibraryCardsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeViewLibraryCardsActivity  {
  private ActivityModule_ContributeViewLibraryCardsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ViewLibraryCardsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ViewLibraryCardsActivitySubcomponent.Builder builder);

  /**
   * Each create call builds a new instance of this subcomponent.
   */
  @Subcomponent
  public interface ViewLibraryCardsActivitySubcomponent extends AndroidInjector<ViewLibraryCardsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ViewLibraryCardsActivity> {}
  }
}

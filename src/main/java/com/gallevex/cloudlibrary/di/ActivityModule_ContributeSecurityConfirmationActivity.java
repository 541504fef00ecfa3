/*
 * Wires CheckoutSecurityConfirmationActivity into activity injection: the nested subcomponent's
 * builder becomes the map value for that activity class, and the dispatching injector later calls
 * it with the live activity, builds the subcomponent and injects the activity's members using
 * bindings inherited from the parent component.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.checkout.security.CheckoutSecurityConfirmationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector factory of the CheckoutSecurityConfirmationActivity subcomponent.
 */
@Module(subcomponents = ActivityModule_ContributeSecurityConfirmationActivity
        .CheckoutSecurityConfirmationActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSecurityConfirmationActivity  {
  private ActivityModule_ContributeSecurityConfirmationActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(CheckoutSecurityConfirmationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CheckoutSecurityConfirmationActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CheckoutSecurityConfirmationActivitySubcomponent extends AndroidInjector<CheckoutSecurityConfirmationActivity> {
    /**
     * Inherits seedInstance and build, and create(activity) calls both, so the activity becomes a
     * binding.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CheckoutSecurityConfirmationActivity> {}
  }
}

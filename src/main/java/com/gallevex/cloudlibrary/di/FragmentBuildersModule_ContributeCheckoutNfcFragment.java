/*
 * Supplies the injector for CheckoutNfcFragment: the subcomponent builder is bound into the fragment-keyed
 * factory map of the activity subcomponents that install FragmentBuildersModule.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.checkout.nfc.CheckoutNfcFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent lets Dagger bind its Builder in any component that uses this module,
 * which the map binding below relies on.
 */
@Module(
    subcomponents = FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeCheckoutNfcFragment {
  /**
   * Prevents instantiation; only the declarations are read by Dagger.
   */
  private FragmentBuildersModule_ContributeCheckoutNfcFragment() {}

  /**
   * Dagger fills this in by adding the Builder as an AndroidInjector.Factory keyed by the fragment
   * class; a duplicate key in one component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(CheckoutNfcFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CheckoutNfcFragmentSubcomponent.Builder builder);

  /**
   * Has no modules, so the fragment can only receive bindings inherited from the parent component.
   */
  @Subcomponent
  public interface CheckoutNfcFragmentSubcomponent extends AndroidInjector<CheckoutNfcFragment> {
    /**
     * Inherited create(instance) seeds the fragment and then builds, so the fragment is bindable
     * inside this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CheckoutNfcFragment> {
    }
  }
}

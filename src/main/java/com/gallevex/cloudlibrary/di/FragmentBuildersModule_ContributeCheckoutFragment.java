/*
 * Provides the injector for CheckoutFragment. A dedicated subcomponent is declared and its builder
 * is stored in the injector-factory map, so each injection of a CheckoutFragment builds that
 * subcomponent anew.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.checkout.barcode.CheckoutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeCheckoutFragment {
  private FragmentBuildersModule_ContributeCheckoutFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(CheckoutFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CheckoutFragmentSubcomponent.Builder builder);

  /**
   * Inherits inject(CheckoutFragment) from AndroidInjector, and that call fills the fragment's
   * injected members.
   */
  @Subcomponent
  public interface CheckoutFragmentSubcomponent extends AndroidInjector<CheckoutFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CheckoutFragment> {
    }
  }
}

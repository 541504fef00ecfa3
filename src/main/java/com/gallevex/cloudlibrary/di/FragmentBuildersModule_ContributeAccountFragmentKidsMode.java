/*
 * Supplies the injector for AccountFragmentKidsMode: the subcomponent builder is bound into the fragment-keyed
 * factory map of the activity subcomponents that install FragmentBuildersModule.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.account.AccountFragmentKidsMode;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here lets Dagger supply its Builder wherever this module is installed,
 * which the binding below needs.
 */
@Module(
    subcomponents = FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeAccountFragmentKidsMode {
  /**
   * Blocks instantiation; the class only carries binding declarations that Dagger reads.
   */
  private FragmentBuildersModule_ContributeAccountFragmentKidsMode() {}

  /**
   * Has no body: Dagger supplies the Builder as an AndroidInjector.Factory, keyed by the fragment
   * class, and a second binding for the same key in one component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(AccountFragmentKidsMode.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AccountFragmentKidsModeSubcomponent.Builder builder);

  /**
   * Lists no modules, so injection into the fragment can only use bindings inherited from the
   * parent component.
   */
  @Subcomponent
  public interface AccountFragmentKidsModeSubcomponent extends AndroidInjector<AccountFragmentKidsMode> {
    /**
     * AndroidInjector.Builder's create(instance) seeds the fragment instance and then builds the
     * subcomponent, so the fragment itself can be injected inside it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountFragmentKidsMode> {
    }
  }
}

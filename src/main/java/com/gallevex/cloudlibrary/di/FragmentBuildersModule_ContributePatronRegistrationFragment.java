/*
 * Supplies the injector for PatronRegistrationFragment: the subcomponent builder is bound into the fragment-keyed
 * factory map of the activity subcomponents that install FragmentBuildersModule.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration.PatronRegistrationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent in the module makes its Builder injectable, and the binding below relies
 * on that.
 */
@Module(
    subcomponents = FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributePatronRegistrationFragment {
  /**
   * Never instantiated; Dagger only reads the declarations.
   */
  private FragmentBuildersModule_ContributePatronRegistrationFragment() {}

  /**
   * Binds declares the Builder itself as the factory, so no provider method body is needed; the
   * key ties it to PatronRegistrationFragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(PatronRegistrationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PatronRegistrationFragmentSubcomponent.Builder builder);

  /**
   * Each create call on the builder seeds one fragment instance and builds a fresh subcomponent
   * whose injector fills that fragment's members.
   */
  @Subcomponent
  public interface PatronRegistrationFragmentSubcomponent extends AndroidInjector<PatronRegistrationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PatronRegistrationFragment> {
    }
  }
}

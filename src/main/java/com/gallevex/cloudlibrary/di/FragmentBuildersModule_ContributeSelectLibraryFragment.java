/*
 * Supplies the injector for SelectLibraryFragment: the subcomponent builder is bound into the fragment-keyed
 * factory map of the activity subcomponents that install FragmentBuildersModule.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary.SelectLibraryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent listed here is created only through its Builder, which Dagger binds for the
 * installing component.
 */
@Module(
    subcomponents = FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeSelectLibraryFragment {
  private FragmentBuildersModule_ContributeSelectLibraryFragment() {}

  /**
   * A map accepts only one binding per key, so no other module of the same component may
   * contribute SelectLibraryFragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(SelectLibraryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SelectLibraryFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SelectLibraryFragmentSubcomponent extends AndroidInjector<SelectLibraryFragment> {
    /**
     * Dagger implements this abstract Builder; the fragment passed to it becomes a binding inside
     * the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectLibraryFragment> {
    }
  }
}

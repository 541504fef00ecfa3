/*
 * Supplies the injector for BrowseKidsModeFragment: the subcomponent builder is bound into the fragment-keyed
 * factory map of the activity subcomponents that install FragmentBuildersModule.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.browse.BrowseKidsModeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent lets Dagger bind its Builder in any component that installs this
 * module, which the map binding below requires.
 */
@Module(
    subcomponents = FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeBrowseKidsModeFragment {
  /**
   * Prevents instantiation; the class only holds declarations for Dagger.
   */
  private FragmentBuildersModule_ContributeBrowseKidsModeFragment() {}

  /**
   * Dagger implements this by mapping the fragment's class to the Builder as an
   * AndroidInjector.Factory; a repeated key in one component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(BrowseKidsModeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BrowseKidsModeFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules, so only parent-component bindings reach the fragment's injected members.
   */
  @Subcomponent
  public interface BrowseKidsModeFragmentSubcomponent extends AndroidInjector<BrowseKidsModeFragment> {
    /**
     * Inherited create(instance) seeds the fragment and then builds, so the fragment itself can be
     * injected inside this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BrowseKidsModeFragment> {
    }
  }
}

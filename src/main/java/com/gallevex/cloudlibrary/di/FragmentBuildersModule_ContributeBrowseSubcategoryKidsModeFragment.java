/*
 * Supplies the injector for BrowseSubcategoryKidsModeFragment: the subcomponent builder is bound into the fragment-keyed
 * factory map of the activity subcomponents that install FragmentBuildersModule.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.browse.BrowseSubcategoryKidsModeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent lets Dagger bind its Builder in any component that installs this module;
 * the map entry below depends on that Builder binding.
 */
@Module(
    subcomponents = FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment {
  /**
   * Blocks instances; Dagger uses only the declarations.
   */
  private FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment() {}

  /**
   * No body: Dagger places the Builder, as an AndroidInjector.Factory, under the fragment's class
   * key in the map; two bindings for that key in one component fail the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(BrowseSubcategoryKidsModeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BrowseSubcategoryKidsModeFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules, so the subcategory fragment's injected members are limited to bindings from
   * the parent component.
   */
  @Subcomponent
  public interface BrowseSubcategoryKidsModeFragmentSubcomponent extends AndroidInjector<BrowseSubcategoryKidsModeFragment> {
    /**
     * AndroidInjector.Builder's create(instance) seeds the fragment before building, so the
     * fragment instance is itself injectable within the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BrowseSubcategoryKidsModeFragment> {
    }
  }
}

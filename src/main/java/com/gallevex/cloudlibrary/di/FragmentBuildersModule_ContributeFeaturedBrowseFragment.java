/*
 * Supplies the injector for BrowseFeaturedFragment. The class name follows the
 * contributeFeaturedBrowseFragment method, while the key and the subcomponent use
 * BrowseFeaturedFragment.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.browse.featured.BrowseFeaturedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeFeaturedBrowseFragment {
  private FragmentBuildersModule_ContributeFeaturedBrowseFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(BrowseFeaturedFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BrowseFeaturedFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BrowseFeaturedFragmentSubcomponent extends AndroidInjector<BrowseFeaturedFragment> {
    /**
     * The map holds this builder. Building it with a fragment yields the subcomponent that injects
     * that one instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BrowseFeaturedFragment> {
    }
  }
}

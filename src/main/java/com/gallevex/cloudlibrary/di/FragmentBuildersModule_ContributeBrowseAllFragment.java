/*
 * Supplies the injector for BrowseAllFragment by declaring a one-fragment subcomponent and placing
 * its builder in the map of injector factories keyed by fragment class.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.browse.all.BrowseAllFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeBrowseAllFragment {
  private FragmentBuildersModule_ContributeBrowseAllFragment() {}

  /**
   * The key must match the fragment's runtime class exactly, so a subclass of BrowseAllFragment
   * would find no entry under this key.
   */
  @Binds
  @IntoMap
  @FragmentKey(BrowseAllFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BrowseAllFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BrowseAllFragmentSubcomponent extends AndroidInjector<BrowseAllFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BrowseAllFragment> {
    }
  }
}

/*
 * Gives BrowseFragment its injector. The nested subcomponent handles one fragment instance, and
 * its builder is bound into the injector-factory map under BrowseFragment.class.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.browse.BrowseFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeBrowseFragment {
  /**
   * Private and empty so that nothing constructs this holder; Dagger needs only its annotations.
   */
  private FragmentBuildersModule_ContributeBrowseFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(BrowseFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BrowseFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BrowseFragmentSubcomponent extends AndroidInjector<BrowseFragment> {
    /**
     * Left empty because the inherited builder already accepts the fragment instance and builds
     * the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BrowseFragment> {
    }
  }
}

/*
 * Wires BrowseFavoritesFragment into field injection. A subcomponent typed to that single fragment
 * is declared, and a binding puts its builder into the shared factory map.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.browse.favorites.BrowseFavoritesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeBrowseFavoritesFragment {
  private FragmentBuildersModule_ContributeBrowseFavoritesFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(BrowseFavoritesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BrowseFavoritesFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules of its own, so everything injected into a BrowseFavoritesFragment must
   * already be bound in the parent component.
   */
  @Subcomponent
  public interface BrowseFavoritesFragmentSubcomponent extends AndroidInjector<BrowseFavoritesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BrowseFavoritesFragment> {
    }
  }
}

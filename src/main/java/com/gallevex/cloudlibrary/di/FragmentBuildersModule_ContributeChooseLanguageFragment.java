/*
 * Declares how ChooseLanguageFragment is injected. It pairs a subcomponent for that fragment with
 * a map binding that makes the subcomponent's builder reachable by the fragment's class.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.libraryCards.add.language.ChooseLanguageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeChooseLanguageFragment {
  private FragmentBuildersModule_ContributeChooseLanguageFragment() {}

  /**
   * Only one binding per key may exist in the map, so a second module keyed on
   * ChooseLanguageFragment.class would clash with this one and Dagger would reject the graph.
   */
  @Binds
  @IntoMap
  @FragmentKey(ChooseLanguageFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ChooseLanguageFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ChooseLanguageFragmentSubcomponent extends AndroidInjector<ChooseLanguageFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChooseLanguageFragment> {
    }
  }
}

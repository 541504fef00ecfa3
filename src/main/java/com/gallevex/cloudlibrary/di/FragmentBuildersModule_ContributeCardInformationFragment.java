/*
 * Makes CardInformationFragment injectable. It declares a subcomponent for that fragment and binds
 * the subcomponent's builder into the map that the injection lookup reads, keyed by fragment
 * class.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.libraryCards.add.cardInfo.CardInformationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeCardInformationFragment {
  private FragmentBuildersModule_ContributeCardInformationFragment() {}

  /**
   * Uses the support FragmentKey, so the key is an androidx Fragment subclass and the value is
   * typed as a factory for Fragment injectors.
   */
  @Binds
  @IntoMap
  @FragmentKey(CardInformationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CardInformationFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CardInformationFragmentSubcomponent extends AndroidInjector<CardInformationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CardInformationFragment> {
    }
  }
}

/*
 * Supplies the injector for PrivacyFragment: the subcomponent builder is bound into the fragment-keyed
 * factory map of the activity subcomponents that install FragmentBuildersModule.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributePrivacyFragment {
  private FragmentBuildersModule_ContributePrivacyFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(PrivacyFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PrivacyFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PrivacyFragmentSubcomponent extends AndroidInjector<PrivacyFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrivacyFragment> {
    }
  }
}

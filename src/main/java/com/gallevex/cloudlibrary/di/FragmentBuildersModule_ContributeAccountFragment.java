/*
 * Sets up injection for AccountFragment. A subcomponent for that fragment is declared here, and
 * its builder is bound into the injector map keyed by fragment class.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.account.AccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeAccountFragment {
  private FragmentBuildersModule_ContributeAccountFragment() {}

  /**
   * Maps AccountFragment.class to the subcomponent builder, so each request to inject an
   * AccountFragment starts from this builder. Binds adds no wrapping object.
   */
  @Binds
  @IntoMap
  @FragmentKey(AccountFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AccountFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountFragment> {
    }
  }
}

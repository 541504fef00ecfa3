/*
 * Connects MessagesLibraryFragment to the dependency graph. A subcomponent for that fragment is
 * declared, and its builder is bound into the injector map keyed by fragment class.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.messages.MessagesLibraryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeMessagesLibraryFragment {
  private FragmentBuildersModule_ContributeMessagesLibraryFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MessagesLibraryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MessagesLibraryFragmentSubcomponent.Builder builder);

  /**
   * A subcomponent rather than a separate component, so it reaches every binding of its parent
   * while adding none of its own.
   */
  @Subcomponent
  public interface MessagesLibraryFragmentSubcomponent extends AndroidInjector<MessagesLibraryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MessagesLibraryFragment> {
    }
  }
}

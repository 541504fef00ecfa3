/*
 * Registers a subcomponent that injects MessagesTwitterFragment and binds its builder into the map
 * of injector factories keyed by the fragment's class. The Android injector then finds the right
 * factory when that fragment asks to be injected.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.ui.messages.MessagesTwitterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMessagesTwitterFragment {

  /**
   * The constructor is private because the module is used only through its annotations and is
   * never instantiated.
   */
  private FragmentBuildersModule_ContributeMessagesTwitterFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MessagesTwitterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessagesTwitterFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MessagesTwitterFragmentSubcomponent extends AndroidInjector<MessagesTwitterFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MessagesTwitterFragment> {
    }
  }
}

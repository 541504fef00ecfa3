/*
 * Supplies the injector for AudioPlayerTocTab1Fragment: the subcomponent builder is bound into the fragment-keyed
 * factory map of the activity subcomponents that install FragmentBuildersModule.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocTab1Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent makes its Builder available in any component that installs this
 * module, which the map binding below relies on.
 */
@Module(
    subcomponents = FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment {
  /**
   * Stops instantiation; only the declarations matter, and Dagger reads them.
   */
  private FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment() {}

  /**
   * Dagger implements this by adding the Builder as an AndroidInjector.Factory under the
   * fragment's class key; binding that key twice in one component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(AudioPlayerTocTab1Fragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AudioPlayerTocTab1FragmentSubcomponent.Builder builder);

  /**
   * Installs no modules, so the fragment's injected members must come from bindings of the parent
   * component.
   */
  @Subcomponent
  public interface AudioPlayerTocTab1FragmentSubcomponent extends AndroidInjector<AudioPlayerTocTab1Fragment> {
    /**
     * Inherited create(instance) seeds the fragment before building, so the fragment itself can be
     * injected within this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AudioPlayerTocTab1Fragment> {
    }
  }
}

/*
 * Supplies the injector for AudioPlayerTocTab2Fragment: the subcomponent builder is bound into the fragment-keyed
 * factory map of the activity subcomponents that install FragmentBuildersModule.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocTab2Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent lets Dagger bind its Builder in any component using this module; the map
 * entry below needs that binding.
 */
@Module(
    subcomponents = FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment {
  /**
   * Prevents instances; Dagger only reads the declarations.
   */
  private FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment() {}

  /**
   * Bodiless: Dagger adds the Builder as an AndroidInjector.Factory keyed by the fragment class,
   * and a second entry for the same key in one component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(AudioPlayerTocTab2Fragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AudioPlayerTocTab2FragmentSubcomponent.Builder builder);

  /**
   * With no modules listed, injection into the fragment draws only on parent-component bindings.
   */
  @Subcomponent
  public interface AudioPlayerTocTab2FragmentSubcomponent extends AndroidInjector<AudioPlayerTocTab2Fragment> {
    /**
     * AndroidInjector.Builder's create(instance) seeds the fragment and builds, making the
     * fragment instance injectable inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AudioPlayerTocTab2Fragment> {
    }
  }
}

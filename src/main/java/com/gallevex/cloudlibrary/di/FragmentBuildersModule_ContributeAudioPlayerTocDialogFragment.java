/*
 * Supplies the injector for AudioPlayerTocDialogFragment: the subcomponent builder is bound into the fragment-keyed
 * factory map of the activity subcomponents that install FragmentBuildersModule.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent lets Dagger provide its Builder in any component that installs this
 * module; the map binding below depends on it.
 */
@Module(
    subcomponents = FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment {
  /**
   * Prevents instances; the class exists only for Dagger to read its declarations.
   */
  private FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment() {}

  /**
   * Abstract, so Dagger implements it by adding the Builder as an AndroidInjector.Factory under
   * the fragment's class key; a duplicate key in one component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(AudioPlayerTocDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AudioPlayerTocDialogFragmentSubcomponent.Builder builder);

  /**
   * Has no modules of its own, so members injected into the dialog fragment come only from
   * parent-component bindings.
   */
  @Subcomponent
  public interface AudioPlayerTocDialogFragmentSubcomponent extends AndroidInjector<AudioPlayerTocDialogFragment> {
    /**
     * create(instance), inherited from AndroidInjector.Builder, seeds the fragment and then
     * builds, so the fragment is itself bindable inside this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AudioPlayerTocDialogFragment> {
    }
  }
}

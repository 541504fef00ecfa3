/*
 * Supplies the injector for AudioPlayerActivity: the subcomponent builder is bound into the activity-keyed
 * factory map. Its subcomponent installs FragmentBuildersModule, so the fragments it hosts are injected
 * from this activity's graph.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.audio.AudioPlayerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeAudioPlayerActivity.AudioPlayerActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAudioPlayerActivity {
  private ActivityModule_ContributeAudioPlayerActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AudioPlayerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AudioPlayerActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {FragmentBuildersModule.class})
  public interface AudioPlayerActivitySubcomponent extends AndroidInjector<AudioPlayerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AudioPlayerActivity> {}
  }
}

/*
 * Supplies the injector for LibraryEventsActivity: the subcomponent builder is bound into the activity-keyed
 * factory map. Its subcomponent installs FragmentBuildersModule, so the fragments it hosts are injected
 * from this activity's graph.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.events.LibraryEventsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeLibraryEventsActivity.LibraryEventsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLibraryEventsActivity {
  private ActivityModule_ContributeLibraryEventsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(LibraryEventsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LibraryEventsActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {FragmentBuildersModule.class})
  public interface LibraryEventsActivitySubcomponent extends AndroidInjector<LibraryEventsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LibraryEventsActivity> {}
  }
}

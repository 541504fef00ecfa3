/*
 * Maps AllDoneActivity.class to a factory built from AllDoneActivitySubcomponent.Builder, so the
 * dispatching injector can create a per-activity subcomponent and inject an AllDoneActivity.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.bookBag.allDone.AllDoneActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeAllDoneActivity.AllDoneActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAllDoneActivity {
  private ActivityModule_ContributeAllDoneActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AllDoneActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AllDoneActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AllDoneActivitySubcomponent extends AndroidInjector<AllDoneActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllDoneActivity> {}
  }
}

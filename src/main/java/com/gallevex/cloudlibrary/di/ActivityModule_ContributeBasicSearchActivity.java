/*
 * Binds the subcomponent builder for BasicSearchActivity as its injector factory, keyed by
 * BasicSearchActivity.class, so that injecting the activity builds this subcomponent and fills its
 * fields from the parent component.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeBasicSearchActivity.BasicSearchActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBasicSearchActivity {
  private ActivityModule_ContributeBasicSearchActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(BasicSearchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      BasicSearchActivitySubcomponent.Builder builder);

  /**
   * No modules are listed, so no fragment injectors are bound for this activity.
   */
  @Subcomponent
  public interface BasicSearchActivitySubcomponent extends AndroidInjector<BasicSearchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BasicSearchActivity> {}
  }
}

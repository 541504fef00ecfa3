/*
 * Makes RecommendationsActivity injectable through dagger-android: a nested subcomponent's builder
 * is bound into the activity-class-keyed factory map, so when the activity requests injection the
 * dispatching injector looks up this factory, seeds a new subcomponent with the activity instance
 * and injects it.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.recommendations.RecommendationsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector factory of the RecommendationsActivity subcomponent.
 */
@Module(subcomponents = ActivityModule_ContributeRecommendationsActivity
        .RecommendationsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeRecommendationsActivity  {
  private ActivityModule_ContributeRecommendationsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(RecommendationsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RecommendationsActivitySubcomponent.Builder builder);

  /**
   * A fresh subcomponent is built for every injection request.
   */
  @Subcomponent
  public interface RecommendationsActivitySubcomponent extends AndroidInjector<RecommendationsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecommendationsActivity> {}
  }
}

/*
 * Supplies the injector for TrendingBooksActivity: the subcomponent builder is bound into the activity-keyed
 * factory map.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.trendingBooks.TrendingBooksActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Dagger generates the subcomponent named here as a child of the component that includes this
 * module.
 */
@Module(subcomponents = ActivityModule_ContributeTrendingBooksActivity.TrendingBooksActivitySubcomponent.class)
public abstract class ActivityModule_ContributeTrendingBooksActivity {
  private ActivityModule_ContributeTrendingBooksActivity() {}

  /**
   * Maps TrendingBooksActivity.class to this builder in the activity factory map that
   * AndroidInjection.inject consults.
   */
  @Binds
  @IntoMap
  @ActivityKey(TrendingBooksActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      TrendingBooksActivitySubcomponent.Builder builder);

  /**
   * Has no modules, so it adds no bindings of its own beyond injecting the activity.
   */
  @Subcomponent
  public interface TrendingBooksActivitySubcomponent extends AndroidInjector<TrendingBooksActivity> {
    /**
     * Dagger implements this builder; its create call seeds the activity instance before building.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TrendingBooksActivity> {}
  }
}

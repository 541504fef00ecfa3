/*
 * Supplies the injector for BookResultsKidsModeActivity: the subcomponent builder is bound into the activity-keyed
 * factory map.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsKidsModeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes Dagger generate it as a child of whatever component includes
 * this module.
 */
@Module(subcomponents = ActivityModule_ContributeBookResultsKidsModeActivity.BookResultsKidsModeActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBookResultsKidsModeActivity {
  /**
   * Never instantiated; the module holds only an abstract binding.
   */
  private ActivityModule_ContributeBookResultsKidsModeActivity() {}

  /**
   * Puts the builder into the map keyed by BookResultsKidsModeActivity.class, which
   * AndroidInjection.inject reads to find this activity's injector.
   */
  @Binds
  @IntoMap
  @ActivityKey(BookResultsKidsModeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      BookResultsKidsModeActivitySubcomponent.Builder builder);

  /**
   * Installs no modules, unlike the subcomponents that add FragmentBuildersModule.
   */
  @Subcomponent
  public interface BookResultsKidsModeActivitySubcomponent extends AndroidInjector<BookResultsKidsModeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookResultsKidsModeActivity> {}
  }
}

/*
 * Puts BookDetailActivity's injector factory into the activity-keyed map. The factory is the
 * subcomponent builder itself, accepted because Builder extends AndroidInjector.Builder, which
 * implements AndroidInjector.Factory.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeBookDetailActivity.BookDetailActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBookDetailActivity {
  private ActivityModule_ContributeBookDetailActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(BookDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      BookDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface BookDetailActivitySubcomponent extends AndroidInjector<BookDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookDetailActivity> {}
  }
}

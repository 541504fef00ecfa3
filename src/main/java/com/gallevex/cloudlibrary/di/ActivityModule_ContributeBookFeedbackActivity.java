/*
 * Registers BookFeedbackActivity with dagger.android by binding its subcomponent builder under the
 * BookFeedbackActivity.class key, so each injection builds a new subcomponent holding the activity
 * and the parent's bindings.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.feedback.BookFeedbackActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeBookFeedbackActivity.BookFeedbackActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBookFeedbackActivity {
  private ActivityModule_ContributeBookFeedbackActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(BookFeedbackActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      BookFeedbackActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface BookFeedbackActivitySubcomponent extends AndroidInjector<BookFeedbackActivity> {
    /**
     * The abstract Builder is implemented by Dagger; seedInstance receives the
     * BookFeedbackActivity before build creates the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookFeedbackActivity> {}
  }
}

/*
 * Registers AnonymousUsageStatsActivity for dagger.android injection. Its subcomponent builder is
 * bound as the AndroidInjector factory under the activity's class key, and each injection builds a
 * fresh subcomponent that sees the parent component's bindings plus the activity instance.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.account.anonUsageStats.AnonymousUsageStatsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeAnonymousUsageStatsActivity.AnonymousUsageStatsActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeAnonymousUsageStatsActivity {
  /**
   * Private so the module is never instantiated; Dagger uses its annotations only.
   */
  private ActivityModule_ContributeAnonymousUsageStatsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AnonymousUsageStatsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AnonymousUsageStatsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AnonymousUsageStatsActivitySubcomponent extends AndroidInjector<AnonymousUsageStatsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AnonymousUsageStatsActivity> {}
  }
}

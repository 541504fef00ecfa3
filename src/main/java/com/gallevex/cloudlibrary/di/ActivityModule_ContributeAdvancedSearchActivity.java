/*
 * Lets dagger.android inject AdvancedSearchActivity. The @Binds method maps
 * AdvancedSearchActivity.class to this subcomponent's builder, and the subcomponent, having no
 * modules, sees only the parent component's bindings and the activity itself.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.search.advanced.AdvancedSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeAdvancedSearchActivity.AdvancedSearchActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAdvancedSearchActivity {
  private ActivityModule_ContributeAdvancedSearchActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AdvancedSearchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AdvancedSearchActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AdvancedSearchActivitySubcomponent extends AndroidInjector<AdvancedSearchActivity> {
    /**
     * AndroidInjector.Builder supplies seedInstance, which adds the activity being injected to the
     * subcomponent's graph before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdvancedSearchActivity> {}
  }
}

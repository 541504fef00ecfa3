/*
 * Binds the injector factory for AddLibraryCardActivity into the activity-keyed map. Unlike most
 * activity modules, its subcomponent installs FragmentBuildersModule, so fragments hosted by this
 * activity can be injected with bindings scoped to it.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeAddLibraryCardActivity.AddLibraryCardActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAddLibraryCardActivity {
  private ActivityModule_ContributeAddLibraryCardActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AddLibraryCardActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AddLibraryCardActivitySubcomponent.Builder builder);

  /**
   * FragmentBuildersModule here makes its fragment injector bindings part of this activity's
   * graph, alongside the seeded activity instance.
   */
  @Subcomponent(
      modules = FragmentBuildersModule.class
  )
  public interface AddLibraryCardActivitySubcomponent extends AndroidInjector<AddLibraryCardActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddLibraryCardActivity> {}
  }
}

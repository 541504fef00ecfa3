/*
 * Supplies the injector for LibraryEventsFragment: the subcomponent builder is bound into the fragment-keyed
 * factory map of the activity subcomponents that install FragmentBuildersModule.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.events.LibraryEventsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent lets Dagger supply its Builder in any component that installs this
 * module; the map binding below needs it.
 */
@Module(
    subcomponents = FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeLibraryEventsFragment {
  /**
   * Stops instantiation; Dagger only reads the declarations.
   */
  private FragmentBuildersModule_ContributeLibraryEventsFragment() {}

  /**
   * Abstract, so Dagger implements it by mapping the fragment class to the Builder as an
   * AndroidInjector.Factory; the same key bound twice in one component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(LibraryEventsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LibraryEventsFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules, so injection into the events fragment uses only parent-component bindings.
   */
  @Subcomponent
  public interface LibraryEventsFragmentSubcomponent extends AndroidInjector<LibraryEventsFragment> {
    /**
     * AndroidInjector.Builder's create(instance) seeds the fragment then builds, so the fragment
     * instance can be injected within the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LibraryEventsFragment> {
    }
  }
}

/*
 * Supplies the injector for MyBooksSavedFragment: the subcomponent builder is bound into the fragment-keyed
 * factory map of the activity subcomponents that install FragmentBuildersModule.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.myBooks.saved.MyBooksSavedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here lets Dagger generate its Builder and offer it as a binding to
 * whichever component installs this module.
 */
@Module(
    subcomponents = FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeMyBooksSavedFragment {
  /**
   * Private constructor: the module only holds binding declarations and is never instantiated.
   */
  private FragmentBuildersModule_ContributeMyBooksSavedFragment() {}

  /**
   * When the fragment is injected, dagger.android looks up this factory by the fragment's class
   * and creates a subcomponent from it.
   */
  @Binds
  @IntoMap
  @FragmentKey(MyBooksSavedFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MyBooksSavedFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MyBooksSavedFragmentSubcomponent extends AndroidInjector<MyBooksSavedFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyBooksSavedFragment> {
    }
  }
}

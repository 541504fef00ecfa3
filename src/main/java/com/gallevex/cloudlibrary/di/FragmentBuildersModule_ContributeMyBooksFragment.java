/*
 * Gives MyBooksFragment its injector. It declares a subcomponent for that fragment and puts the
 * subcomponent's builder in the injector-factory map under MyBooksFragment.class.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.myBooks.MyBooksFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeMyBooksFragment {
  private FragmentBuildersModule_ContributeMyBooksFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MyBooksFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MyBooksFragmentSubcomponent.Builder builder);

  /**
   * Each injection of a MyBooksFragment builds a fresh instance of this subcomponent, so nothing
   * is shared between two fragment instances through it.
   */
  @Subcomponent
  public interface MyBooksFragmentSubcomponent extends AndroidInjector<MyBooksFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyBooksFragment> {
    }
  }
}

/*
 * Sets up injection for MyBooksHoldsFragment. A subcomponent for that type is declared and bound,
 * through its builder, into the injector map keyed by fragment class.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.myBooks.holds.MyBooksHoldsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeMyBooksHoldsFragment {
  private FragmentBuildersModule_ContributeMyBooksHoldsFragment() {}

  /**
   * Installing this module in a component is what adds the MyBooksHoldsFragment entry; the
   * abstract method is never called.
   */
  @Binds
  @IntoMap
  @FragmentKey(MyBooksHoldsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MyBooksHoldsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MyBooksHoldsFragmentSubcomponent extends AndroidInjector<MyBooksHoldsFragment> {
    /**
     * Abstract so that Dagger can supply the implementation.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyBooksHoldsFragment> {
    }
  }
}

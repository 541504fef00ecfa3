/*
 * Sets up injection for MyBooksCurrentFragment by declaring a subcomponent typed to it and mapping
 * MyBooksCurrentFragment.class to that subcomponent's builder.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.myBooks.current.MyBooksCurrentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeMyBooksCurrentFragment {
  private FragmentBuildersModule_ContributeMyBooksCurrentFragment() {}

  /**
   * The key is the exact fragment class, so only an instance whose runtime class is
   * MyBooksCurrentFragment finds this builder.
   */
  @Binds
  @IntoMap
  @FragmentKey(MyBooksCurrentFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MyBooksCurrentFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MyBooksCurrentFragmentSubcomponent extends AndroidInjector<MyBooksCurrentFragment> {
    /**
     * Kept abstract with no members, because the inherited seed-and-build steps are all a fragment
     * injector needs.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyBooksCurrentFragment> {
    }
  }
}

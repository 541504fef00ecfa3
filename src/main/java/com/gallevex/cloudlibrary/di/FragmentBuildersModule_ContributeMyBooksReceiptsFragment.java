/*
 * Supplies the injector for MyBooksReceiptsFragment: the subcomponent builder is bound into the fragment-keyed
 * factory map of the activity subcomponents that install FragmentBuildersModule.
 */
package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.ui.myBooks.receipts.MyBooksReceiptsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent lets Dagger bind its Builder in any component using this module; the
 * map binding below depends on it.
 */
@Module(
    subcomponents = FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeMyBooksReceiptsFragment {
  /**
   * Prevents instances; the class only carries declarations that Dagger reads.
   */
  private FragmentBuildersModule_ContributeMyBooksReceiptsFragment() {}

  /**
   * Dagger implements this by storing the Builder as an AndroidInjector.Factory under the
   * fragment's class key; a second binding for that key in one component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(MyBooksReceiptsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MyBooksReceiptsFragmentSubcomponent.Builder builder);

  /**
   * Installs no modules, so the receipts fragment's injected members come only from bindings of
   * the parent component.
   */
  @Subcomponent
  public interface MyBooksReceiptsFragmentSubcomponent extends AndroidInjector<MyBooksReceiptsFragment> {
    /**
     * Inherited create(instance) seeds the fragment before building, so the fragment itself is
     * injectable inside this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyBooksReceiptsFragment> {
    }
  }
}

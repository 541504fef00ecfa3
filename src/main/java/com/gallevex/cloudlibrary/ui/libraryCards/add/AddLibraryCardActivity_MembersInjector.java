/*
 * Fills the injected members of AddLibraryCardActivity. injectMembers takes a value from each
 * Provider; the static inject methods assign ready values.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger's members injector for AddLibraryCardActivity. It keeps Providers rather than values, so
 * every injectMembers call fetches both values again from their Providers.
 */
public final class AddLibraryCardActivity_MembersInjector implements MembersInjector<AddLibraryCardActivity> {
  /**
   * Supplies the fragment injector that the activity returns from supportFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the Providers; nothing is fetched until injectMembers runs.
   */
  public AddLibraryCardActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static MembersInjector<AddLibraryCardActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddLibraryCardActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddLibraryCardActivity instance) {
    // The two assignments are independent, so their order does not matter. Both must run before
    // the activity's init, which uses the factory in initFields.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectDispatchingAndroidInjector(AddLibraryCardActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // Writes the field directly, so the activity field must stay non-private.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(AddLibraryCardActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Implements Dagger's MembersInjector for AccountFragmentKidsMode. It keeps providers for the
 * view-model factory and the image loader, and injectMembers takes one instance from each and
 * writes it into the fragment's package-private @Inject fields. This must run before the
 * fragment's onCreateView, which needs viewModelFactory. The static inject methods let a caller
 * set a single field directly.
 */
package com.gallevex.cloudlibrary.ui.account;

import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.utils.images.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountFragmentKidsMode_MembersInjector implements MembersInjector<AccountFragmentKidsMode> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public AccountFragmentKidsMode_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<AccountFragmentKidsMode> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new AccountFragmentKidsMode_MembersInjector(viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(AccountFragmentKidsMode instance) {
    // Each call asks the providers anew, so whether fragments share instances is decided by how
    // the providers are bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectViewModelFactory(AccountFragmentKidsMode instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(AccountFragmentKidsMode instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

/*
 * Fills the injected members of BaseReadBookActivity. injectMembers takes a value from each
 * Provider; the static inject methods assign ready values.
 */
package com.gallevex.cloudlibrary.ui;

import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the stringsProvider field. The field is assigned directly, so it has to stay
 * reachable from this package and must not be private.
 */
public final class BaseReadBookActivity_MembersInjector implements MembersInjector<BaseReadBookActivity> {
  private final Provider<StringsProvider> stringsProviderProvider;

  public BaseReadBookActivity_MembersInjector(Provider<StringsProvider> stringsProviderProvider) {
    this.stringsProviderProvider = stringsProviderProvider;
  }

  public static MembersInjector<BaseReadBookActivity> create(Provider<StringsProvider> stringsProviderProvider) {
    return new BaseReadBookActivity_MembersInjector(stringsProviderProvider);
  }

  @Override
  public void injectMembers(BaseReadBookActivity instance) {
    // A new value is asked of the provider on each injection. Whether activities share one
    // StringsProvider therefore depends on how that provider is bound.
    injectStringsProvider(instance, stringsProviderProvider.get());
  }

  /**
   * Assigns a StringsProvider the caller already holds, without going through a Provider.
   */
  public static void injectStringsProvider(BaseReadBookActivity instance, StringsProvider stringsProvider) {
    instance.stringsProvider = stringsProvider;
  }
}

/*
 * Writes the injected ViewModelProvider.Factory into NotificationsActivity's package-visible
 * field. The activity reads that field in initFields to build its view model, so injection has to
 * happen before that call.
 */
package com.gallevex.cloudlibrary.ui.account.notifications;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotificationsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotificationsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationsActivity instance) {
    // The provider is queried once per injected activity.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NotificationsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A static method, so a factory can also be supplied directly without going through a
    // provider.
    instance.viewModelFactory = viewModelFactory;
  }
}

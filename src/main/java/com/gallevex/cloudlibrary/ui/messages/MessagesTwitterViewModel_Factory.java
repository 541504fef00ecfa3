/*
 * Builds MessagesTwitterViewModel instances for the dependency graph. get pulls a repository from
 * the provider on every call and passes it to newMessagesTwitterViewModel, so each call yields a
 * new view model. create and the static helper build the factory or view model without an existing
 * instance.
 */
package com.gallevex.cloudlibrary.ui.messages;

import com.gallevex.cloudlibrary.repository.messages.MessagesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesTwitterViewModel_Factory implements Factory<MessagesTwitterViewModel> {
  private final Provider<MessagesApiRepository> messagesApiRepositoryProvider;

  public MessagesTwitterViewModel_Factory(
      Provider<MessagesApiRepository> messagesApiRepositoryProvider) {
    this.messagesApiRepositoryProvider = messagesApiRepositoryProvider;
  }

  @Override
  public MessagesTwitterViewModel get() {
    return newMessagesTwitterViewModel(messagesApiRepositoryProvider.get());
  }

  public static MessagesTwitterViewModel_Factory create(
      Provider<MessagesApiRepository> messagesApiRepositoryProvider) {
    return new MessagesTwitterViewModel_Factory(messagesApiRepositoryProvider);
  }

  public static MessagesTwitterViewModel newMessagesTwitterViewModel(
      MessagesApiRepository messagesApiRepository) {
    // A plain constructor call with no caching.
    return new MessagesTwitterViewModel(messagesApiRepository);
  }
}

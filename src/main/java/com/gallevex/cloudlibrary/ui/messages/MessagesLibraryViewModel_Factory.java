/*
 * Dagger factory that builds a MessagesLibraryViewModel from its injected providers, passed to the
 * constructor in the order it declares them.
 */
package com.gallevex.cloudlibrary.ui.messages;

import com.gallevex.cloudlibrary.repository.messages.MessagesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesLibraryViewModel_Factory implements Factory<MessagesLibraryViewModel> {
  private final Provider<MessagesApiRepository> messagesApiRepositoryProvider;

  public MessagesLibraryViewModel_Factory(Provider<MessagesApiRepository> messagesApiRepositoryProvider) {
    this.messagesApiRepositoryProvider = messagesApiRepositoryProvider;
  }

  @Override
  public MessagesLibraryViewModel get() {
    return new MessagesLibraryViewModel(messagesApiRepositoryProvider.get());
  }

  public static MessagesLibraryViewModel_Factory create(Provider<MessagesApiRepository> messagesApiRepositoryProvider) {
    return new MessagesLibraryViewModel_Factory(messagesApiRepositoryProvider);
  }
}

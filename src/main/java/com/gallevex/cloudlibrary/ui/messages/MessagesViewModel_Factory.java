/*
 * Dagger factory for MessagesViewModel, whose constructor takes no arguments; one shared factory instance
 * builds a new view model on each get().
 */
package com.gallevex.cloudlibrary.ui.messages;

import dagger.internal.Factory;

public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  private static final MessagesViewModel_Factory INSTANCE = new MessagesViewModel_Factory();

  @Override
  public MessagesViewModel get() {
    return new MessagesViewModel();
  }

  public static MessagesViewModel_Factory create() {
    return INSTANCE;
  }
}

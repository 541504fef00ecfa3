/*
 * Dagger factory for AddLibraryCardViewModel, whose constructor takes no arguments; one shared factory instance
 * builds a new view model on each get().
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add;

import dagger.internal.Factory;

public final class AddLibraryCardViewModel_Factory implements Factory<AddLibraryCardViewModel> {
  private static final AddLibraryCardViewModel_Factory INSTANCE = new AddLibraryCardViewModel_Factory();

  @Override
  public AddLibraryCardViewModel get() {
    return new AddLibraryCardViewModel();
  }

  public static AddLibraryCardViewModel_Factory create() {
    return INSTANCE;
  }
}

/*
 * Dagger factory for PatronRegistrationViewModel, whose constructor takes no arguments; one shared factory instance
 * builds a new view model on each get().
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration;

import dagger.internal.Factory;

public final class PatronRegistrationViewModel_Factory implements Factory<PatronRegistrationViewModel> {
  private static final PatronRegistrationViewModel_Factory INSTANCE = new PatronRegistrationViewModel_Factory();

  @Override
  public PatronRegistrationViewModel get() {
    return new PatronRegistrationViewModel();
  }

  public static PatronRegistrationViewModel_Factory create() {
    return INSTANCE;
  }
}

/*
 * Supplies a new PrivacyScreenViewModel on each get. create always returns the one shared factory,
 * which holds no state.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add.privacy;

import dagger.internal.Factory;

public final class PrivacyScreenViewModel_Factory implements Factory<PrivacyScreenViewModel> {
  private static final PrivacyScreenViewModel_Factory INSTANCE = new PrivacyScreenViewModel_Factory();

  @Override
  public PrivacyScreenViewModel get() {
    return new PrivacyScreenViewModel();
  }

  public static PrivacyScreenViewModel_Factory create() {
    return INSTANCE;
  }
}

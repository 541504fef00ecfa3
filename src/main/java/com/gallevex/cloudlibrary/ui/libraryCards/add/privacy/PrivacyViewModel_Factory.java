/*
 * Supplies a new PrivacyViewModel on each get. create always returns a single shared factory
 * instance.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add.privacy;

import dagger.internal.Factory;

public final class PrivacyViewModel_Factory implements Factory<PrivacyViewModel> {
  private static final PrivacyViewModel_Factory INSTANCE = new PrivacyViewModel_Factory();

  @Override
  public PrivacyViewModel get() {
    return new PrivacyViewModel();
  }

  public static PrivacyViewModel_Factory create() {
    return INSTANCE;
  }
}

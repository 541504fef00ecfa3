/*
 * Supplies new CropImageViewModel instances. The view model has no dependencies, so create always
 * returns one shared factory.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.edit;

import dagger.internal.Factory;

public final class CropImageViewModel_Factory implements Factory<CropImageViewModel> {
  private static final CropImageViewModel_Factory INSTANCE = new CropImageViewModel_Factory();

  @Override
  public CropImageViewModel get() {
    return new CropImageViewModel();
  }

  public static CropImageViewModel_Factory create() {
    return INSTANCE;
  }
}

/*
 * Dagger factory that returns a new CellularDataUsageViewModel on every get call. The factory
 * holds no state, so create always returns the same single instance.
 */
package com.gallevex.cloudlibrary.ui.account.cellDataUsage;

import dagger.internal.Factory;

public final class CellularDataUsageViewModel_Factory
    implements Factory<CellularDataUsageViewModel> {
  private static final CellularDataUsageViewModel_Factory INSTANCE = new CellularDataUsageViewModel_Factory();

  @Override
  public CellularDataUsageViewModel get() {
    return new CellularDataUsageViewModel();
  }

  public static CellularDataUsageViewModel_Factory create() {
    return INSTANCE;
  }
}

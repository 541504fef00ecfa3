/*
 * Dagger factory of AppExecutors, which has a no-argument constructor; every get() builds a new instance.
 */
package com.gallevex.cloudlibrary;

import dagger.internal.Factory;

public final class AppExecutors_Factory implements Factory<AppExecutors> {
  private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

  @Override
  public AppExecutors get() {
    return new AppExecutors();
  }

  public static AppExecutors_Factory create() {
    return INSTANCE;
  }
}

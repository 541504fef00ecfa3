/*
 * Dagger factory for AllDoneViewModel, whose constructor takes no arguments; one shared factory instance
 * builds a new view model on each get().
 */
package com.gallevex.cloudlibrary.ui.bookBag.allDone;

import dagger.internal.Factory;

public final class AllDoneViewModel_Factory implements Factory<AllDoneViewModel> {
  private static final AllDoneViewModel_Factory INSTANCE = new AllDoneViewModel_Factory();

  @Override
  public AllDoneViewModel get() {
    return new AllDoneViewModel();
  }

  public static AllDoneViewModel_Factory create() {
    return INSTANCE;
  }
}

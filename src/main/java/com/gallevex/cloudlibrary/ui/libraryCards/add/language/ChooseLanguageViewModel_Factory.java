/*
 * Dagger factory for ChooseLanguageViewModel, whose constructor takes no arguments; one shared factory instance
 * builds a new view model on each get().
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add.language;

import dagger.internal.Factory;

public final class ChooseLanguageViewModel_Factory implements Factory<ChooseLanguageViewModel> {
  private static final ChooseLanguageViewModel_Factory INSTANCE = new ChooseLanguageViewModel_Factory();

  @Override
  public ChooseLanguageViewModel get() {
    return new ChooseLanguageViewModel();
  }

  public static ChooseLanguageViewModel_Factory create() {
    return INSTANCE;
  }
}

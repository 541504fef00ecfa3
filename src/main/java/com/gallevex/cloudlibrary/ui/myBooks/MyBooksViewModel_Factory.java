/*
 * Dagger factory for MyBooksViewModel. create returns one shared, stateless instance, and each get
 * call builds a new view model.
 */
package com.gallevex.cloudlibrary.ui.myBooks;

import dagger.internal.Factory;

public final class MyBooksViewModel_Factory implements Factory<MyBooksViewModel> {
  private static final MyBooksViewModel_Factory INSTANCE = new MyBooksViewModel_Factory();

  @Override
  public MyBooksViewModel get() {
    return new MyBooksViewModel();
  }

  public static MyBooksViewModel_Factory create() {
    return INSTANCE;
  }
}

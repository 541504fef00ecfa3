/*
 * Supplies an ImageLoader by calling AppModule.provideImageLoader, which takes no dependencies, so
 * the factory wraps only the module.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.utils.images.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final AppModule module;

  public AppModule_ProvideImageLoaderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    // Each call asks the module again and throws NullPointerException if it returns null.
    return Preconditions.checkNotNull(
        module.provideImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideImageLoaderFactory create(AppModule module) {
    return new AppModule_ProvideImageLoaderFactory(module);
  }

  /**
   * Same call and null check as get(), for callers holding an AppModule.
   */
  public static ImageLoader proxyProvideImageLoader(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

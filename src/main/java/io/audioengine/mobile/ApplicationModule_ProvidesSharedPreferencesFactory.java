/*
 * Dagger factory for SharedPreferences. It needs the Application first: get resolves the
 * Application provider, hands the result to ApplicationModule.providesSharedPreferences, and
 * rejects a null return with the shown message.
 */
package io.audioengine.mobile;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  /**
   * Held unresolved, so the Application is looked up only when preferences are requested.
   */
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvidesSharedPreferencesFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is fetched from its provider on every get, just before the module builds the
    // preferences from it.
    return providesSharedPreferences(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvidesSharedPreferencesFactory create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }

  /**
   * Static entry point for callers that already hold an Application. It applies the same null
   * check without going through a provider.
   */
  public static SharedPreferences providesSharedPreferences(
      ApplicationModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.providesSharedPreferences(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

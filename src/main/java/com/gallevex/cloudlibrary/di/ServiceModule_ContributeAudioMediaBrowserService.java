/*
 * Supplies the injector for AudioMediaBrowserService: the subcomponent builder is bound into the
 * class-keyed factory map next to the activity entries.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.services.AudioMediaBrowserService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here makes its Builder available to the binding below.
 */
@Module(subcomponents = ServiceModule_ContributeAudioMediaBrowserService.AudioMediaBrowserServiceSubcomponent.class)
public abstract class ServiceModule_ContributeAudioMediaBrowserService {
  private ServiceModule_ContributeAudioMediaBrowserService() {}

  /**
   * A plain ClassKey with a wildcard factory type is used because the key is the service class
   * rather than a fragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(AudioMediaBrowserService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AudioMediaBrowserServiceSubcomponent.Builder builder);

  /**
   * Injecting a service builds one of these subcomponents around that service instance and fills
   * its members.
   */
  @Subcomponent
  public interface AudioMediaBrowserServiceSubcomponent extends AndroidInjector<AudioMediaBrowserService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AudioMediaBrowserService> {}
  }
}

/*
 * Fills the injected members of AudioPlayerTocTab1Fragment. injectMembers takes a value from each
 * Provider; the static inject methods assign ready values.
 */
package com.gallevex.cloudlibrary.ui.audio.toc;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the one injected field, viewModelFactory, on a fragment instance.
 */
public final class AudioPlayerTocTab1Fragment_MembersInjector implements MembersInjector<AudioPlayerTocTab1Fragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keeps the Provider rather than a value, so each injectMembers call asks it again.
   */
  public AudioPlayerTocTab1Fragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AudioPlayerTocTab1Fragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AudioPlayerTocTab1Fragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AudioPlayerTocTab1Fragment instance) {
    // Gets the factory at injection time and passes it to the static setter, so both paths share
    // one assignment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AudioPlayerTocTab1Fragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Plain field write with no null check, so a null factory is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}

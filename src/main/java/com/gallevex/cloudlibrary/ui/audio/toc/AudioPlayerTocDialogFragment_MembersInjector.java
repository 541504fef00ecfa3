/*
 * Fills the injected members of AudioPlayerTocDialogFragment. injectMembers takes a value from each
 * Provider; the static inject methods assign ready values.
 */
package com.gallevex.cloudlibrary.ui.audio.toc;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the viewModelFactory field of AudioPlayerTocDialogFragment. The dialog reads that
 * field in onCreate to get its view model, so injection has to finish before onCreate runs.
 */
public final class AudioPlayerTocDialogFragment_MembersInjector implements MembersInjector<AudioPlayerTocDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AudioPlayerTocDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AudioPlayerTocDialogFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AudioPlayerTocDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AudioPlayerTocDialogFragment instance) {
    // Makes one provider call per injection, so each dialog instance gets the factory value bound
    // at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns a factory the caller already holds.
   */
  public static void injectViewModelFactory(AudioPlayerTocDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Dagger factory for AudioPlayerTocDialogFragmentViewModel, whose constructor takes no arguments; one shared factory instance
 * builds a new view model on each get().
 */
package com.gallevex.cloudlibrary.ui.audio.toc;

import dagger.internal.Factory;

public final class AudioPlayerTocDialogFragmentViewModel_Factory implements Factory<AudioPlayerTocDialogFragmentViewModel> {
  private static final AudioPlayerTocDialogFragmentViewModel_Factory INSTANCE = new AudioPlayerTocDialogFragmentViewModel_Factory();

  @Override
  public AudioPlayerTocDialogFragmentViewModel get() {
    return new AudioPlayerTocDialogFragmentViewModel();
  }

  public static AudioPlayerTocDialogFragmentViewModel_Factory create() {
    return INSTANCE;
  }
}

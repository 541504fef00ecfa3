/*
 * Stand-in for Dagger's dagger.android.support.HasSupportFragmentInjector (not in the served
 * Dagger 2.21 artifacts): an activity that hands out the injector for the androidx fragments it
 * hosts. Written from its implementers (MainActivity, MessagesActivity, AudioPlayerActivity).
 */
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
  AndroidInjector<Fragment> supportFragmentInjector();
}

/*
 * Stand-in for Dagger's dagger.android.support.FragmentKey, which Dagger 2.21 no longer ships: the
 * map key of the generated FragmentBuildersModule_Contribute* classes. Written from those callers.
 */
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.METHOD;

@Documented
@Target(METHOD)
@MapKey
public @interface FragmentKey {
  Class<? extends Fragment> value();
}

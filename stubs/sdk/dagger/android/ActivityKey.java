/*
 * Stand-in for Dagger's dagger.android.ActivityKey, which Dagger 2.21 no longer ships: the map key
 * of the generated ActivityModule_Contribute* classes. Written from those callers.
 */
package dagger.android;

import android.app.Activity;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.METHOD;

@Documented
@Target(METHOD)
@MapKey
public @interface ActivityKey {
  Class<? extends Activity> value();
}

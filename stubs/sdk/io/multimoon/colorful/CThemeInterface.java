/*
 * Stand-in for the Colorful theme library (io.multimoon.colorful): an activity that takes the
 * theme colours. handleOnCreate applies them and remembers which theme that was; handleOnResume
 * recreates the activity when the theme changed since. DefaultImpls holds the shared bodies (as
 * the library's Kotlin interface has them).
 */
package io.multimoon.colorful;

import android.app.Activity;
import android.os.Bundle;

public interface CThemeInterface {
    String getThemeString();

    void setThemeString(String name);

    void handleOnCreate(Activity activity, Bundle savedInstanceState, BaseTheme baseTheme, boolean invert);

    void handleOnResume(Activity activity);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void handleOnCreate(CThemeInterface self, Activity activity, Bundle savedInstanceState, BaseTheme baseTheme, boolean invert) {
            ColorfulDelegate colorful = ColorfulKt.Colorful();
            colorful.apply(activity);
            self.setThemeString(colorful.getThemeString());
        }

        public static void handleOnResume(CThemeInterface self, Activity activity) {
            if (!ColorfulKt.Colorful().getThemeString().equals(self.getThemeString())) {
                activity.recreate();
            }
        }
    }
}

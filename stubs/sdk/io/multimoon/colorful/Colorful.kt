/*
 * Stand-in for the Colorful theme library (io.multimoon.colorful): its two top-level functions.
 * initColorful sets the app's theme colours once at start; Colorful() hands out the current ones.
 */
package io.multimoon.colorful

import android.app.Application

/** The current theme colours; initColorful must have run first. */
fun Colorful(): ColorfulDelegate =
    ColorfulDelegate.current ?: throw IllegalStateException("initColorful() was not called")

/** Sets the theme colours the activities are given, from the app's stored theme. */
fun initColorful(application: Application, defaults: Defaults) {
    ColorfulDelegate.current = ColorfulDelegate(
        defaults.primaryColor, defaults.accentColor, defaults.useDarkTheme(), defaults.isTranslucent
    )
}

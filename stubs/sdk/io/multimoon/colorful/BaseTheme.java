/*
 * Stand-in for the Colorful theme library (io.multimoon.colorful): the base theme family an
 * activity uses.
 */
package io.multimoon.colorful;

public enum BaseTheme {
    THEME_APPCOMPAT
}

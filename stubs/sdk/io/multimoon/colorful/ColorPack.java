/*
 * Stand-in for the Colorful theme library (io.multimoon.colorful): the normal and dark shade of a
 * theme colour.
 */
package io.multimoon.colorful;

public class ColorPack {
    private final Shade normal;
    private final Shade dark;

    ColorPack(int normal, int dark) {
        this.normal = new Shade(normal);
        this.dark = new Shade(dark);
    }

    public Shade normal() {
        return normal;
    }

    public Shade dark() {
        return dark;
    }

    public static class Shade {
        private final int color;

        Shade(int color) {
            this.color = color;
        }

        public int asInt() {
            return color;
        }
    }
}

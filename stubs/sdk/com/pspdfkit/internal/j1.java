/*
 * Stand-in for an obfuscated class of the PSPDFKit PDF SDK (com.pspdfkit.internal.j1): receives
 * the screen annotation a rendition action (run by a y0, l1) plays. The stand-in viewer has no media
 * player, so it logs the annotation it was given.
 */
package com.pspdfkit.internal;

import android.util.Log;

import com.pspdfkit.annotations.ScreenAnnotation;
import com.pspdfkit.annotations.actions.RenditionAction;

import io.reactivex.functions.Consumer;

public class j1 implements Consumer<ScreenAnnotation> {
    public j1(y0 executor, RenditionAction action) {
    }

    @Override
    public void accept(ScreenAnnotation annotation) {
        Log.i("PSPDFKit", "Rendition action on screen annotation " + annotation.getObjectNumber() + " (no media player)");
    }
}

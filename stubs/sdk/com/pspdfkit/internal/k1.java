/*
 * Stand-in for an obfuscated class of the PSPDFKit PDF SDK (com.pspdfkit.internal.k1): a holds
 * the error handler of a rendition action's annotation lookup, which logs the error.
 */
package com.pspdfkit.internal;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class k1 {
    public static final Consumer<Throwable> a = error -> Log.e("PSPDFKit", "Could not run rendition action", error);

    private k1() {
    }
}

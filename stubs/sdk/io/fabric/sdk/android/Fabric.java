/*
 * Stand-in for the Fabric SDK (io.fabric.sdk.android.Fabric): starts the kits it is given, once
 * each, with the application context.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class Fabric {
    private static final Map<Class<?>, Kit> kits = new LinkedHashMap<>();

    public static synchronized void with(Context context, Kit... newKits) {
        for (Kit kit : newKits) {
            if (!kits.containsKey(kit.getClass())) {
                kits.put(kit.getClass(), kit);
                kit.onStart(context.getApplicationContext());
            }
        }
    }
}

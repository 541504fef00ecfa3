/*
 * Stand-in for the Fabric SDK (io.fabric.sdk.android.Kit): a component started by Fabric.with.
 */
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {
    protected abstract void onStart(Context context);
}

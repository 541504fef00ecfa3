/*
 * Stand-in for the Adobe RMSDK activation (com.adobe.reader.activation.AdobeActivation): erasing
 * this device's Adobe activations. Without the engine this device holds no activation (see
 * org.belrato.simplified.AdobeDRMServices), so there is nothing to erase.
 */
package com.adobe.reader.activation;

import android.util.Log;

public class AdobeActivation {
    public static void eraseComputerActivations() {
        Log.i("AdobeActivation", "No Adobe activations on this device");
    }
}

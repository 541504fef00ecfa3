/*
 * Declares native entry points through which reader events such as initialization, settings, page
 * changes and media overlay status reach native code, each taking the LSIUptr value from
 * getNativeListener.
 */
package com.adobe.rmsdk.android;

public class RDMWebViewListener {
  public static native void onReaderInitialized(long LSIUptr);
  public static native void onSettingsApplied(long LSIUptr);
  public static native void onPageChanged(long LSIUptr, String wrongpaginginfo);
  public static native void onMediaOverlayStatusChanged(long LSIUptr, String status);
  public static native void onMediaOverlayTTSSpeak(long LSIUptr, String text);
  public static native void onMediaOverlayTTSStop(long LSIUptr);
   public static native void onGenericHostCallback(long LSIUptr,String msg);
}

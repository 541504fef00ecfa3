package com.adobe.rmsdk.android;

import android.content.Context;
import android.util.Log;

public class RMSDKJavaBridge
{
    private static final String MODULE_NAME = "RMSDKJavaBridge";
	
    //Private Properties
    private static Context _appContext = null;
    private static String _packageName = "";
	
    /**
     * Initialize the JavaBridge.
     * 
     * @param context (Context) The application context of the Android app.
     * 
     * @return (boolean) Returns true if the JavaBridge was successfully
     * initialized, otherwise returns false.
     */
    public static boolean initialize(Context context)
    {
        boolean initialized = false;
        if(context != null)
        {
            _appContext = context;
            _packageName = _appContext.getPackageName();
            if(_packageName != null && !_packageName.isEmpty()) {
                initialized = true;
            }
            else {
		        Log.e(MODULE_NAME, MODULE_NAME +".initialize() failed. Invalid package name.");
            }
        }
        else {
            Log.e(MODULE_NAME, MODULE_NAME +".initialize() failed. Invalid application context.");
        }

        return initialized;
    }

    /**
     * Get the application package name.
     */
    public static String getPackageName()
    {
        return _packageName;
    }
}

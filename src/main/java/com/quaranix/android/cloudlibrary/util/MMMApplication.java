/*
 * Application class that supplies an AppConfig as its config and creates the audio singleton as
 * soon as the app starts.
 */
package com.quaranix.android.cloudlibrary.util;

import com.utility.android.base.UtilityApplication;
import com.utility.android.base.config.BaseAppConfig;

public class MMMApplication extends UtilityApplication {

    @Override
    public BaseAppConfig getConfig() {
        // A new instance is returned on every call.
        return new AppConfig();
    }
    
    @Override
    public void onCreate() {
    	
    	super.onCreate();

    	// Initialize the audio singleton at startup
    	AudioUtil.getInstance();
    }

}

/*
 * Runs one-time data migrations when the installed version code is higher than the one recorded
 * after the last migration. doUpgradeIfNecessary runs each versioned step whose threshold the
 * recorded code falls under, then stores the current code. The 2.0 step carries old preference
 * values forward, gets a token from old prefs or a patron login, then blocks while a library
 * details request finishes. The flag getLibraryResponseDone is shared between that waiting thread
 * and the task callback.
 */
package com.quaranix.android.cloudlibrary.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.quaranix.android.cloudlibrary.network.JsonRpcClient;
import com.quaranix.android.cloudlibrary.network.Authorization;
import com.quaranix.android.cloudlibrary.network.LibraryDetailsAsyncTask;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.AuthenticatePatronResponse;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.shared.BasePrefs;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class UpgradeUtil
{
	private static final String TAG = "UpgradeUtil";
	/**
	 * Set by the task callback or by the failure paths and polled by doAfterAuth; volatile so the
	 * polling thread sees a write made on another thread.
	 */
	private static volatile boolean getLibraryResponseDone;
	
	/**
	 * Returns the installed package's version code, or -1 when the package lookup fails.
	 */
	private static Integer getVersionCode()
	{
		Context context = UtilityApplication.getAppContext();
		PackageManager pm = context.getPackageManager();
		try
		{
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 16384);
			return pi.versionCode;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			AndroidLog.printStackTrace(TAG, e);
		}
		
		return -1;
	}
	
	
	public static void doUpgradeIfNecessary()
	{
		int mostRecentUpgradeVersion = Prefs.getMostRecentUpgradeVersionCode();
		int versionCode = getVersionCode();
		
		// A lookup failure gives -1, so with any recorded code of -1 or more no migration runs.
		// The steps below are separate checks, not else-if, so a recorded 150000 runs 2.0, 3.1 and
		// 3.3 in that order.
		if (versionCode <= mostRecentUpgradeVersion)
		{
			AndroidLog.d(TAG, "Already at most recent version");
			return;
		}
		
		AndroidLog.i(TAG, "Detected an upgrade. Running data migration scripts");
		
		AndroidLog.v(TAG, "last upgrade: " + mostRecentUpgradeVersion);
		AndroidLog.v(TAG, "current version: " + versionCode);
		
		// Version codes below 200000 predate the 2.0 upgrade; carry the
		// stored user data over to the current authentication data.
		if (mostRecentUpgradeVersion < 200000)
		{
			do_2_0_upgrade();
		}
		
		//
		// Upgraded for the 3.1 version
		//
		if (mostRecentUpgradeVersion <= 301000)
		{
			do_3_1_upgrade();
		}
		
		//
		// Upgrade for version 3.3
		//
		if (mostRecentUpgradeVersion < 303000) {
			do_3_3_upgrade();
		}
		
		//
		// Upgrade was done so record this fact now
		Prefs.setMostRecentUpgradeVersionCode(getVersionCode());
	}
	
	private static void do_2_0_upgrade()
	{
		AndroidLog.i(TAG, "Running 2.0 upgrade");
		
		Context context = UtilityApplication.getAppContext();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences prefs2 = context.getSharedPreferences("authentification", Context.MODE_PRIVATE);
		
		String libId = prefs.getString("library_id", null);
		String nature = prefs.getString("keyUserNatureName", null);
		String user = prefs2.getString("user", null);
		
		AndroidLog.v(TAG, "Library id: " + libId);
		AndroidLog.v(TAG, "Nature: " + nature);
		AndroidLog.v(TAG, "User name: " + user);
		
		// All three values are needed for the login fallback; returning here also skips
		// do_2_0_upgradeComplete, so the salt copy and file deletion do not run.
		if (libId == null || nature == null || user == null)
		{
			AndroidLog.v(TAG, "Not enough info to do an upgrade");
			return;
		}
		
		Prefs.setUserLibraryCard(user);
		
		// If the user has a token saved in the old prefs, use that, otherwise
		// try to log in with the user's library and nature
		String token = prefs2.getString("token", null);
		AndroidLog.v(TAG, "Token: " + token);
		if (token != null)
		{
			Globals.getInstance().setToken(token);
		}
		else
		{
			try
			{
				// Synchronous login with the old library, card and nature; any failure, including
				// a null result, lands in the catch and finishes the upgrade without fetching
				// library details.
				AuthenticatePatronResponse response = JsonRpcClient.authenticatePatron(libId, user, null, nature, true);
				AndroidLog.v(TAG, "Upgrade auth token from response was: " + response.getResult().getToken());
				
				Globals.getInstance().setToken(response.getResult().getToken());
			}
			catch (Exception e)
			{
				AndroidLog.printStackTrace(TAG, e);
				
				// fail
				do_2_0_upgradeComplete();
				
				return;
			}
		}
		
		doAfterAuth(libId);
	}
	
	//
	// For upgrade to version 3.1 version code 301000
	//
	private static void do_3_1_upgrade() {
		Prefs.do_3_1_upgrade();
		AndroidLog.i(TAG, "Upgrade 3.1 complete.");
	}
	
	//
	// Upgrades for 3.3
	//
	private static void do_3_3_upgrade() {
		// Enable pagination animations by default
		BasePrefs.setReaderPageAnimation(true);
	}
	
	/**
	 * Starts the library details request and blocks the calling thread until
	 * getLibraryResponseDone is true, which the task's onPostExecute sets, as do the failure
	 * branches before the loop; every path ends in do_2_0_upgradeComplete.
	 */
	private static void doAfterAuth(String libId)
	{	 
		// Reset first so a true left over from an earlier call does not end the wait at once.
		getLibraryResponseDone = false;
		
		// get library info
		try
		{
			AndroidLog.v(TAG, "Requesting library info ...");

            Context context = UtilityApplication.getAppContext();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

            String nature = prefs.getString("keyUserNatureName", null);
			String token = Authorization.getToken(nature);
			
			if (token != null)
			{
				LibraryDetailsAsyncTask task = new LibraryDetailsAsyncTask(context, token, libId)
				{
					@Override
					public void onPostExecute(GetLibraryByResponseResult result)
					{
						AndroidLog.v(TAG, "Done requesting library info");
						getLibraryResponseDone = true;
						// The flag is set before super and the finishing step, so the waiting loop
						// may resume while those still run.
						super.onPostExecute(result);
						
						do_2_0_upgradeComplete();
					}
				};
				
				task.start();
			}
			else
			{
				// if auth didn't work, fail
				do_2_0_upgradeComplete();
				getLibraryResponseDone = true;
			}
		}
		catch (Exception e)
		{
			AndroidLog.printStackTrace(TAG, e);
			
			// fail
			do_2_0_upgradeComplete();
			getLibraryResponseDone = true;
		}
		
		// don't continue until a response has been received
		while (!getLibraryResponseDone)
		{
			try
			{
				AndroidLog.v(TAG, "Sleeping 100ms to wait for getLibrary response");
				Thread.sleep(100);
			}
			catch (InterruptedException e)
			{
				AndroidLog.w(TAG, "getLibrary response sleep thread interrupted");
			}
		}
	}
	
	private static void do_2_0_upgradeComplete()
	{
		// copy ADE salt to private storage
		copySalt();
					
		// delete activation.xml
		File activation = new File(Environment.getExternalStorageDirectory(),
				".adobe-digital-editions/activation.xml");
		
		if (activation.exists())
		{
			AndroidLog.i(TAG, "Deleting activation.xml");
			if (!activation.delete())
			{
				AndroidLog.w(TAG, "Could not delete activation.xml");
			}
		}
		
		AndroidLog.i(TAG, "Upgrade 2.0 complete.");
	}
	
	// Copies the old salt from the "adobe" prefs into a private "salt" file,
	// unless that file already exists.
	private static void copySalt()
	{
		Context context = UtilityApplication.getAppContext();
		SharedPreferences adobe = context.getSharedPreferences("adobe", Context.MODE_PRIVATE);
		Long drm_device_id = adobe.getLong("drm_device_id", 0);
		
		AndroidLog.v(TAG, "Existing salt value: " + drm_device_id);
		
		// 0 is also getLong's default for a missing key, so an absent value skips the copy.
		if (drm_device_id == 0)
		{
			return;
		}
		
		File file = new File(context.getFilesDir(), "salt");
		
		if (file.exists())
		{
			AndroidLog.d(TAG, "Salt file already exists. Not copying old salt");
			return;
		}
		
		FileOutputStream writer = null;
		try
		{
			writer = new FileOutputStream(file);
			writer.write((byte) drm_device_id.byteValue());
			
			AndroidLog.i(TAG, "Copied salt to private storage");
		}
		catch (FileNotFoundException e)
		{
			AndroidLog.w(TAG, "Could not open the salt file for writing");
		}
		catch (IOException e)
		{
			AndroidLog.w(TAG, "Could not write to the salt file");
		}
		finally
		{
			// writer stays null if the stream could not be opened, so only an opened stream is
			// closed.
			if (writer != null)
			{
				try
				{
					writer.close();
				}
				catch (IOException e)
				{
					AndroidLog.e(TAG, "Could not close salt file output stream");
				}
			}
		}
	}
}

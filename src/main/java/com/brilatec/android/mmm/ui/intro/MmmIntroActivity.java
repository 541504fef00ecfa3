/*
 * Shows the splash layout while a background splash task runs, then decides where to go. When a
 * user is set up it opens the main navigation screen. Otherwise it restarts the app's launch
 * activity in a fresh task, marked as logged out. All of this happens only when the activity is
 * the task root, so an extra instance on top of a running task just closes. Start and stop are
 * reported to the application state monitor so it can follow whether the app is in the foreground.
 */
package com.brilatec.android.mmm.ui.intro;

import android.app.Activity;
import android.content.Intent;

import com.quaranix.android.cloudlibrary.network.SplashAsyncTask;
import com.quaranix.android.cloudlibrary.ui.navigation.FragmentChangeActivity;
import com.quaranix.android.cloudlibrary.util.LibraryUserHelper;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.brilatec.android.mmm.R;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.shared.CLConstants;

public class MmmIntroActivity extends Activity {

	/** the tag used for logging. */
	protected static final String TAG = "MmmIntroActivity";

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Cleared on every resume, so the flag reads false whenever the splash screen is showing.
		Globals.getInstance().setDocumentDetailsOpen(false);

		if (!isFinishing()) {
			// Another activity sits below this one in the task, so the app is already running;
			// finishing here returns to it instead of running a second splash.
			if (!isTaskRoot()) {
				finish();
				return;
			}

			setContentView(R.layout.splash);

			SplashAsyncTask sat = new SplashAsyncTask(this) {
				/**
				 * Opens the main screen, or relaunches the app as logged out when no user is set up.
				 */
				@Override
				public void onPostExecute(Void result) {
					super.onPostExecute(result);

					// The background work may end after the activity has begun finishing; in that
					// case no screen is started.
					if (!isFinishing()) {
						Intent it = null;
						if (LibraryUserHelper.isUserSetup()) {
							it = new Intent(MmmIntroActivity.this, FragmentChangeActivity.class);
						} else {
							// With no user set up, the app's own launch activity is restarted
							// instead of opening the main screen.
							it = getPackageManager().getLaunchIntentForPackage(getPackageName());
							if (it == null) {
								// If the package has no launch intent, the main screen opens even
								// though no user is set up.
								Intent fragmentIt = new Intent(MmmIntroActivity.this, FragmentChangeActivity.class);
								it = fragmentIt;
							} else {
								// CLEAR_TASK takes effect only together with NEW_TASK; together
								// they discard the current back stack so the launch activity
								// starts alone.
								it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
								it.putExtra("ExtraLegacyStateKey", CLConstants.EXTRA_LEGACY_STATE.DID_LOGOUT);
							}
						}

						startActivity(it);
						finish();
					}
				}
			};

			sat.start();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		ApplicationStateMonitor.getInstance().activityStarted();
	}

	@Override
	protected void onStop() {
		super.onStop();
		ApplicationStateMonitor.getInstance().activityStopped();
	}
}

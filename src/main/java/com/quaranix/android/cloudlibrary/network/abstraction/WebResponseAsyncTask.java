/*
 * Adds checking of web service responses to BasicTask. Subclasses give a tag and a web service
 * mode that decides which failures produce an error dialog. checkResponse treats a null response
 * as a general failure. An authentication error starts a ReAuthAsyncTask whose login callback
 * calls start() again, rerunning this task with a fresh inner AsyncTask. Any other error shows a
 * translated message. cancel and getTask work on whichever inner task the latest start() created.
 */
package com.quaranix.android.cloudlibrary.network.abstraction;

import android.content.Context;
import android.os.AsyncTask;

import com.quaranix.android.cloudlibrary.network.ReAuthAsyncTask;
import com.quaranix.android.cloudlibrary.ui.views.MMMAlertDialog;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.response.BaseResponse;
import com.utility.android.base.datacontract.shared.ReaktorError;
import com.utility.android.base.datacontract.util.ReaktorApiUtil;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.network.interfaces.ILogin;

@Instrumented
public abstract class WebResponseAsyncTask<T> extends BasicTask<T>  {

	private static final String TAG = "WebResponseAsyncTask";
	/**
	 * With this mode checkResponse shows no dialogs and dealWithNetworkTimeoutOrDisconnect only
	 * logs.
	 */
	protected static final int DO_NOTHING_MODE_WEBSERVICE = 112;
	/**
	 * With this mode checkResponse shows no dialogs and dealWithNetworkTimeoutOrDisconnect shows
	 * the error alert. Any other mode shows every checkResponse error.
	 */
	protected static final int REPORT_WEB_CATASTROPHIC_ERROR_ONLY = 113;

	public WebResponseAsyncTask(Context context) {
		_context = context;
	}

	/**
	 * Returns true only when the response is non-null and carries no error. Re-login is triggered
	 * even when displayWebServiceErrors is false. For example, an AUTHENTICATION_INVALID error
	 * returns false, runs ReAuthAsyncTask and shows no dialog.
	 */
	protected boolean checkResponse(BaseResponse response, boolean displayWebServiceErrors) {
		boolean reauthentication = false;
		boolean success = false;

		if (response == null) {
			if (displayWebServiceErrors && getWebServiceMode() != DO_NOTHING_MODE_WEBSERVICE ) {
				if (getWebServiceMode() != REPORT_WEB_CATASTROPHIC_ERROR_ONLY) {
					MMMAlertDialog.displayErrorMessage(_context, _context.getResources().getString(R.string.GeneralError), "An error has occurred");										
				}
			}
		} else {
			ReaktorError error = response.getError();
			if (error != null) {
				// The second case matches only when the code is ILLEGAL_ARGUMENT_ERROR and the
				// message is exactly "Token must not be null."
				if ("AUTHENTICATION_INVALID".equals(error.getReaktorErrorCode()) || 
						("ILLEGAL_ARGUMENT_ERROR".equals(error.getReaktorErrorCode()) && "Token must not be null.".equals(error.getMsg()))) {
					AndroidLog.e(TAG, "Result Authentication Error: Attempting another login thread");
					ReAuthAsyncTask reAuthAsyncTask = new ReAuthAsyncTask(new ILogin() {
						@Override
						public void OnLogin() {
							AndroidLog.i(TAG, "Attempting Async Task again, since it failed for authentication credentials.");	
							WebResponseAsyncTask.this.start();
						}
					});
					// Runs through plain execute(), not through start(), so the online check and
					// executor choice of start() do not apply here.
					AsyncTaskInstrumentation.execute(reAuthAsyncTask);
					reauthentication = true;
					AndroidLog.i(TAG, "Executing Relogin");
				}
				// The reauthentication flag suppresses the dialog, so an auth error that triggers
				// re-login never also shows an alert.
				if (displayWebServiceErrors && getWebServiceMode() != DO_NOTHING_MODE_WEBSERVICE && !reauthentication) {
					if (getWebServiceMode() != REPORT_WEB_CATASTROPHIC_ERROR_ONLY) {
						String msg = ReaktorApiUtil.getTranslatedMessage(error);
						AndroidLog.w(TAG, "Reaktor error response: " + error.getReaktorErrorCode() + " - " + error.getMsg() + " (Translated: " + msg + ")");
						MMMAlertDialog.displayErrorMessage(_context, _context.getResources().getString(R.string.GeneralError), msg);								
					}
				}
			}
			else {
				success = true;
			}			
		}

		return success;

	}

	// Implemented by subclasses
	protected abstract String getTag();	
	protected abstract int getWebServiceMode();

	/**
	 * Acts on the mode passed in, not on getWebServiceMode(). Modes other than the two constants
	 * do nothing at all.
	 */
	public void dealWithNetworkTimeoutOrDisconnect(int mode) {
		if (mode == DO_NOTHING_MODE_WEBSERVICE) {
			AndroidLog.d(TAG,"There was a web service failure, but the application was told to do nothing");			
		} else if (mode == REPORT_WEB_CATASTROPHIC_ERROR_ONLY) {
			AndroidLog.d(TAG,"There was a web service failure, but the application was told to report error only");
			MMMAlertDialog.displayErrorMessage(_context, getAlertTitle(), getAlertMessage(), 3);
		}
	}

	public String getAlertTitle() {
		return _context.getString(R.string.Error);
	}

	public String getAlertMessage() { 
		return _context.getString(R.string.GeneralError);
	}

	/**
	 * Does nothing before the first start(). After a retry it cancels only the latest inner task.
	 */
	public void cancel(boolean mayInterruptIfRunning) {
		if (task != null) {
			task.cancel(mayInterruptIfRunning);
		}
	}

	public AsyncTask<Void, Void, T> getTask() {
		return task;
	}
}

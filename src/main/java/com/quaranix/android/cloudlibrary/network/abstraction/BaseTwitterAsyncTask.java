/*
 * Base class for background tasks that talk to Twitter through the app's JSON-RPC service.
 * Subclasses must supply doInBackground and can call updateTwitterBearerToken to refresh the
 * stored bearer token. start() launches the task only when the device is online, wrapped by the
 * instrumentation helper. The _nr_trace field and _nr_setTrace let that instrumentation attach a
 * trace to the task.
 */
package com.quaranix.android.cloudlibrary.network.abstraction;

import android.os.AsyncTask;
import android.os.Build;

import com.quaranix.android.cloudlibrary.network.JsonRpcClient;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.utility.android.base.datacontract.response.GetTwitterBearerTokenResponse;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.network.ConnectionManager;

@Instrumented
public abstract class BaseTwitterAsyncTask<T> extends AsyncTask<Void, Void, T> implements TraceFieldInterface {

    private static final String TAG = "BaseTwitterAsyncTask";

	/**
	 * Any exception from the service call is logged and swallowed, leaving the response null. In
	 * that case the stored token is not touched, so Prefs keeps whatever token it held before.
	 */
	protected void updateTwitterBearerToken() {
		AndroidLog.d(TAG, "Updating twitter bearer token");
		GetTwitterBearerTokenResponse twitterBearerTokenResponse = null;
		try {
			twitterBearerTokenResponse = JsonRpcClient.getTwitterBearerToken();
		} catch (Exception e) {
			AndroidLog.w(TAG, "Error occured while updating twitter bearer token:");
			AndroidLog.printStackTrace(TAG, e);
		}
		if (twitterBearerTokenResponse != null) {
			AndroidLog.d(TAG, "Got twitter bearer token");
			// Stores whatever getToken() returns, without checking it for null or emptiness.
			Prefs.setTwitterBearerToken(twitterBearerTokenResponse.getToken());
		}
	}
	public BaseTwitterAsyncTask() {
		super();
	}

	public void start() {
    	// When offline the task is silently not executed, so neither doInBackground nor any
    	// callback runs.
    	if (ConnectionManager.isOnline()) {
    		AndroidLog.d("Async Task", "Start with Serial Executor");
	    	// On Honeycomb and later the thread pool executor lets this task run in parallel with
	    	// others. Before that, plain execute() is used.
	    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
	            AsyncTaskInstrumentation.executeOnExecutor(this, AsyncTask.THREAD_POOL_EXECUTOR);
	        } else {
	        	AsyncTaskInstrumentation.execute(this);
	        }
    	}
    }
    
    public Trace _nr_trace;

  @Override
  public void _nr_setTrace(Trace trace) {
      try {
          this._nr_trace = trace;
      } catch (Exception e) {
          //Failed to set the trace
      }
  }
}

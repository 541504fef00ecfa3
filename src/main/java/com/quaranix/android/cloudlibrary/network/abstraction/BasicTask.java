/*
 * Runs a background job through an inner AsyncTask whose doInBackground, onPreExecute and
 * onPostExecute forward to this object's methods, so subclasses extend a plain class instead of
 * AsyncTask. onPreExecute starts a diagnostics trace and increments the network queue count, and
 * onPostExecute stops that trace and decrements the count. Both callbacks also switch the
 * activity's indeterminate progress indicator when _context is a CloudLibraryActivity that
 * FragmentHelper says is not too busy. Both pick the same tag: getTag() for a WebResponseAsyncTask
 * and TAG otherwise, so the trace start and stop use the same key.
 */
package com.quaranix.android.cloudlibrary.network.abstraction;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.quaranix.android.cloudlibrary.ui.CloudLibraryActivity;
import com.quaranix.android.cloudlibrary.util.FragmentHelper;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.logging.Diagnostics;
import com.utility.android.base.network.NetworkQueueController;

/**
 * Runs doInBackground() on a wrapped AsyncTask and increments and decrements the Network Queue counts around it.
 *
 * @param <T> The return type of a task for each method
 *
 */

@Instrumented
public abstract class BasicTask<T>  {

	private static final String TAG = "BasicTask";
	/**
	 * Replaced on every start() call, so it refers only to the most recent run. It stays null
	 * until start() is first called.
	 */
	protected AsyncTask<Void, Void, T> task;

	/**
	 * Set by subclass constructors such as WebResponseAsyncTask's. It may be null, and every use
	 * checks for that.
	 */
	protected Context _context;

	public void start() {

		// A new AsyncTask is built on every call because an AsyncTask instance can only be
		// executed once. This lets the same BasicTask be started again, for example to retry after
		// re-login.
		task = new AsyncTask<Void, Void, T>() {			
			@Override
			protected T doInBackground(Void... params) {
				return BasicTask.this.doInBackground();
			}

			@Override
			protected void onPreExecute() {				
				super.onPreExecute();
				BasicTask.this.onPreExecute();
			}

			@Override
			protected void onPostExecute(T result) {
				super.onPostExecute(result);
				BasicTask.this.onPostExecute(result);
			}
		};

		// Uses the thread pool executor on Honeycomb and later, and plain execute() on older
		// versions.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			AndroidLog.d(TAG, "Start with thread pool executor");
            AsyncTaskInstrumentation.executeOnExecutor(task, AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
        	AndroidLog.d(TAG, "Start with serial executor");
        	AsyncTaskInstrumentation.execute(task);
        }
	}

	/** The work run on the background thread.
	 */
	protected abstract T doInBackground();

	/**
	 * Reached from the inner task's onPostExecute, which AsyncTask runs on the UI thread. That is
	 * why the progress indicator is changed directly here.
	 */
	public void onPostExecute(T result) {
			
		String tag = TAG;			
		
		// Uses the same tag choice as onPreExecute, so the stop call matches the trace that was
		// started.
		if (this instanceof WebResponseAsyncTask) {
			WebResponseAsyncTask convertedThis = (WebResponseAsyncTask)this;
			tag = convertedThis.getTag();
		}		
		
		Diagnostics.StopMethodTracingByKey(tag, tag, tag +" took: ");
		// Balances the IncrementNQCount done in onPreExecute.
		NetworkQueueController.getInstance().DecrementNQCount();

		if (_context != null && _context instanceof CloudLibraryActivity 
				&& !FragmentHelper.isActivityTooBusyToGetFragment((CloudLibraryActivity)_context) ) {
			CloudLibraryActivity activity = (CloudLibraryActivity)_context;
			activity.setProgressBarIndeterminateVisibility(false);
		}
		AndroidLog.d(TAG, "onPostExecute: Base Web Async Task");
	}

	/**
	 * Reached from the inner task's onPreExecute before doInBackground starts. It is also called
	 * through subclass overrides such as ExclusiveWebResponseAsyncTask's.
	 */
	public void onPreExecute() {
		String tag = TAG;
		if (this instanceof WebResponseAsyncTask) {
			WebResponseAsyncTask convertedThis = (WebResponseAsyncTask)this;
			tag = convertedThis.getTag();
		}
		
		Diagnostics.StartMethodTracingByKey(tag, tag);
		NetworkQueueController.getInstance().IncrementNQCount();
		
		if (_context != null  && _context instanceof CloudLibraryActivity 
				&& !FragmentHelper.isActivityTooBusyToGetFragment((CloudLibraryActivity)_context)) {
			((CloudLibraryActivity)_context).runOnUiThread(new Runnable(){
				@Override
				public void run() {
					CloudLibraryActivity activity = (CloudLibraryActivity)_context;
					activity.setProgressBarIndeterminateVisibility(true);	
				}			
			});		
		}
		
		AndroidLog.d(TAG, "onPreExecute: Base Web Async Task");

	}
}

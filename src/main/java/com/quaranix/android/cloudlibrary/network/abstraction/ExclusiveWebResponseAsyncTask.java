package com.quaranix.android.cloudlibrary.network.abstraction;

import android.content.Context;

import com.utility.android.base.logging.AndroidLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A WebResponseAsyncTask of which only one instance per type runs at a time;
 * starting a new one cancels the running task of the same type.
 * @param <T> The return type of the WebResponse for each method call
 */
public abstract class ExclusiveWebResponseAsyncTask<T> extends WebResponseAsyncTask<T>{
	private static final String TAG = "ExclusiveAsyncTask";
	/**
	 * Shared registry of running exclusive tasks. It is touched from onPreExecute and
	 * onPostExecute, which run on the UI thread.
	 */
	public static List<ExclusiveWebResponseAsyncTask<?>> exclusiveTasks;
	static {
		exclusiveTasks = new ArrayList<ExclusiveWebResponseAsyncTask<?>>();
	}

	public ExclusiveWebResponseAsyncTask(Context context) {
		super(context);
	}

	/**
	 * Cancels and removes every registered task whose class matches this one before registering
	 * this task. The iterator's remove avoids concurrent modification.
	 */
	@Override
	public void onPreExecute() {
		Iterator<ExclusiveWebResponseAsyncTask<?>> iterator = exclusiveTasks.iterator();
		while (iterator.hasNext()) {
			ExclusiveWebResponseAsyncTask<?> task = iterator.next();
			if (task.getClass().isInstance(this)) {
				AndroidLog.d(TAG, "Found another exclusive task of the same type (" + this.getClass().getSimpleName() + 
						") running. Canceling it ...");
				task.cancel(true);
				iterator.remove();
			}
		}
		exclusiveTasks.add(this);
		super.onPreExecute();
	}

	@Override
	public void onPostExecute(T success) {
		// A cancelled task does not reach onPostExecute, but it was already removed from the list
		// when it was replaced.
		exclusiveTasks.remove(this);
		super.onPostExecute(success);
	}

}

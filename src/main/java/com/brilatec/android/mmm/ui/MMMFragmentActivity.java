/*
 * Base activity that requests an indeterminate progress feature, starts Crashlytics on a
 * background thread when AnalyticsUtil allows it, and then runs the parent onCreate. It also turns
 * on the action bar's up button when the menu is built and reports start and stop to
 * AnalyticsUtil; handleBack returns false unless a subclass overrides it.
 */
package com.brilatec.android.mmm.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;

import androidx.appcompat.app.ActionBar;

import com.crashlytics.android.Crashlytics;
import com.utility.android.base.logging.AnalyticsUtil;
import com.utility.android.base.shared.BaseActivity;

import io.fabric.sdk.android.Fabric;

/**
 * The MMM-specific base class for all {@code android.app.Activity}s that can safely
 * use fragments.
 */
public class MMMFragmentActivity extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content view is set, so this runs ahead of
		// super.onCreate and any subclass setContentView.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		setProgressBarIndeterminate(true);

		AsyncTask.execute(new Runnable() {
			@Override
			public void run() {
				if (AnalyticsUtil.isCrashlyticsEnabled()) {
					Fabric.with(MMMFragmentActivity.this, new Crashlytics());
				}
			}
		});

		super.onCreate(savedInstanceState);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ab.setDisplayHomeAsUpEnabled(true);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onStart() {
		super.onStart();
		AnalyticsUtil.activityStart(this);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		AnalyticsUtil.activityStop(this);
	}
	
	public boolean handleBack() {
		return false;
	}
}

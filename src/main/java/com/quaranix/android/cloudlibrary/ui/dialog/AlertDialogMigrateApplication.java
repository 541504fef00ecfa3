/*
 * A custom layout holding a WebView that loads a page given by URL, with JavaScript turned on.
 */
package com.quaranix.android.cloudlibrary.ui.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.brilatec.android.mmm.R;

public class AlertDialogMigrateApplication extends RelativeLayout {
	
	private WebView webView;
	
	public AlertDialogMigrateApplication(Context context, AttributeSet attrs) {
		super(context, attrs);
	}	
	
	public void setWebsite(String url) {
		
		getWebsiteWV().getSettings().setJavaScriptEnabled(true);
		getWebsiteWV().loadUrl(url);
	}
	
	/**
	 * Finds the child view once and caches it; a plain WebViewClient keeps link navigation inside
	 * this WebView. This needs the layout to be inflated first.
	 */
	private WebView getWebsiteWV() {
		if (webView == null) {
			webView = (WebView) findViewById(R.id.webView1);
			webView.setWebViewClient(new WebViewClient());

		}
		return webView;
	}

}

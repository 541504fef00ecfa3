/*
 * Full-screen web page viewer for the address passed in the "url" intent extra. It loads the page
 * with JavaScript and zoom enabled. It shows loading progress as a percentage and sets the title
 * text from each finished page. Links open inside the same WebView, the refresh button reloads the
 * current page, and the menu button closes the activity.
 */
package com.evrorex.gallevex.pdf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evrorex.reader.R;

public class MagflyWebPageActivity extends Activity {

    public WebView webView;
    public String url;
    public ImageButton menuButton;
    public ImageView refreshButton;
    public TextView titleText;
    public TextView progressText;
    public FrameLayout progressLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.magflywebview);

        webView=findViewById(R.id.webview);

        menuButton=findViewById(R.id.menuButton);
        refreshButton=findViewById(R.id.refresh);
        titleText=findViewById(R.id.magfly_txtview);
        progressLayout=findViewById(R.id.progressLay);
        ProgressBar progress=findViewById(R.id.payment_progressed);
        progressText=findViewById(R.id.progress_txt);
        Intent mIntent = getIntent();
        // The address comes from the "url" extra of the launching intent and is loaded at the end
        // of onCreate.
        url=mIntent.getStringExtra("url");
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUserAgentString("1");
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebViewClient(new PageWebViewClient());
        webView.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                progressText.setText(Integer.toString(newProgress) + "%");

                // The progress overlay reappears when a new load starts below 100% while it is
                // hidden, and it hides at exactly 100%. For example, 35 shows "35%" and keeps it
                // visible.
                if (newProgress < 100 && progressLayout.getVisibility() == ProgressBar.GONE) {
                    progressLayout.setVisibility(ProgressBar.VISIBLE);
                }

                if (newProgress == 100) {
                    progressLayout.setVisibility(ProgressBar.GONE);
                }
            }

        });
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity returns to whatever screen launched it.
                finish();
            }
        });
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the page currently shown, including one the user has navigated to.
                webView.reload();
            }
        });

        // Called last, after the clients and buttons are set up, so progress and title updates
        // from the first load are handled.
        webView.loadUrl(url);
    }

    public class PageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in this view and returning true keeps every navigation inside this
            // activity instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            // Shows the title of each finished page, including pages reached through links.
            titleText.setText(view.getTitle());
        }
    }
}

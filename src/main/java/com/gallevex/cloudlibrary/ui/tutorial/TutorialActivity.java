/*
 * Shows a web-hosted tutorial in a WebView and lets the user move between its slides by horizontal
 * swipes. Swipes are caught by a touch listener and turned into calls to the page's plusSlides
 * function. Each call is followed by a script that reads the page's status element and passes its
 * text back through the JavaScript bridge to getStatus. Once the page has reported its last slide,
 * the skip button restarts the app at once; before that, it asks for confirmation in a dialog.
 */
package com.gallevex.cloudlibrary.ui.tutorial;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityTutorialBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;

import javax.inject.Inject;

public class TutorialActivity extends BaseThemedActivity<ActivityTutorialBinding> implements Injectable {
    /**
     * Minimum horizontal travel, in pixels as reported by MotionEvent.getX, for a touch to count
     * as a swipe.
     */
    private static final int MIN_DISTANCE = 150;
    private boolean suppressTutorialSkipButton = false;
    /**
     * Written from the JavaScript bridge thread and read on the UI thread when skip is tapped;
     * once true it is never reset.
     */
    private boolean lastSlide = false;
    /**
     * Intent extra key; a true value hides the skip button.
     */
    public static final String SUPPRESS_TUTORIAL_SKIP_BUTTON = "suppressTutorialSkipButton";

    @Inject
    /*package*/ ViewModelProvider.Factory viewModelFactory;

    private TutorialViewModel tutorialViewModel;

    private ActivityTutorialBinding binding;
    private String tutorialUrl;
    /**
     * X position of the last ACTION_DOWN, kept between touch events so that ACTION_UP can measure
     * the swipe.
     */
    private float motionEventX1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extras bundle or key leaves the skip button shown, since the flag keeps its
        // false default.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            suppressTutorialSkipButton = extras.getBoolean(SUPPRESS_TUTORIAL_SKIP_BUTTON);
        }

        init(R.layout.activity_tutorial);
        tutorialViewModel.onScreenReady();
    }

    @Override
    protected void initFields() {
        tutorialViewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(TutorialViewModel.class);

        binding = getBinding();
        tutorialUrl = getResources().getString(R.string.ApplicationTutorialUrl);
    }

    @Override
    protected void initViews() {
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        WebSettings webSettings = binding.webView.getSettings();
        // JavaScript is needed both for the slide functions and for the bridge; registering the
        // activity as WebViewInterface exposes only its @JavascriptInterface method getStatus to
        // the page.
        webSettings.setJavaScriptEnabled(true);
        binding.webView.addJavascriptInterface(this, "WebViewInterface");
        webSettings.setDomStorageEnabled(true);
        // Clearing the cache, disk files included, makes the tutorial load fresh each time.
        binding.webView.clearCache(true);
        binding.webView.loadUrl(tutorialUrl);

        // performClick keeps accessibility services informed; returning true swallows the
        // ACTION_UP of a swipe, while false lets the WebView handle the event as usual.
        binding.webView.setOnTouchListener((v, event) -> {
            v.performClick();
            return handleTouchEvent(event);
        });

        if (suppressTutorialSkipButton) {
            binding.btnSkipTutorial.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListeners() {
        binding.btnSkipTutorial.setOnClickListener(v -> skipButtonClicked());
    }

    /**
     * Example: a touch going down at x=100 and up at x=300 moves 200 > 150 to the right, so the
     * previous slide is shown; up at x=200 moves only 100 and returns false, as do all other
     * actions.
     */
    private boolean handleTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                motionEventX1 = event.getX();
                break;
            }
            case MotionEvent.ACTION_UP: {
                final float x2 = event.getX();
                final float trapezoid = Math.abs(x2 - motionEventX1);
                if (trapezoid > MIN_DISTANCE) {
                    if (x2 > motionEventX1) {
                        swipeLeftToRight();
                    } else {
                        swipeRightToLeft();
                    }

                    return true;
                }
                break;
            }
        }

        return false;
    }

    private void swipeRightToLeft() {
        gotoNextSlide();
    }

    private void swipeLeftToRight() {
        gotoPreviousSlide();
    }

    private void skipButtonClicked() {
        if (lastSlide) {
            restartApp();
        } else {
            // Before the last slide is reported, the dialog's positive action restarts the app.
            showDialog(getString(R.string.About_ApplicationTutorial),
                    getString(R.string.ViewTutorialLater),
                    getString(R.string.OK),
                    (dialog, which) -> restartApp(), null, false);
        }
    }

    private void gotoPreviousSlide() {
        binding.webView.evaluateJavascript("plusSlides(-1)", value -> {});
        // The javascript: URL runs in the current page without navigating, sending the status
        // element's text back through the bridge to getStatus.
        binding.webView.loadUrl("javascript:window.WebViewInterface.getStatus(document.getElementById('status').innerHTML);");
    }

    private void gotoNextSlide() {
        binding.webView.evaluateJavascript("plusSlides(1)", value -> {});
        binding.webView.loadUrl("javascript:window.WebViewInterface.getStatus(document.getElementById('status').innerHTML);");
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void getStatus(String status) {
        // Matching ignores case; any other text, or null, leaves the flag as it was.
        if (status != null && status.equalsIgnoreCase("LAST_SLIDE")) {
            lastSlide = true;
        }
    }
}

/*
 * Builds the preview URL from intent extras: the host, then /preview/ and the ISBN, with catalog,
 * a fixed preview version and language as query parameters. It then loads that URL in a
 * JavaScript-enabled web view, and the up arrow closes the screen.
 */
package com.gallevex.cloudlibrary.ui.r2

import android.net.Uri
import android.os.Bundle
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.gallevex.cloudlibrary.databinding.ActivitySampleReadBinding

/**
 * Shows the preview (sample) of a book: the preview service's page for the ISBN, catalog and
 * language the detail screen checked, with the card's token as Authorization.
 */
class SampleReadActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySampleReadBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySampleReadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val url = Uri.parse(intent.getStringExtra("PREVIEW_READER_HOST") + "/preview/" + intent.getStringExtra("ISBN")).buildUpon()
            .appendQueryParameter("catalogName", intent.getStringExtra("CATALOG"))
            .appendQueryParameter("previewVersion", "1.1.0")
            .appendQueryParameter("language", intent.getStringExtra("LANGUAGE"))
            .build().toString()
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this web view instead of handing it
        // to a browser.
        binding.webView.webViewClient = WebViewClient()
        // The header goes with this first load only; an absent extra sends it empty.
        binding.webView.loadUrl(url, mapOf("Authorization" to (intent.getStringExtra("AUTHORIZATION") ?: "")))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}

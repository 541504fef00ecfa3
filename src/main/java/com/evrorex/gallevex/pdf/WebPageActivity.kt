/*
 * Shows a full-screen in-app browser. onCreate sets up a WebView and, when asked to, marks a
 * notification row as read. It then puts the user id into the incoming url extra and loads either
 * that URL or its intent fallback URL. PageWebViewClient intercepts navigation: some links go to
 * outside apps, mailto links open a support email with account and device details, and certain
 * site URLs are swallowed or close the activity. PageChromeClient drives the progress bar and
 * passes full-screen HTML5 video to VideoPlayer, taking the player's position and uri by
 * reflection.
 */
package com.evrorex.gallevex.pdf

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageInfo
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.evrorex.gallevex.models.UserDetails
import com.evrorex.reader.R
import data.store.MagazineDatabase
import java.net.MalformedURLException
import java.net.URISyntaxException
import java.net.URL

class WebPageActivity : Activity() {
    lateinit var webView: WebView
    lateinit var doneButton: Button
    lateinit var refreshImage: ImageView
    lateinit var titleText: TextView
    lateinit var backButton: ImageButton
    lateinit var forwardButton: ImageButton
    lateinit var progressBar: ProgressBar
    lateinit var userDetails: UserDetails
    /**
     * Set in onShowCustomView and used by onHideCustomView to report that the custom view has
     * closed.
     */
    var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Stays null if the package lookup in onCreate fails. The mailto handling later dereferences
     * it with !!.
     */
    var packageInfo: PackageInfo? = null
    lateinit var emailBody:String
    lateinit var userAgent:String

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.webview)
        // A fixed user-agent string that replaces the WebView default on every request, set
        // through userAgentString below.
        userAgent="Mozilla/5.0 (Linux; Android 5.1.1; Nexus 5 Build/LMY48B; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/43.0.2357.65 Mobile Safari/537.36"
        webView = findViewById(R.id.webview)
        doneButton = findViewById(R.id.doneButton)
        backButton = findViewById(R.id.backButton)
        forwardButton = findViewById(R.id.forwardButton)
        refreshImage = findViewById(R.id.refresh)
        titleText = findViewById(R.id.magfly_txtview)
        progressBar = findViewById(R.id.external_web_progress)
        webView.webViewClient = PageWebViewClient()
        webView.webChromeClient = PageChromeClient()
        webView.settings.domStorageEnabled = true
        webView.settings.javaScriptEnabled = true
        webView.settings.builtInZoomControls = false
        webView.settings.databaseEnabled = true
        webView.settings.allowFileAccess = false
        webView.settings.loadsImagesAutomatically = true
        webView.settings.setPluginState(WebSettings.PluginState.ON)
        // LOAD_NO_CACHE fetches pages from the network instead of using cached copies.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.allowContentAccess = true
        webView.setScrollbarFadingEnabled(false)
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.userAgentString = userAgent
        val database = MagazineDatabase(this)

        // The database is opened before the notification update and the user lookup that follow.
        if (!database.openWritableDatabase().isOpen) {
            database.open()
        }

        try {
            packageInfo = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A non-empty uniqId extra sets read_status to "1" for the matching unqid rows. The update
        // runs only when the query finds at least one row, and the cursor is closed in finally
        // either way.
        if(intent.hasExtra("uniqId")){
            val unique_id = intent.getStringExtra("uniqId")
            var cursor: Cursor? = null
            if (unique_id != null && unique_id.isNotEmpty()) {
                val values = ContentValues()
                values.put("read_status", "1")
                try {
                    cursor = database.database!!.query("evrorex_notification_table", null,
                            "unqid=?",
                            arrayOf(unique_id), null, null, null)
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            database.database!!.update("evrorex_notification_table", values, "unqid=?", arrayOf(unique_id))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    if (cursor != null && !cursor.isClosed) {
                        cursor.close()
                    }
                }
            }
        }
        val userDetail = database.getUserDetails()
        var subscriptionId = userDetail.userID
        // A missing, empty or literal "null" user id is replaced by "0" before it goes into the
        // URL.
        if (subscriptionId == null || subscriptionId.isEmpty() || subscriptionId.equals("null", ignoreCase = true)) {
            subscriptionId = "0"
        }
        // The url extra is required, since !! throws if it is absent. Example: "a
        // b#c?u=MGZ_USR_ID" with user id 42 becomes "a%20b%23c?u=42".
        var url = intent.getStringExtra("url")!!.replace("#", "%23").replace(" ", "%20").replace("MGZ_USR_ID",subscriptionId)
        try {
            // For intent-scheme URIs that carry a browser_fallback_url extra, the fallback is
            // loaded. Otherwise the rewritten url is loaded, and a URISyntaxException also falls
            // back to the rewritten url.
            val intent = Intent.parseUri(url,
                    Intent.URI_INTENT_SCHEME)
            val fallbackUrl = intent.getStringExtra(
                    "browser_fallback_url")
            if (fallbackUrl != null) {
                webView.loadUrl(fallbackUrl)
                Log.v("WebPageActivity", "Constructed URL : $fallbackUrl")
            } else {
                webView.loadUrl(url)
            }
            Log.v("WebPageActivity", "Constructed URL : $url")
        } catch (e: URISyntaxException) {
            webView.loadUrl(url)
            Log.v("WebPageActivity", "Constructed URL : $url")
        }
        // Steps back through WebView history. When there is none, onBackPressed finishes the
        // activity.
        backButton.setOnClickListener {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                onBackPressed()
            }
        }

        doneButton.setOnClickListener {
            if (intent.hasExtra("isPush")) {
                intent.getStringExtra("isPush").equals("1", ignoreCase = true)
            }
            finish()
        }
        forwardButton.setOnClickListener {
            if (webView.canGoForward()) {
                webView.goForward()
            }
        }
        refreshImage.setOnClickListener {
            webView.reload()
        }
    }

    /**
     * The system back key goes back through page history first and finishes the activity only when
     * there is no history left.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            if (intent.hasExtra("isPush")) {
                intent.getStringExtra("isPush").equals("1", ignoreCase = true)
            }
            finish()
        }
    }

    inner class PageWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
        ): Boolean {
            // PDF files, market links, Play Store pages and YouTube pages are opened outside the
            // app with ACTION_VIEW in a new task. onBackPressed then steps back or closes the
            // browser, and returning true stops the WebView from loading the link.
            if (url.endsWith(".pdf") || url.startsWith("market://") || url.contains("play.google.com") || url.contains("youtube.com")) {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                this@WebPageActivity.onBackPressed()
                return true
            } else if (url.startsWith("mailto")) {
                val database =MagazineDatabase(this@WebPageActivity)
                if (!database.openWritableDatabase().isOpen) {
                    database.open()
                }
                userDetails= database.getUserDetails()
                var sharedurl: String? = ""
                var usrName: String? =""
                // With isFBUser "0" or "1" the user is named by usrEmail, and with "2" by
                // usrFName. Any other value leaves the name empty, so the User line is left out.
                if (userDetails.isFBUser.equals("0")) {
                    sharedurl = Html.fromHtml("<b><br />&nbsp;&nbsp;&nbsp;<big><pre> "
                            + userDetails.usrEmail + "</pre></big></br></b>").toString()
                    usrName = userDetails.usrEmail
                } else if (userDetails.isFBUser.equals("1")) {
                    sharedurl = Html.fromHtml("<b><br />&nbsp;&nbsp;&nbsp;<big><pre> "
                            + userDetails.usrEmail + "</pre></big><br /></b>").toString()
                    var imageurl: URL? = null
                    try {
                        imageurl = URL("http://graph.facebook.com/"
                                + userDetails.fb_graphid + "/picture?width=45&height=45")
                    } catch (e: MalformedURLException) {
                        e.printStackTrace()
                    }
                    usrName = userDetails.usrEmail
                    Log.i("FB LOGIN", "@@@ grah id = " + userDetails.fb_graphid)
                } else if (userDetails.isFBUser.equals("2")) {
                    sharedurl = Html.fromHtml("<b>&nbsp;&nbsp;&nbsp;<big><br /><pre> "
                            + userDetails.usrFName + "</pre></big><br /></b>").toString()
                    var imageurl: URL? = null
                    try {
                        imageurl = URL(
                                "" + userDetails.usrImg)
                    } catch (e: MalformedURLException) {
                        e.printStackTrace()
                    }
                    usrName = userDetails.usrFName
                }
                var str: String? = ""
                if (usrName != null && usrName.isNotEmpty()) {
                    str = "\n User : $usrName"
                }
                str += "\n Device Name: " + Build.DEVICE
                str += "\n Device Model: " + Build.MODEL
                str += "\n Os Version: " + Build.VERSION.RELEASE
                str += "\n Language: " + "English"
                // Throws if packageInfo could not be read in onCreate.
                val appVersionName = packageInfo!!.versionName
                str += "\n App Version Name: $appVersionName"
                val appVersionCode = packageInfo!!.versionCode
                str += "\n App Version Code: $appVersionCode"
                str += "\n Country: " + userDetails.country_Code
                emailBody ="\n\nPlease do not delete the account details below \n$str"
                val emailApplication = Intent()
                emailApplication.action = Intent.ACTION_VIEW
                val emailAddresses = "help@newsstand.example"
                val subject = "Newsstand Android Application"
                try {
                    // The subject and body are Uri-encoded and the recipient is added as a "to"
                    // parameter. If no app can open the mailto uri, startActivity throws and a
                    // toast reports that no email client was found.
                    emailApplication.data = Uri.parse("mailto:?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(emailBody)
                            + "&to=" + emailAddresses)
                    startActivity(emailApplication)
                } catch (e: Exception) {
                    Toast.makeText(
                            applicationContext,
                            R.string.no_email_clients_found,
                            Toast.LENGTH_LONG
                    ).show()
                    e.printStackTrace()
                }
                return true
            } else if (url.startsWith("itms-apps")) {
                return true
            } else if (url.contains("https://www.newsstand.example/share/") || url.contains("https://apphelp.newsstand.example/share/")) {
                return true
            } else if (url == "https://apphelp.newsstand.example/family_sharing") {
                this@WebPageActivity.finish()
                return true
            } else if (url == "https://www.newsstand.example/" ||url== "https://www.newsstand.example/gift-card") {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                view.context.startActivity(intent)
                return true
            }else if(url.startsWith("https://cloudlibrary.newsstand.example/library")){
                this@WebPageActivity.finish()
                return true
            }
            // Every other URL is loaded by the WebView itself.
            return false
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // The title is always set to the app name, whatever page has loaded.
            titleText.text = resources.getString(R.string.app_name)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler,
                                        error: SslError) {
            // The dialog is only shown while the activity is not finishing, so it is never
            // attached to a window that is closing.
            val builder = AlertDialog.Builder(this@WebPageActivity)
            builder.setMessage(R.string.notification_error_ssl_cert_invalid)
            builder.setPositiveButton("Continue") { _, _ -> handler.cancel() }
            builder.setNegativeButton("Cancel") { _, _ -> handler.cancel() }
            val dialog = builder.create()
            if(!this@WebPageActivity.isFinishing) {
                dialog.show()
            }
        }
    }

    inner class PageChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // At 100 the bar is reset to 0, so it appears empty once a page has finished loading.
            progressBar.progress = newProgress
            if (newProgress == 100) {
                progressBar.progress = 0
            }
        }

        /**
         * Expects the view to be a FrameLayout whose first child is the platform's
         * VideoSurfaceView. If that is not the case, or any reflection step throws, the error is
         * printed and the video is not handed to VideoPlayer.
         */
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            try {
                // Read the media player and video uri of the HTML5 video view via reflection
                val cls = Class.forName("android.webkit.HTML5VideoFullScreen\$VideoSurfaceView")
                val outer = cls.getDeclaredField("this\$0")
                outer.isAccessible = true
                val mPlayer = outer.type.superclass.getDeclaredField("mPlayer")
                mPlayer.isAccessible = true
                val uriField = outer.type.superclass.getDeclaredField("mUri")
                uriField.isAccessible = true
                val surface = outer.get((view as FrameLayout).getChildAt(0))
                val player = mPlayer.get(surface) as MediaPlayer
                var duration = 0
                // The start position is the current position if the video is playing, read after
                // stop. A paused video gives its position only if that is above 0 and below the
                // end. For example, paused at 30000 of 60000 ms gives 30000, and paused at the end
                // gives 0.
                if (player.isPlaying) {
                    player.stop()
                    duration = player.currentPosition
                } else {
                    if (player.currentPosition != player.duration)
                        if (player.currentPosition > 0)
                            duration = player.currentPosition
                }
                val mUri = uriField.get(surface) as Uri

                // The callback is saved so that onHideCustomView can report the view as hidden.
                customViewCallback = callback
                val intent = Intent(this@WebPageActivity, VideoPlayer::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                // FLAG_ACTIVITY_NO_HISTORY is ORed onto SINGLE_TOP so that both flags are kept.
                intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY
                intent.putExtra("path", mUri.path)
                intent.putExtra("duration", duration)
                intent.putExtra("source", 1)
                startActivityForResult(intent, 1)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }

        override fun onHideCustomView() {
            try {
                // If no custom view was shown the callback is still null, so !! throws and the
                // exception is caught and printed.
                customViewCallback!!.onCustomViewHidden()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}

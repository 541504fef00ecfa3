package com.gallevex.cloudlibrary.ui.r2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Xml
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.gallevex.cloudlibrary.services.ReadingPositionService
import com.gallevex.cloudlibrary.ui.BaseReadBookActivity
import com.gallevex.cloudlibrary.api.model.LastPositionModel
import com.rentaria.d2.D2Module

import java.io.File
import java.util.zip.ZipFile

import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

/**
 * The EPUB reader: unpacks the book D2Module handed over, reads its spine (container.xml, then
 * the package document) and shows one spine item at a time, starting at the saved locator. Each
 * move is saved as the EPUB reading position; the result carries the percentage read.
 */
class EpubActivity : AppCompatActivity() {

    private lateinit var webView: WebView
    private lateinit var titleView: TextView
    private var spine: List<String> = emptyList()
    private var bookDir: File? = null
    private var index = 0
    private var isbn: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra(D2Module.EXTRA_DISABLE_DEVICE_LOCK, false)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        isbn = intent.getStringExtra(D2Module.EXTRA_ISBN)

        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        webView = WebView(this)
        webView.settings.allowFileAccess = true
        webView.webViewClient = WebViewClient()
        layout.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val bar = LinearLayout(this)
        val previous = Button(this).apply { text = "‹" }
        titleView = TextView(this)
        val next = Button(this).apply { text = "›" }
        bar.addView(previous)
        bar.addView(titleView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(next)
        layout.addView(bar)
        setContentView(layout)
        previous.setOnClickListener { show(index - 1) }
        next.setOnClickListener { show(index + 1) }

        val filePath = intent.getStringExtra(D2Module.EXTRA_FILE_PATH)
        try {
            openBook(File(filePath!!))
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
            return
        }
        val href = intent.getStringExtra(D2Module.EXTRA_LOCATOR)?.let { JSONObject(it).optString("href") }
        show(spine.indexOf(href).coerceAtLeast(0))
    }

    /**
     * Unzips the book next to the file and lists the spine items as files in reading order.
     */
    private fun openBook(epub: File) {
        val dir = File(epub.parentFile, "epub")
        ZipFile(epub).use { zip ->
            for (entry in zip.entries()) {
                val out = File(dir, entry.name)
                if (!out.canonicalPath.startsWith(dir.canonicalPath) || entry.isDirectory) continue
                out.parentFile?.mkdirs()
                zip.getInputStream(entry).use { input -> out.outputStream().use { input.copyTo(it) } }
            }
        }
        bookDir = dir
        val opfPath = attribute(File(dir, "META-INF/container.xml"), "rootfile", "full-path")!!.first()
        val opf = File(dir, opfPath)
        val manifest = HashMap<String, String>()
        val order = ArrayList<String>()
        parse(opf) { parser ->
            when (parser.name) {
                "item" -> manifest[parser.getAttributeValue(null, "id")] = parser.getAttributeValue(null, "href")
                "itemref" -> order.add(parser.getAttributeValue(null, "idref"))
            }
        }
        val base = opf.parentFile!!
        spine = order.mapNotNull { manifest[it] }.map { File(base, it).relativeTo(dir).path }
    }

    private fun attribute(file: File, tag: String, name: String): List<String>? {
        val values = ArrayList<String>()
        parse(file) { parser -> if (parser.name == tag) values.add(parser.getAttributeValue(null, name)) }
        return values.ifEmpty { null }
    }

    private fun parse(file: File, onTag: (XmlPullParser) -> Unit) {
        file.inputStream().use {
            val parser = Xml.newPullParser()
            parser.setInput(it, null)
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG) onTag(parser)
            }
        }
    }

    private fun show(newIndex: Int) {
        if (newIndex < 0 || newIndex >= spine.size) return
        index = newIndex
        webView.loadUrl("file://" + File(bookDir, spine[index]).path)
        titleView.text = "${index + 1} / ${spine.size}"
        savePosition()
    }

    private fun progression(): Int = if (spine.isEmpty()) 0 else ((index + 1) * 100) / spine.size

    private fun savePosition() {
        val documentIsbn = isbn ?: return
        val locator = JSONObject().put("href", spine[index]).put("type", "application/xhtml+xml")
            .put("locations", JSONObject().put("position", index + 1).put("totalProgression", (index + 1).toDouble() / spine.size))
        val position = JSONObject().put("type", "EPUB").put("position", locator)
        getSharedPreferences("cloudlibrary", Context.MODE_PRIVATE).getString("AppDeviceId", null)?.let { position.put("deviceId", it) }
        ReadingPositionService.getInstance().updateEpubPdfLastPositionByCurrentUser(documentIsbn, "EPUB", position.toString(), false,
            object : ReadingPositionService.UpdateLastPositionCallback {
                override fun onSuccess() {}
                override fun onConflict(lastPositionModel: LastPositionModel?) {}
            })
    }

    override fun finish() {
        setResult(RESULT_OK, Intent().putExtra(BaseReadBookActivity.RESULT_BOOK_TOTAL_PROGRESSION, progression()))
        super.finish()
    }
}

/*
 * The activity and its nested fragment split the work. The activity owns the unpacked files, the
 * reading order and the current index. The fragment owns the web view and reports taps and
 * readiness through two function fields, which the activity sets before committing it. openBook
 * runs synchronously in onCreate, using parse and attribute to read the XML, and show is the one
 * place that changes the index, loads the page and saves the position.
 */
package com.gallevex.cloudlibrary.ui.r2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Xml
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.gallevex.cloudlibrary.services.ReadingPositionService
import com.gallevex.cloudlibrary.ui.BaseReadBookActivity
import com.gallevex.cloudlibrary.api.model.LastPositionModel
import com.rentaria.d2.D2Module

import java.io.File
import java.util.zip.ZipFile

import org.json.JSONObject
import org.readium.r2.navigator.R2WebView
import org.readium.r2.navigator.databinding.ActivityR2EpubBinding
import org.readium.r2.navigator.databinding.ViewpagerFragmentEpubBinding
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication
import org.xmlpull.v1.XmlPullParser

/**
 * The EPUB reader: unpacks the book D2Module handed over, reads its reading order (container.xml,
 * then the package document) and shows one resource at a time in the navigator's web view,
 * starting at the saved locator; a tap on the right or left half of the page moves on or back.
 * Each move is saved as the EPUB reading position; the result carries the percentage read.
 */
class EpubActivity : AppCompatActivity() {

    private lateinit var binding: ActivityR2EpubBinding
    private lateinit var navigator: EpubNavigatorFragment
    /**
     * Empty until openBook replaces it, so show and progression see no pages before then.
     */
    private var publication = Publication(emptyList())
    private var bookDir: File? = null
    /**
     * Zero-based position in the reading order; pages and progress are reported one-based.
     */
    private var index = 0
    private var isbn: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen awake while reading when the caller asks for it.
        if (intent.getBooleanExtra(D2Module.EXTRA_DISABLE_DEVICE_LOCK, false)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        isbn = intent.getStringExtra(D2Module.EXTRA_ISBN)

        binding = ActivityR2EpubBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navigator = EpubNavigatorFragment()
        // show drops steps outside the reading order, so a tap past the first or last page does
        // nothing.
        navigator.onTap = { rightHalf -> show(if (rightHalf) index + 1 else index - 1) }

        val filePath = intent.getStringExtra(D2Module.EXTRA_FILE_PATH)
        try {
            // A missing path or a broken archive ends the activity here. finish still returns
            // RESULT_OK, with progression 0 because publication is still empty.
            openBook(File(filePath!!))
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
            return
        }
        // Only the href of the saved locator is read.
        val href = intent.getStringExtra(D2Module.EXTRA_LOCATOR)?.let { JSONObject(it).optString("href") }
        // With no locator, or an href outside the reading order, indexOfFirst gives -1, which
        // becomes 0 and opens the first resource. This is set before the commit because the
        // fragment calls it from onViewCreated.
        navigator.onReady = { show(publication.readingOrder.indexOfFirst { it.href == href }.coerceAtLeast(0)) }
        supportFragmentManager.beginTransaction().replace(binding.epubNavigator.id, navigator).commit()
    }

    /**
     * Unzips the book next to the file and lists the spine items as files in reading order.
     */
    private fun openBook(epub: File) {
        // Files go into an "epub" folder beside the book; each entry's output stream overwrites
        // any earlier file of the same name.
        val dir = File(epub.parentFile, "epub")
        ZipFile(epub).use { zip ->
            for (entry in zip.entries()) {
                val out = File(dir, entry.name)
                // Entries whose canonical path leaves the folder, such as names with "../", are
                // skipped. Directory entries are skipped as well, because folders are made from
                // each file's parent.
                if (!out.canonicalPath.startsWith(dir.canonicalPath) || entry.isDirectory) continue
                out.parentFile?.mkdirs()
                zip.getInputStream(entry).use { input -> out.outputStream().use { input.copyTo(it) } }
            }
        }
        bookDir = dir
        // container.xml names the package document. Only the first rootfile is used, and a missing
        // one throws, which onCreate turns into finish.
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
        // Hrefs are relative to the package document's folder, so each is resolved against it and
        // then made relative to the unpack folder. For example, OEBPS/content.opf with href
        // text/ch1.xhtml gives OEBPS/text/ch1.xhtml. Idrefs missing from the manifest are dropped.
        publication = Publication(order.mapNotNull { manifest[it] }.map { Link(File(base, it).relativeTo(dir).path) })
    }

    private fun attribute(file: File, tag: String, name: String): List<String>? {
        val values = ArrayList<String>()
        parse(file) { parser -> if (parser.name == tag) values.add(parser.getAttributeValue(null, name)) }
        // Returns null rather than an empty list when the tag never occurs.
        return values.ifEmpty { null }
    }

    /**
     * Calls onTag at each start tag, in document order, with the parser positioned on that tag.
     */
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
        val readingOrder = publication.readingOrder
        // Out-of-range indexes are ignored, which leaves the current page as it is.
        if (newIndex < 0 || newIndex >= readingOrder.size) return
        index = newIndex
        val resource = File(bookDir, readingOrder[index].href)
        // The base URL is the resource's own file, so its relative links to styles and images
        // resolve inside the unpack folder.
        navigator.webView.loadDataWithBaseURL("file://" + resource.path, resource.readText(), "application/xhtml+xml", "utf-8", null)
        binding.bookTitle.text = "${index + 1} / ${readingOrder.size}"
        // Progression is the one-based page over the total: index 2 of 12 gives 3 / 12 = 0.25,
        // saved as totalProgression.
        savePosition(Locator(readingOrder[index].href, "application/xhtml+xml",
            locations = Locator.Locations(progression = (index + 1).toDouble() / readingOrder.size, position = index + 1)))
    }

    /**
     * Integer percent rounded down: index 2 of 12 gives 300 / 12 = 25. The empty check avoids
     * dividing by zero.
     */
    private fun progression(): Int = if (publication.readingOrder.isEmpty()) 0 else ((index + 1) * 100) / publication.readingOrder.size

    private fun savePosition(locator: Locator) {
        // Nothing is saved without an ISBN.
        val documentIsbn = isbn ?: return
        val locatorJson = JSONObject().put("href", locator.href).put("type", locator.type)
            .put("locations", JSONObject().put("position", locator.locations.position).put("totalProgression", locator.locations.progression))
        val position = JSONObject().put("type", "EPUB").put("position", locatorJson)
        // The stored device id is added only when present.
        getSharedPreferences("cloudlibrary", Context.MODE_PRIVATE).getString("AppDeviceId", null)?.let { position.put("deviceId", it) }
        ReadingPositionService.getInstance().updateEpubPdfLastPositionByCurrentUser(documentIsbn, "EPUB", position.toString(), false,
            object : ReadingPositionService.UpdateLastPositionCallback {
                override fun onSuccess() {}
                override fun onConflict(lastPositionModel: LastPositionModel?) {}
            })
    }

    /**
     * Any call to finish, including the failure path in onCreate, passes through here, so the
     * caller gets the percentage.
     */
    override fun finish() {
        setResult(RESULT_OK, Intent().putExtra(BaseReadBookActivity.RESULT_BOOK_TOTAL_PROGRESSION, progression()))
        super.finish()
    }

    /** The navigator's page: the web view the current resource is shown in. */
    class EpubNavigatorFragment : Fragment() {
        lateinit var webView: R2WebView
        var onTap: (Boolean) -> Unit = {}
        var onReady: () -> Unit = {}

        @SuppressLint("ClickableViewAccessibility")
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = ViewpagerFragmentEpubBinding.inflate(inflater, container, false)
            webView = binding.webView
            // File access lets the web view load the unpacked resources by file URL.
            webView.settings.allowFileAccess = true
            webView.webViewClient = WebViewClient()
            val tapDetector = GestureDetector(inflater.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    // Compares the tap's x with the view's middle; true means the right half.
                    onTap(e.x > webView.width / 2f)
                    return false
                }
            })
            webView.setOnTouchListener { _, event ->
                tapDetector.onTouchEvent(event)
                // Returning false lets the web view still handle the touch itself, for scrolling
                // and links.
                false
            }
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // Runs once the web view exists, so onReady can load a page into it.
            onReady()
        }
    }
}

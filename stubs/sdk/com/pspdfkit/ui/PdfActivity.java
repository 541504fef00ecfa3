/*
 * Stand-in for the PSPDFKit PDF SDK (com.pspdfkit.ui.PdfActivity): a plain PDF viewer. It opens
 * the intent's document (PdfDocumentLoader, drawn by android.graphics.pdf.PdfRenderer), shows one
 * page at a time in a DocumentView and turns pages on a tap on the left or right third of the
 * page. Subclasses hear of the loaded document and of page changes.
 */
package com.pspdfkit.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pspdfkit.configuration.activity.PdfActivityConfiguration;
import com.pspdfkit.document.PdfDocument;
import com.pspdfkit.document.PdfDocumentLoader;
import com.pspdfkit.internal.views.document.DocumentView;

public class PdfActivity extends AppCompatActivity {
    private DocumentView documentView;
    private ImageView pageView;
    private TextView pageNumberView;
    private PdfDocument document;
    private int pageIndex;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle configuration = getIntent().getBundleExtra(PdfActivityIntentBuilder.EXTRA_CONFIGURATION);
        if (configuration == null) {
            configuration = new Bundle();
        }

        documentView = new DocumentView(this);
        documentView.setBackgroundColor(Color.LTGRAY); // the page shows on a grey desk
        pageView = new ImageView(this);
        pageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int margin = Math.round(16 * getResources().getDisplayMetrics().density);
        pageView.setPadding(margin, margin, margin, margin);
        documentView.addView(pageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pageNumberView = new TextView(this);
        if (configuration.getBoolean(PdfActivityConfiguration.SHOW_PAGE_NUMBER_OVERLAY)) {
            documentView.addView(pageNumberView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        String title = configuration.getString(PdfActivityConfiguration.TITLE);
        if (title != null) {
            setTitle(title);
        }
        setContentView(documentView);

        pageView.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && document != null) {
                if (event.getX() < view.getWidth() / 3f) {
                    setPageIndex(pageIndex - 1);
                } else if (event.getX() > view.getWidth() * 2 / 3f) {
                    setPageIndex(pageIndex + 1);
                }
            }
            return true;
        });

        // The document is opened synchronously on the main thread, and the intent's passwords are
        // never read. A password-protected PDF therefore makes PdfRenderer throw a
        // SecurityException, and the activity just finishes. PSPDFKit's PdfActivity instead loads
        // in the background, tries the passwords and reports failures through
        // onDocumentLoadFailed, which this stub lacks.
        try {
            document = PdfDocumentLoader.openDocument(this, getIntent().getData());
        } catch (Exception e) {
            Log.e("PdfActivity", "Could not open " + getIntent().getData(), e);
            finish();
            return;
        }
        documentView.setDocument(document);
        showPage();
        onDocumentLoaded(document);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (document != null) {
            document.close();
        }
    }

    public void onDocumentLoaded(PdfDocument document) {
    }

    public void onPageChanged(PdfDocument document, int pageIndex) {
    }

    public PdfDocument getDocument() {
        return document;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /** Shows the page (held within the document); a change of page is reported by onPageChanged. */
    public void setPageIndex(int index) {
        if (document == null) {
            return;
        }
        int page = Math.max(0, Math.min(index, document.getPageCount() - 1));
        boolean changed = page != pageIndex;
        pageIndex = page;
        showPage();
        if (changed) {
            onPageChanged(document, pageIndex);
        }
    }

    private void showPage() {
        if (document.getPageCount() == 0) {
            return;
        }
        pageView.setImageBitmap(document.renderPage(pageIndex, getResources().getDisplayMetrics().widthPixels));
        pageNumberView.setText((pageIndex + 1) + " / " + document.getPageCount());
    }
}

/*
 * Configures the night reading mode as a CustomTheme subclass. initColors and initImages extend
 * the inherited tables with night-specific tint strings and drawable ids, keyed by enum names.
 * applyFilter turns page bitmaps into colour-inverted copies. setBookBgColor lets the base class
 * handle the call first, then pushes body colours into the reader's WebView through a JavaScript
 * URL. Both init methods fill the inherited tables after calling the superclass, so the night
 * entries win for every key set here.
 */
package com.adobe.reader.reader.ui.theme;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.webkit.WebView;

import com.adobe.reader.R;
import com.adobe.reader.reader.ReaderBase;
import com.utility.android.base.shared.BasePrefs;

public class NightModeTheme extends CustomTheme {

    @Override
    protected void initColors() {
        // Calling the base first lets each put below replace the base entry stored under the same
        // key string, since the keys are the enum toString values.
        super.initColors();

        mReadingMode = BasePrefs.READING_MODES.NightMode;

        // Primary colors
        mColorMap.put(KeysForTint.MEDIA.toString(), "e58f8f");
        mColorMap.put(KeysForTint.ALARM.toString(), "e58f8f");
        mColorMap.put(KeysForTint.BOOKMARK.toString(), "e58f8f");
        mColorMap.put(KeysForTint.BRIGHTNESS.toString(), "e58f8f");
        mColorMap.put(KeysForTint.FONT.toString(), "e58f8f");
        mColorMap.put(KeysForTint.MENU.toString(), "e58f8f");
        mColorMap.put(KeysForTint.SEARCH.toString(), "e58f8f");
        // SeekBar
        mColorMap.put(KeysForTint.SEEKBAR_PROGRESS.toString(), "FF33B5E5");
        mColorMap.put(KeysForTint.SEEKBAR_BACKGROUND.toString(), "4Cffffff");
        // NavigationBar colors
        mColorMap.put(KeysForTint.NAVIGATIONBAR.toString(), "ff2f3534");
        // Popups colors
        mColorMap.put(KeysForTint.POPUPS.toString(), "ff320a10");
        // Book Mode colors
        mColorMap.put(KeysForTint.MODECOLOR.toString(), "000000");
        // Text colors (in Reflowable)
        mColorMap.put(KeysForTint.TEXTCOLOR.toString(), "ffffffff");
        // Background colors (in Reflowable)
        mColorMap.put(KeysForTint.BACKGROUNDCOLOR.toString(), "000000");
        // Foreground colors (in Reflowable)
        mColorMap.put(KeysForTint.FOREGROUNDCOLOR.toString(), "ffffff");
        // Selection colors
        mColorMap.put(KeysForTint.SELECTIONCOLOR.toString(), "66ffffff");
        // highlight colors
        mColorMap.put(KeysForTint.HIGHLIGHTCOLOR.toString(), "ffff00");
    }

    @Override
    public Bitmap applyFilter(Bitmap bitmap) {
        // Each colour channel becomes 255 minus itself while alpha passes through unchanged; for
        // example a pixel (R200, G100, B0) becomes (55, 155, 255), and a white page background
        // turns black.
        ColorMatrix inVertedMat = new ColorMatrix(new float[] {
                -1,  0,  0,  0, 255,
                0, -1,  0,  0, 255,
                0,  0, -1,  0, 255,
                0,  0,  0,  1, 0,});
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(inVertedMat);
        // The result goes into a fresh ARGB_8888 bitmap of the same size, so the caller's bitmap
        // is only read and the returned bitmap is a separate object.
        Bitmap targetBmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas targetCanvas = new Canvas(targetBmp);
        Paint paint = new Paint();
        paint.setColorFilter(filter);
        // Drawing at the origin with the filtered paint sends every source pixel once through the
        // inversion matrix into the target.
        targetCanvas.drawBitmap(bitmap, 0, 0, paint);
        return targetBmp;
    }

    @Override
    protected void initImages() {
        // Base images load first, then the light-variant icons replace matching keys; some keys
        // share one drawable, such as MARGIN_EXTRA_LARGE and MARGIN_LARGE, or MARGIN_SMALL and
        // MARGIN_NONE.
        super.initImages();

        mAssetMap.put(KeysForImages.BOOKMARK_UNSEL.toString(), R.drawable.icon_bookmark_lt);
        mAssetMap.put(KeysForImages.BRIGHTNESS_DOWN.toString(), R.drawable.icon_brightness_decrease_lt);
        mAssetMap.put(KeysForImages.BRIGHTNESS_UP.toString(), R.drawable.icon_brightness_increase_lt);
        mAssetMap.put(KeysForImages.FONT.toString(), R.drawable.icon_text_lt);
        mAssetMap.put(KeysForImages.MARGIN_EXTRA_LARGE.toString(), R.drawable.icon_margin_01_lt);
        mAssetMap.put(KeysForImages.MARGIN_LARGE.toString(), R.drawable.icon_margin_01_lt);
        mAssetMap.put(KeysForImages.MARGIN_MEDIUM.toString(), R.drawable.icon_margin_02_lt);
        mAssetMap.put(KeysForImages.MARGIN_SMALL.toString(), R.drawable.icon_margin_03_lt);
        mAssetMap.put(KeysForImages.MARGIN_NONE.toString(), R.drawable.icon_margin_03_lt);
        mAssetMap.put(KeysForImages.MENU.toString(), R.drawable.icon_menudrawer_lt);
        mAssetMap.put(KeysForImages.THUMB.toString(), R.drawable.icon_scrubber);
        mAssetMap.put(KeysForImages.TEXT.toString(), R.drawable.icon_text_lt);
        mAssetMap.put(KeysForImages.THEME.toString(), R.drawable.icon_brightness_decrease_lt);
        mAssetMap.put(KeysForImages.SEARCH.toString(), R.drawable.icon_search_lt);
        mAssetMap.put(KeysForImages.FONT_DOWN.toString(), R.drawable.newicon_text_decrease);
        mAssetMap.put(KeysForImages.FONT_UP.toString(), R.drawable.icon_text_lt);

        mAssetMap.put(KeysForImages.MEDIAOVERLAY.toString(), R.drawable.newicon_mo);

    }

    @Override
    public void setBookBgColor(ReaderBase reader, String bg, String fg) {
        // The base handling runs before the WebView update, so it has already taken effect even if
        // the script step below throws.
        super.setBookBgColor(reader, bg, fg);

        try {
            // A content view that is not a WebView makes this cast throw, and the catch below
            // drops the exception, leaving only the base handling applied.
            WebView webview = (WebView) reader.getContentView();
            if (webview != null) {
                // A null colour leaves its CSS value empty rather than inserting the text null
                // into the script.
                String bgQuoted = "";
                String fgQuoted = "";
                if (bg != null) {
                    bgQuoted = new String("#" + bg);
                }
                if (fg != null) {
                    fgQuoted = new String("#" + fg);
                }

                // The colours are spliced unescaped into a single-quoted JSON string, so they must
                // be plain hex digits; with bg 000000 and fg ffffff the body gets backgroundColor
                // #000000 and color #ffffff.
                String sdkCommand = new String("ReadiumSDK.reader.setBookStyles(JSON.parse('[{\"selector\": \"body\", \"declarations\": { \"backgroundColor\": \"" + bgQuoted + "\", \"color\": \"" + fgQuoted + "\"}}]'))");
                // Wrapping the call in an immediately invoked function inside a javascript: URL
                // makes loadUrl run it against the current page instead of navigating away.
                String jscmd = "javascript:(function(){" + sdkCommand + "})()";
                webview.loadUrl(jscmd);
            }
        }
        catch (Exception e) {

        }
    }
}

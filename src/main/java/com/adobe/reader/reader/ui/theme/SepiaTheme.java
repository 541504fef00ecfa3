/*
 * Configures the sepia reading mode on top of CustomTheme. initColors and initImages override base
 * table entries with sepia tint strings and dark-variant drawable ids. setBookBgColor forwards to
 * the base and then sets the WebView body colours by script. applyFilter tints page bitmaps toward
 * the sepia background tone. Each init method calls its superclass first, so the entries set here
 * replace base values under the same keys.
 */
package com.adobe.reader.reader.ui.theme;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.webkit.WebView;

import com.adobe.reader.R;
import com.adobe.reader.reader.ReaderBase;
import com.utility.android.base.shared.BasePrefs;

public class SepiaTheme extends CustomTheme {

    @Override
    protected void initColors() {
        // Base colours load first; the puts below override only their own keys, and keys not set
        // here, such as FOREGROUNDCOLOR, keep whatever the base stored, if anything.
        super.initColors();

        mReadingMode = BasePrefs.READING_MODES.SepiaMode;

        // Primary colors
        mColorMap.put(KeysForTint.MEDIA.toString(), "0x00a79d");
        mColorMap.put(KeysForTint.ALARM.toString(), "0x00a79d");
        mColorMap.put(KeysForTint.BOOKMARK.toString(), "0x00a79d");
        mColorMap.put(KeysForTint.BRIGHTNESS.toString(), "0x00a79d");
        mColorMap.put(KeysForTint.FONT.toString(), "0x00a79d");
        mColorMap.put(KeysForTint.MENU.toString(), "0x00a79d");
        mColorMap.put(KeysForTint.SEARCH.toString(), "0x00a79d");
        // SeekBar
        mColorMap.put(KeysForTint.SEEKBAR_PROGRESS.toString(), "FF33B5E5");
        mColorMap.put(KeysForTint.SEEKBAR_BACKGROUND.toString(), "4C000000");
        mColorMap.put(KeysForTint.NAVIGATIONBAR.toString(), "0x00a79d");
        // Popups colors
        mColorMap.put(KeysForTint.POPUPS.toString(), "ff320a10");
        // Book Mode colors
        mColorMap.put(KeysForTint.MODECOLOR.toString(), "0x00a79d");
        // Background colors (in Reflow mode)
        mColorMap.put(KeysForTint.BACKGROUNDCOLOR.toString(), "e5e1cc");
        // Text colors (in Reflow mode)
        mColorMap.put(KeysForTint.TEXTCOLOR.toString(), "ff000000");
        // Selection colors
        mColorMap.put(KeysForTint.SELECTIONCOLOR.toString(), "ff0000ff");
        // highlight colors
        mColorMap.put(KeysForTint.HIGHLIGHTCOLOR.toString(), "ffff00");
    }

    @Override
    protected void initImages() {
        // Dark-variant icons are mostly used here; MARGIN_SMALL and MARGIN_NONE map to the same
        // drawable, as do MARGIN_EXTRA_LARGE and MARGIN_LARGE.
        super.initImages();

        mAssetMap.put(KeysForImages.BOOKMARK_UNSEL.toString(), R.drawable.icon_bookmark_dk);
        mAssetMap.put(KeysForImages.BRIGHTNESS_DOWN.toString(), R.drawable.icon_brightness_decrease_lt);
        mAssetMap.put(KeysForImages.BRIGHTNESS_UP.toString(), R.drawable.icon_brightness_increase_lt);
        mAssetMap.put(KeysForImages.FONT.toString(), R.drawable.icon_text_dk);
        mAssetMap.put(KeysForImages.MARGIN_EXTRA_LARGE.toString(), R.drawable.icon_margin_01_dk);
        mAssetMap.put(KeysForImages.MARGIN_LARGE.toString(), R.drawable.icon_margin_01_dk);
        mAssetMap.put(KeysForImages.MARGIN_MEDIUM.toString(), R.drawable.icon_margin_02_dk);
        mAssetMap.put(KeysForImages.MARGIN_SMALL.toString(), R.drawable.icon_margin_03_dk);
        mAssetMap.put(KeysForImages.MARGIN_NONE.toString(), R.drawable.icon_margin_03_dk);
        mAssetMap.put(KeysForImages.MENU.toString(), R.drawable.icon_menudrawer_dk);
        mAssetMap.put(KeysForImages.THUMB.toString(), R.drawable.icon_scrubber);
        mAssetMap.put(KeysForImages.THEME.toString(), R.drawable.newicon_brightnessd);
        mAssetMap.put(KeysForImages.TEXT.toString(), R.drawable.newicon_textd);
        mAssetMap.put(KeysForImages.SEARCH.toString(), R.drawable.icon_search_dk);
        mAssetMap.put(KeysForImages.FONT_DOWN.toString(), R.drawable.newicon_text_decrease);
        mAssetMap.put(KeysForImages.FONT_UP.toString(), R.drawable.icon_text_lt);

        mAssetMap.put(KeysForImages.MEDIAOVERLAY.toString(), R.drawable.newicon_media_overlayd);
    }

    @Override
    public void setBookBgColor(ReaderBase reader, String bg, String fg) {
        super.setBookBgColor(reader, fg, bg);

        try {
            // A content view that is not a WebView makes the cast throw, and the empty catch drops
            // it, so only the base call takes effect.
            WebView webview = (WebView) reader.getContentView();
            if (webview != null) {
                String bgQuoted = "";
                String fgQuoted = "";
                // A null colour leaves its CSS value empty instead of writing null into the
                // script.
                if (bg != null) {
                    bgQuoted = new String("#" + bg);
                }
                if (fg != null) {
                    fgQuoted = new String("#" + fg);
                }

                // The colours go unescaped into a single-quoted JSON string and must be plain hex
                // digits; bg e5e1cc with fg 000000 yields backgroundColor #e5e1cc and color
                // #000000 on body.
                String sdkCommand = new String("ReadiumSDK.reader.setBookStyles(JSON.parse('[{\"selector\": \"body\", \"declarations\": { \"backgroundColor\": \"" + bgQuoted + "\", \"color\": \"" + fgQuoted + "\"}}]'))");
                String jscmd = "javascript:(function(){" + sdkCommand + "})()";
                webview.loadUrl(jscmd);
            }
        }
        catch (Exception e) {

        }
    }

    @Override
    public Bitmap applyFilter(Bitmap bitmap) {
        // The tinted copy is drawn into a new same-sized ARGB_8888 bitmap, so the input bitmap is
        // only read.
        Bitmap targetBmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // Each channel is scaled by the matching channel of 0xe5e1cc divided by 255, then 1 is
        // added to blue and the result is clamped at 255: white becomes (229, 225, 205), black
        // becomes (0, 0, 1), and alpha is left as is.
        LightingColorFilter filter = new LightingColorFilter(0xe5e1cc, 1);
        paint.setColorFilter(filter);
        Canvas targetCanvas = new Canvas(targetBmp);
        targetCanvas.drawBitmap(bitmap, 0, 0, paint);
        return targetBmp;
    }
}

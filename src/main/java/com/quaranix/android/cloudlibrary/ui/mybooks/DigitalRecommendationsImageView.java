/*
 * Shows one recommended book cover at a fixed size, with a light gray border and an optional
 * headphones badge drawn over the image. configureDocumentImage resizes the view, loads the cover
 * URL through ImageLoader and tags the view with the document id; a tap reads that tag and hands
 * it to the delegate. setMP3 affects only drawing, and a tap is reported only if setDelegate has
 * been called.
 */
package com.quaranix.android.cloudlibrary.ui.mybooks;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brilatec.android.mmm.R;

public class DigitalRecommendationsImageView extends ImageView {

    /**
     * Measured in pixels; used both as the padding and as the inset of the border and badge.
     */
    private static final int PADDING = 8;
    private static final float STROKE_WIDTH = 5f;

    private Paint mBorderPaint;
    private IDigitalRecommendationsImageView delegate;
    private boolean isMP3;

    public DigitalRecommendationsImageView( Context context ) {
        this( context, null );
    }

    /**
     * Only this constructor sets the padding; using the three-argument constructor directly leaves
     * the default padding.
     */
    public DigitalRecommendationsImageView( Context context, AttributeSet attrs ) {
        this( context, attrs, 0 );

        setPadding( PADDING, PADDING, PADDING, PADDING );
    }

    public DigitalRecommendationsImageView( Context context, AttributeSet attrs, int defStyle ) {
        super( context, attrs, defStyle );
        initBorderPaint();
    }

    private void initBorderPaint() {
        mBorderPaint = new Paint();
        mBorderPaint.setAntiAlias( true );
        mBorderPaint.setStyle( Paint.Style.STROKE );
        mBorderPaint.setColor( Color.LTGRAY);
        mBorderPaint.setStrokeWidth( STROKE_WIDTH );
    }

    @Override
    protected void onDraw( Canvas canvas ) {
        super.onDraw( canvas );
        // The border is inset PADDING pixels on every side; for example, a 200 by 300 view gets a
        // rectangle from (8,8) to (192,292).
        canvas.drawRect( PADDING, PADDING, getWidth() - PADDING, getHeight() - PADDING, mBorderPaint );

        if ( isMP3() ) {
            // Draw the headphones overlay icon in the lower right of the image view.
            BitmapDrawable headphonesOverlayIcon = (BitmapDrawable) getContext().getResources().getDrawable( R.drawable.headphones_icon );
            int headphonesOverlayWidthHeight= (int) getContext().getResources().getDimension( R.dimen.audio_book_overlay_image_width_height );
            // The badge is a square the size of the dimension resource, anchored PADDING from the
            // bottom-right corner: for a 300-pixel-wide view and a 40-pixel badge, left = 300 - 40
            // - 8 = 252 and right = 292. The cast above requires headphones_icon to be a bitmap
            // drawable.
            int left= getWidth()-headphonesOverlayWidthHeight-PADDING;
            int top= getHeight()-headphonesOverlayWidthHeight-PADDING;
            int right= left + headphonesOverlayWidthHeight;
            int bottom= top + headphonesOverlayWidthHeight;
            headphonesOverlayIcon.setBounds( left, top, right, bottom );
            headphonesOverlayIcon.draw( canvas );
        }
    }

    // configure the image view and load the document image
    public void configureDocumentImage( String documentId,  String largeImageUrl ) {

        // clear the imageview's bitmap before the configuration
        setImageBitmap(null);

        // Sizing is applied on every configure, so these layout params replace whatever the layout
        // file gave.
        configureImageViewSizing();

        // With a missing id or URL, the view stays blank and no new click listener is attached.
        if ( ( documentId != null ) && ( largeImageUrl != null ) ) {
            setupListener(documentId);

            DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
                    .cacheOnDisc(true)
                    .cacheInMemory(true)
                    .showImageOnLoading(R.drawable.loading)
                    .build();

            // The loading drawable shows until the cover arrives, and results are cached on disc
            // and in memory.
            ImageLoader.getInstance().displayImage(largeImageUrl, this, displayImageOptions);
        }

    }

    public void setDelegate( IDigitalRecommendationsImageView delegate ) {
        this.delegate = delegate;
    }

    public boolean isMP3() {
        return isMP3;
    }

    public void setMP3( boolean MP3 ) {
        isMP3 = MP3;
    }

    /**
     * Converts 85 by 127 dp, plus 5 dp of extra width, into pixels for this screen, truncating
     * each value; at a density of 2.0 that gives 180 by 254 pixels. The params are LinearLayout's
     * type.
     */
    private void configureImageViewSizing() {

        // Size in dp, with extra horizontal padding
        int width= 85;
        int height= 127;
        int padding= 5;

        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();

        width = (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, width, displayMetrics );
        height = (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, height, displayMetrics );
        padding = (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, padding, displayMetrics );

        LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams( width+padding, height );

        setLayoutParams( layoutParams );
        setScaleType(ScaleType.FIT_CENTER);
    }

    /**
     * The id is kept as the view's tag and read back on click, so the listener does not capture
     * the id itself.
     */
    private void setupListener( String documentId ) {
        setTag( documentId );
        setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                if( delegate != null ) {
                    String documentID = (String) v.getTag();
                    delegate.didSelectDocumentId( documentID );
                }
            }
        } );
    }

}

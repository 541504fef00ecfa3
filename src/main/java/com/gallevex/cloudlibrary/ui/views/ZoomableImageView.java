/*
 * Shows an image that can be dragged and pinch-zoomed behind a fixed square crop outline centered
 * in the view, and returns what lies inside that square as a bitmap. A touch listener feeds every
 * event to a ScaleGestureDetector first, then handles dragging and clicks through a shared mode
 * value, while ScaleListener updates the same matrix and saveScale. centerImage resets the matrix
 * to cover the view whenever a bitmap or a new measurement arrives and clears cropRect. onDraw
 * rebuilds cropRect from the current cropSize, so touch handling depends on at least one draw.
 */
package com.gallevex.cloudlibrary.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.gallevex.cloudlibrary.R;

public class ZoomableImageView extends AppCompatImageView {

    /**
     * CLICK is never assigned to mode; it serves as the pixel threshold in ACTION_UP.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private static final int CLICK = 3;
    private int mode = NONE;

    private Matrix matrix = new Matrix();

    private float[] matrixValues;

    private PointF lastPoint = new PointF();
    private PointF startPoint = new PointF();

    private float minScale = 0.75f;
    private float maxScale = 4f;
    /**
     * Zoom factor relative to the fit set by centerImage, which resets it to 1; onScale keeps it
     * between minScale and maxScale.
     */
    private float saveScale = 1f;
    private float origWidth, origHeight;
    private float width, height;
    private ScaleGestureDetector scaleDetector;
    private float cropSize;
    private float cropStrokeWidth;

    private Paint paint;

    private float bitmapWidth;
    private float bitmapHeight;

    private float redundantXSpace;
    private float redundantYSpace;

    private RectF cropRect;

    /** public constructors **/
    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ZoomableImageView, 0, 0);

        try {
            // A missing cropSize attribute yields the -1 fallback, which is rejected below; the
            // stroke width defaults to 0.
            cropSize = a.getDimension(R.styleable.ZoomableImageView_cropSize, -1);
            cropStrokeWidth = a.getDimension(R.styleable.ZoomableImageView_cropStrokeWidth, 0);
        } finally {
            a.recycle();
        }

        if (cropSize == -1) {
            throw new IllegalArgumentException("cropSize must be positive integer!");
        }

        init();
    }

    public ZoomableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ZoomableImageView, defStyle, 0);

        try {
            cropSize = a.getDimension(R.styleable.ZoomableImageView_cropSize, -1);
            cropStrokeWidth = a.getDimension(R.styleable.ZoomableImageView_cropStrokeWidth, 0);
        } finally {
            a.recycle();
        }

        if (cropSize == -1) {
            throw new IllegalArgumentException("cropSize must be positive integer!");
        }

        init();
    }

    /**
     * Renders the whole view, including the crop outline that onDraw paints, into a new ARGB_8888
     * bitmap of the given size.
     */
    public static Bitmap loadBitmapFromView( View v, int width, int height ) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    private void init() {
        super.setClickable(true);

        paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        paint.setStrokeWidth(cropStrokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());

        matrix.setTranslate(1f, 1f);
        matrixValues = new float[9];
        setImageMatrix(matrix);
        setScaleType(ImageView.ScaleType.MATRIX);

        setOnTouchListener((v, event) -> {

            // The detector sees every event first, so onScaleBegin can set mode to ZOOM before the
            // switch below reads it.
            scaleDetector.onTouchEvent(event);

            // x and y are the image's current top-left offsets, read before this event moves
            // anything.
            matrix.getValues(matrixValues);
            float x = matrixValues[Matrix.MTRANS_X];
            float y = matrixValues[Matrix.MTRANS_Y];
            PointF curr = new PointF(event.getX(), event.getY());

            switch (event.getActionMasked()) {
                //when one finger is touching
                case MotionEvent.ACTION_DOWN:

                    lastPoint.set(event.getX(), event.getY());
                    startPoint.set(lastPoint);
                    mode = DRAG;

                    break;

                case MotionEvent.ACTION_MOVE:

                    if (mode == ZOOM || (mode == DRAG && saveScale >= minScale)) {

                        float deltaX = curr.x - lastPoint.x;// x difference
                        float deltaY = curr.y - lastPoint.y;// y difference
                        float scaleWidth = Math.round(origWidth * saveScale);// width after applying current scale
                        float scaleHeight = Math.round(origHeight * saveScale);// height after applying current scale
                        // If the scaled image is narrower than the crop square, horizontal motion
                        // is dropped and vertical motion is bounded. Otherwise horizontal motion
                        // is bounded, and vertical motion is bounded too unless the image is
                        // shorter than the square, in which case it is dropped. When both scaled
                        // extents are below cropSize, nothing is limited.
                        boolean limitX = false;
                        boolean limitY = false;

                        //movement is only limited when the image is not smaller than the crop area in both directions
                        if (scaleWidth >= cropSize || scaleHeight >= cropSize) {
                            if (scaleWidth < cropRect.width()) {
                                deltaX = 0;
                                limitY = true;
                            } else {
                                if (scaleHeight < cropRect.height()) {
                                    deltaY = 0;
                                } else {
                                    limitY = true;
                                }
                                limitX = true;
                            }
                        }

                        if (limitY) {
                            // A step is refused entirely if it would bring the image's top edge
                            // inside the square or its bottom edge above the square's bottom, so
                            // the image keeps covering the square vertically.
                            if (y + deltaY > cropRect.top || y + deltaY + scaleHeight < cropRect.bottom) {
                                deltaY = 0;
                            }
                        }

                        if (limitX) {
                            if (x + deltaX > cropRect.left || x + deltaX + scaleWidth < cropRect.right) {
                                deltaX = 0;
                            }
                        }

                        matrix.postTranslate(deltaX, deltaY);
                        lastPoint.set(curr.x, curr.y);
                    }

                    break;

                case MotionEvent.ACTION_UP:
                    mode = NONE;
                    // Distance from the ACTION_DOWN point; under 3 px on both axes counts as a tap
                    // and fires performClick.
                    int dstX = (int) Math.abs(curr.x - startPoint.x);
                    int dstY = (int) Math.abs(curr.y - startPoint.y);

                    if (dstX < CLICK && dstY < CLICK)
                        performClick();
                    break;

                //when a second finger is touching
                case MotionEvent.ACTION_POINTER_DOWN:

                    lastPoint.set(event.getX(), event.getY());
                    startPoint.set(lastPoint);
                    mode = ZOOM;

                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    mode = NONE;
                    break;
            }

            // Applied on every event, so it also pushes any change onScale made during the
            // detector call above.
            setImageMatrix(matrix);
            invalidate();

            return true;
        });
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);

        if (bitmap != null) {
            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getHeight();
            centerImage();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Built lazily because the view size is only known after layout; centerImage resets it to
        // null so the square follows a changed cropSize.
        if (cropRect == null) {
            float cropHalfWidth = cropSize / 2;
            cropRect = new RectF(getWidth() / 2f - cropHalfWidth, getHeight() / 2f - cropHalfWidth,
                    getWidth() / 2f + cropHalfWidth, getHeight() / 2f + cropHalfWidth);
        }

        canvas.drawRect(cropRect, paint);
    }

    public float getCropSize() {
        return cropSize;
    }

    public void setCropSize(int cropSize) {
        if (cropSize == -1) {
            throw new IllegalArgumentException("cropSize must be positive integer!");
        }

        this.cropSize = cropSize;
        float maxCropSize = Math.min(width, height) * 0.85f;
        if (width > 0 && height > 0 && this.cropSize > maxCropSize)
            this.cropSize = maxCropSize * 0.9f;

        cropRect = null;
        centerImage();
        invalidate();
    }

    /**
     * Cuts cropRect out of a full rendering of the view, so the result is what appears inside the
     * square, outline included, with coordinates truncated to whole pixels.
     */
    public Bitmap getSelectedCrop() {
        return Bitmap.createBitmap(loadBitmapFromView(this, getWidth(), getHeight()), (int) cropRect.left,
                (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);

        // Keeps the square inside the view: for a 1000 by 800 view the limit is 680, so a cropSize
        // of 700 becomes 612, which is 90 percent of the limit.
        float maxCropSize = Math.min(width, height) * 0.85f;
        if (cropSize > maxCropSize)
            cropSize = maxCropSize * 0.9f;

        centerImage();
    }

    private void centerImage() {

        // Returns early until both a bitmap and a measured size exist, since either call may come
        // first.
        if (bitmapWidth == 0 || bitmapHeight == 0)
            return;
        if (width == 0 || height == 0)
            return;

        cropRect = null;

        //Fit to screen
        float scale;
        // Divides the larger view side by each bitmap side and takes the larger ratio, so the
        // image covers the view. For a 1000 by 800 view and a 500 by 400 bitmap the scale is 2.5,
        // giving 1250 by 1000 and offsets of -125 and -100, so origWidth is 1250 and origHeight is
        // 1000.
        float scaleX = Math.max(width, height) / bitmapWidth;
        float scaleY = Math.max(width, height) / bitmapHeight;

        // For that view and a 612 crop this is min(0.612, 0.765), so 0.612.
        minScale = Math.min(cropSize / width, cropSize / height);

        scale = Math.max(scaleX, scaleY);
        matrix.setScale(scale, scale);
        setImageMatrix(matrix);
        saveScale = 1f;

        // Center the image
        redundantYSpace = (height - (scale * bitmapHeight));
        redundantXSpace = (width - (scale * bitmapWidth));
        redundantYSpace /= 2;
        redundantXSpace /= 2;

        matrix.postTranslate(redundantXSpace, redundantYSpace);

        origWidth = width - 2 * redundantXSpace;
        origHeight = height - 2 * redundantYSpace;
        setImageMatrix(matrix);
    }

    /** Private class: ScaleListener **/
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            mode = ZOOM;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            // Clamps saveScale and rewrites the factor so it lands exactly on the bound. At
            // saveScale 3.5, a factor of 1.2 would give 4.2, so saveScale becomes 4 and the factor
            // becomes 4/3.5, about 1.14.
            float mScaleFactor = detector.getScaleFactor();
            float origScale = saveScale;
            saveScale *= mScaleFactor;

            // Scale should remain between minimum of scaling the height and width and max 4
            if (saveScale > maxScale) {
                saveScale = maxScale;
                mScaleFactor = maxScale / origScale;
            } else if (saveScale < minScale) {
                saveScale = minScale;
                mScaleFactor = minScale / origScale;
            }

            float scaleX = Math.round(origWidth * saveScale);
            float scaleY = Math.round(origHeight * saveScale);

            // While the image is no larger than the square in either direction, it zooms around
            // the view center instead of the fingers.
            if (scaleX <= cropRect.width() || scaleY <= cropRect.height()) {
                matrix.postScale(mScaleFactor, mScaleFactor, width / 2, height / 2);
            } else {
                matrix.postScale(mScaleFactor, mScaleFactor, detector.getFocusX(), detector.getFocusY());
            }

            matrix.getValues(matrixValues);
            float x = matrixValues[Matrix.MTRANS_X];
            float y = matrixValues[Matrix.MTRANS_Y];

            // Moves the image back against at most one vertical and one horizontal crop edge per
            // event, checking top, bottom, left and right in that order.
            if (y > cropRect.top) {
                matrix.postTranslate(0, -(y - cropRect.top));
            } else if (y + scaleY < cropRect.bottom) {
                matrix.postTranslate(0, cropRect.bottom - (y + scaleY));
            }
            if (x > cropRect.left) {
                matrix.postTranslate(-(x - cropRect.left), 0);
            } else if (x + scaleX < cropRect.right) {
                matrix.postTranslate(cropRect.right - (x + scaleX), 0);
            }

            return true;
        }
    }


}

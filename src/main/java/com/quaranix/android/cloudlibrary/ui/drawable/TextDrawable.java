package com.quaranix.android.cloudlibrary.ui.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * This class can be used as a drawable for images that require a replacement,
 * such as when there is no cover image for an item. It draws two centered
 * lines of text and a border.
 */
public class TextDrawable extends Drawable
{
	/** This is the top line of text. */
	private final String topText;

	/** This is the bottom line of text. */
	private final String bottomText;

	/** This is the paint to use to draw the text. */
	private final Paint paint;

	// -------------------------------------------------------------------------
	// Public Methods
	// -------------------------------------------------------------------------


	/**
	 * Constructor
	 *
	 * @param aTopText
	 *            The top line of text
	 * @param aBottomText
	 *            The bottom line of text
	 */
	public TextDrawable(final String aTopText, final String aBottomText)
	{

		// Null lines become empty strings so draw never passes null to Canvas.drawText; a missing
		// line simply leaves blank space.
		topText = ( aTopText != null ) ? aTopText : "";
		bottomText = ( aBottomText != null ) ? aBottomText : "";

		// Now we set up the paint we are going to use to draw this information
		paint = new Paint();
		paint.setColor( Color.BLACK );
		// The size is in pixels and does not scale with the canvas, so long titles on a small
		// cover can run past the edges.
		paint.setTextSize( 22f );
		paint.setAntiAlias( true );
		paint.setFakeBoldText( true );
		paint.setStyle( Style.FILL );
		paint.setTextAlign( Align.CENTER );
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.graphics.drawable.Drawable#draw(android.graphics.Canvas)
	 */
	@Override
	public void draw( final Canvas canvas )
	{
		// Now we want to draw, first we get the horizontal center of the container.
		final int halfWidth = canvas.getWidth() / 2;

		// Derive the y coordinate positions based on the relationship between the ascent and the descent,
		// and the size of the canvas.
		final int yOne = (int) ( ( canvas.getHeight() / 3 ) - ( ( paint.descent() + paint.ascent() ) / 2 ) );
		// Text is centred on the thirds of the height: adding half of minus (ascent plus descent)
		// moves the baseline down so the glyphs sit centred. For a 300 px canvas with ascent -20
		// and descent 6 the baselines are 107 and 207.
		final int yTwo = (int) ( ( ( canvas.getHeight() / 3 ) * 2 ) - ( ( paint.descent() + paint.ascent() ) / 2 ) );

		// The border below leaves the paint in stroke style, so restore fill for the text
		paint.setStyle( Style.FILL );

		// Now we draw the text
		canvas.drawText( topText, halfWidth, yOne, paint );

		// Now we draw the bottom text
		canvas.drawText( bottomText, halfWidth, yTwo, paint );

		// Now we will draw a rectangle as a border
		paint.setStyle( Style.STROKE );
		// The stroke style and width persist on the shared paint between draws, which is why the
		// fill style is restored before the text.
		paint.setStrokeWidth( 2 );
		// The border stops 20 px short of the right and bottom edges, so a 200 by 300 canvas gets
		// a frame from (0,0) to (180,280).
		canvas.drawRect( 0, 0, canvas.getWidth() - 20, canvas.getHeight() - 20, paint );
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.graphics.drawable.Drawable#setAlpha(int)
	 */
	@Override
	public void setAlpha( final int alpha )
	{
		// Alpha and the colour filter both live on the single paint, so they apply to the text and
		// the border alike.
		paint.setAlpha( alpha );
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * android.graphics.drawable.Drawable#setColorFilter(android.graphics.ColorFilter)
	 */
	@Override
	public void setColorFilter( final ColorFilter cf )
	{
		paint.setColorFilter( cf );
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.graphics.drawable.Drawable#getOpacity()
	 */
	@Override
	public int getOpacity()
	{
		// Anti-aliased text and an unfilled background leave partly transparent pixels, so the
		// drawable reports itself as translucent.
		return PixelFormat.TRANSLUCENT;
	}
}

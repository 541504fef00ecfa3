package com.quaranix.android.cloudlibrary.ui.drawable;

/**
 * This class extends the {@link TextDrawable}. It displays the same thing,
 * except that it is intended for the combination of an author and the title of
 * an item in the library. The title is drawn as the top line and the author as
 * the bottom line.
 *
 * @see TextDrawable
 */
public class AuthorTitleCoverDrawable extends TextDrawable
{
	// -------------------------------------------------------------------------
	// Public Methods
	// -------------------------------------------------------------------------

	/**
	 * Constructor that takes both the author and the title of an item.
	 *
	 * @param aAuthor
	 *            The author, drawn as the bottom line
	 * @param aTitle
	 *            The title, drawn as the top line
	 */
	public AuthorTitleCoverDrawable(final String aAuthor, final String aTitle)
	{
		// The superclass takes the top line first, so the title is passed before the author even
		// though this constructor lists the author first.
		super( aTitle, aAuthor );
	}
}

package com.quaranix.android.cloudlibrary.ui.messagecenter;

import com.brilatec.android.mmm.R;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.datacontract.shared.LibraryNotification;
import com.utility.android.base.datacontract.shared.MessageProperties;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * This class contains some common methods used by MessageCenter.
 */
public class MessageCenterUtil
{

  /** The date format for printing a date*/
  private static final String DATE_FORMAT = "EEE, MMM dd, hh:mm a";

	/**
	 * Renders the text of a library notification.
	 * <p/>
	 * If the notification's properties name a document found in its
	 * attachments with a display name, and carry an expiration date, the
	 * "now available to borrow until" text is returned with the display name
	 * and the formatted expiration date. Otherwise the notification's own text
	 * is returned.
	 *
	 * @param aNotification
	 *            The notification to render
	 * @return The text to render
	 */
	public static String render( final LibraryNotification aNotification )
	{

		String text = null;

		// The notification itself must not be null, though its properties and attachments may be.
		final MessageProperties properties = aNotification.getProperties();


		final Map<String, Document> objectAttachments = aNotification.getObjectAttachments();

		if( properties != null && objectAttachments != null )
		{
			final String documentId = properties.getDocumentId();

			// The attachment is looked up by the document id in the properties; every piece must
			// be present, or the notification's own text is used.
			if( documentId != null && objectAttachments.get( documentId ) != null && objectAttachments.get( documentId ).getDisplayName() != null
					&& properties.getExpirationDate() != null )
			{
				// Here we will access the displayname of the object that is available
				final String displayName = objectAttachments.get( documentId ).getDisplayName();

				final Date expirationDate = properties.getExpirationDate();
				// A new formatter is built on each call, and English names are fixed so the day
				// and month read the same on every device.
				final SimpleDateFormat format = new SimpleDateFormat( DATE_FORMAT, Locale.ENGLISH );

				final String expirationFormatted = format.format( expirationDate );

				// Now based on the displayname and the expiration date, we can generate the string
				text = UtilityApplication.getAppContext().getString( R.string.NowAvailableToBorrowUntil, displayName, expirationFormatted );
			}
		}

		// Now if for whatever reason the text is null, we return the notification text
		if( text == null )
		{
			// The result can still be null if the notification has no text of its own.
			text = aNotification.getText();
		}
 

		return text;
	}
}

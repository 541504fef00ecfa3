/*
 * Fills one list row per AudioBookmark. The base ArrayAdapter inflates or reuses the row, and
 * getView then fills in three pairs of label and value: chapter, time position and note. Each pair
 * is shown, or hidden when it has no text, by setAttributeVisibility.
 */
package com.quaranix.android.cloudlibrary.ui.audio.bookmark;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quaranix.android.cloudlibrary.util.UIUtil;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.shared.AudioBookmark;

import java.util.List;

public class BookmarkAdapter extends ArrayAdapter<AudioBookmark> {

	/**
	 * @param context
	 * @param resource
	 * @param list {@link List} of {@link AudioBookmark}
	 */
	public BookmarkAdapter(Context context, int resource, List<AudioBookmark> list) {
		// Passing bookmarkRowChapterTV as the text field makes the base adapter write the item's
		// toString into that view. getView then overwrites it with the chapter number.
		super(context, resource, R.id.bookmarkRowChapterTV, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		AudioBookmark bookmark = getItem(position);

		TextView chapterLabel = (TextView) row.findViewById(R.id.bookmarkRowChapterLabelTV);
		TextView chapter = (TextView) row.findViewById(R.id.bookmarkRowChapterTV);
		setAttributeVisibility(chapterLabel, chapter, String.valueOf(bookmark.getChapter()));

		TextView percentLabel = (TextView) row.findViewById(R.id.bookmarkRowPositionLabelTV);
		TextView percent = (TextView) row.findViewById(R.id.bookmarkRowPositionTV);
		// A null position is passed as 0, so the row still shows a time value.
		setAttributeVisibility(percentLabel, percent, UIUtil.getTimeString(bookmark.getPosition() != null ? bookmark.getPosition() : 0));

		TextView noteLabel = (TextView) row.findViewById(R.id.bookmarkRowNoteLabelTV);
		TextView note = (TextView) row.findViewById(R.id.bookmarkRowNoteTV);
		setAttributeVisibility(noteLabel, note, bookmark.getNote());

		return row;
	}

	/**
	 * A null or "" value sets both the label and the value to GONE, so an empty note takes no
	 * space in the row. The text is set either way.
	 */
	private void setAttributeVisibility(TextView label, TextView value, String shown) {
		int shouldBeShown;
		if ((shown != null) && (!"".equals(shown))) {
			shouldBeShown = View.VISIBLE;
		} else {
			shouldBeShown = View.GONE;
		}
		value.setText(shown);
		label.setVisibility(shouldBeShown);
		value.setVisibility(shouldBeShown);
	}
}

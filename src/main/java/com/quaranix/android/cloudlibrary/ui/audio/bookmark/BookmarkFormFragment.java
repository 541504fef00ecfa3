/*
 * Edits one AudioBookmark inside ListenToBookActivity; every cast assumes that host.
 * setInitialValues reads the bookmark, the create flag and documentId from the arguments, using
 * the saved state as a fallback, and fills the form. Typing updates the bookmark's note as the
 * user goes. Submit hands the bookmark to AudioSyncHelper.addOrEditBookmark, delete calls
 * removeBookmark, and go returns to playback at the bookmark. onPause hands the same three values
 * back to the activity.
 */
package com.quaranix.android.cloudlibrary.ui.audio.bookmark;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.quaranix.android.cloudlibrary.util.UIUtil;
import com.brilatec.android.mmm.R;
import com.brilatec.android.mmm.ui.audio.ListenToBookActivity;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.datacontract.shared.AudioBookmark;
import com.utility.android.base.logging.AndroidLog;

public class BookmarkFormFragment extends Fragment {

	public static final String TAG = "BookmarkFormFragment";
	private Button submitB, deleteB, goB;
	private EditText noteET;
	private TextView chapterTV, percentTV;

	/**
	 * Bookmark for this form;
	 */
	private AudioBookmark bookmark;

	public BookmarkFormFragment() {

	}

	/**
	 * A boolean to decide if the submit button should create a new bookmark or update an existing bookmark
	 */
	private boolean create;

	/**
	 * the UUID for the Book
	 */
	private String documentId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.bookmark_form_fragment, container, false);
		submitB = (Button) rootView.findViewById(R.id.bookmarkFormSubmitB);
		deleteB = (Button) rootView.findViewById(R.id.bookmarkFormDeleteB);
		goB = (Button) rootView.findViewById(R.id.bookmarkFormGoB);
		noteET = (EditText) rootView.findViewById(R.id.bookmarkFormNoteET);
		chapterTV = (TextView) rootView.findViewById(R.id.bookmarkFormChapterTV);
		percentTV = (TextView) rootView.findViewById(R.id.bookmarkFormPositionTV);

		// The views must be bound before setInitialValues fills them. The TextWatcher is attached
		// only afterwards, so noteET.setText(null) does not turn a null note into "".
		setInitialValues(savedInstanceState);
		setUpListeners();

		return rootView;

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// pull up the keyboard automatically
		UIUtil.showKeyboard(getActivity(), noteET);
	}

	@Override
	public void onResume() {
		super.onResume();
		((ListenToBookActivity) getActivity()).setActiveTag(BookmarkFormFragment.TAG);
	}

	/**
	 * Take the values passed into the fragment from the creating fragment (and after rotation state) and set the values of the form
	 *
	 */
	private void setInitialValues(Bundle savedInstanceState) {

		// getArguments() is assumed non-null. A bookmark in the arguments takes precedence over
		// one in the saved state.
		Object bookmarkObj = getArguments().getSerializable("bookmark");

		if (bookmarkObj instanceof AudioBookmark) {
			bookmark = (AudioBookmark) bookmarkObj;
		} else {
			// With no bookmark from either source, the method returns before create and documentId
			// are read, and the fields keep their layout defaults.
			if (savedInstanceState == null) {
				String errorMsg = "No bookmark values given to the bookmark form. Cannot save";
				AndroidLog.e(BookmarkFormFragment.TAG, errorMsg);
				Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_LONG).show();
				return;
			} else {
				bookmark = (AudioBookmark) savedInstanceState.getSerializable("bookmark");
			}
		}

		// Only a true value can come from the saved state. For example, arguments with
		// create=false and saved create=true give true.
		create = getArguments().getBoolean("create", false);
		if ((create != true) && (savedInstanceState != null)) {
			create = savedInstanceState.getBoolean("create", false);
		}

		documentId = getArguments().getString("documentId");
		if ((documentId == null) && (savedInstanceState != null)) {
			documentId = savedInstanceState.getString("documentId");
		}

		noteET.setText(bookmark.getNote());
		chapterTV.setText(String.valueOf(bookmark.getChapter()));
		String position = UIUtil.getTimeString(bookmark.getPosition() != null ? bookmark.getPosition() : 0);
		percentTV.setText(position);

		// A bookmark not yet stored has nothing to delete or jump to, so those buttons are hidden.
		if (create) {
			deleteB.setVisibility(View.GONE);
			goB.setVisibility(View.GONE);
		} else {
			deleteB.setVisibility(View.VISIBLE);
			goB.setVisibility(View.VISIBLE);
		}

	}

	private void setUpListeners() {

		// on enter while in the note field, just clicks the submit button
		noteET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

				// The keyboard's Done action reuses the submit listener, so both paths save the
				// same way.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					submitB.callOnClick();
					return true;
				}

				return false;
			}
		});

		// Pressing submit creates the bookmark and returns to the ListenToBookActivity
		submitB.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// addOrEditBookmark merges with an existing bookmark that matches ignoring the
				// note, writes the list to preferences and starts the sync task, all before any
				// navigation.
				AudioSyncHelper.addOrEditBookmark(documentId, bookmark);
				if (getActivity() == null) {
					Intent intent = new Intent(UtilityApplication.getAppContext(), ListenToBookActivity.class);
					// The application context is not an Activity, so starting an activity from it
					// needs FLAG_ACTIVITY_NEW_TASK.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					UtilityApplication.getAppContext().startActivity(intent);
				} else {
					Toast.makeText(getActivity(), R.string.bookmark_created, Toast.LENGTH_SHORT).show();
					UIUtil.hideKeyboard(getActivity(), noteET);
					getActivity().getSupportFragmentManager().popBackStack();

					((ListenToBookActivity) getActivity()).refreshBookmarkList();
				}
			}
		});

		// pressing delete removes the bookmark and goes back to the ListenToBookActivity
		deleteB.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The bookmark is only marked removed and kept in preferences.
				// getBookmarkListSanitized leaves it out when the list refreshes.
				AudioSyncHelper.removeBookmark(documentId, bookmark);
				getActivity().getSupportFragmentManager().popBackStack();
				Toast.makeText(getActivity(), R.string.bookmark_deleted, Toast.LENGTH_SHORT).show();
				((ListenToBookActivity) getActivity()).refreshBookmarkList();
			}
		});

		// go to moves playback to this bookmark's position.
		goB.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Two back-stack entries are popped, this form and the one below it, so playback
				// is shown before goToPosition runs.
				getActivity().getSupportFragmentManager().popBackStack();
				getActivity().getSupportFragmentManager().popBackStack();
				((ListenToBookActivity) getActivity()).goToPosition(bookmark);
				View currentFocus = getActivity().getCurrentFocus();
				UIUtil.hideKeyboard(getActivity(), currentFocus);
			}
		});

		noteET.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Each edit copies the text into the same bookmark object, so submit and onPause
				// both see the current note.
				bookmark.setNote(String.valueOf(s));
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

	}

	@Override
	public void onPause() {

		super.onPause();

		// These three keys match the ones setInitialValues reads from savedInstanceState, so the
		// activity can restore the form.
		Bundle state = new Bundle();
		state.putSerializable("bookmark", bookmark);
		state.putBoolean("create", create);
		state.putString("documentId", documentId);
		((ListenToBookActivity) getActivity()).setBookmarkFormState(state);
	}

}

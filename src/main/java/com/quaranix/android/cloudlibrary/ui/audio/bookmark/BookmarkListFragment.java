package com.quaranix.android.cloudlibrary.ui.audio.bookmark;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brilatec.android.mmm.R;
import com.brilatec.android.mmm.ui.audio.ListenToBookActivity;
import com.utility.android.base.datacontract.shared.AudioBookmark;

import java.util.ArrayList;

/**
 * A {@link Fragment} class that handles {@link AudioBookmark}
 *
 */
public class BookmarkListFragment extends Fragment {

	public static final String TAG = "BookmarkListFragment";

	/**
	 * the ListView that lists the bookmarks
	 */
	private ListView LV;
	private Button createB;
	/**
	 * contains all of the chapter info of a bookmark
	 */
	private Integer part, chapter, position;
	/**
	 * the UUID for the Audiobook
	 */
	private String documentId;
	private View loadingView;
	private View rootView;

	public BookmarkListFragment() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.bookmark_list_fragment, container, false);

		createB = (Button) rootView.findViewById(R.id.bookmarkCreateB);
		LV = (ListView) rootView.findViewById(R.id.bookmarkLV);
		loadingView = rootView.findViewById(R.id.bookmark_list_loading);
		// The loading view stands in as the empty view until loadDocument has filled the adapter.
		LV.setEmptyView(loadingView);


		setInitialValues(savedInstanceState);

		loadDocument();

		// set up the buttons and listListener at the same time
		setUpOnClickListeners();
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		((ListenToBookActivity) getActivity()).setActiveTag(BookmarkListFragment.TAG);
	}

	/**
	 * Loads the bookmarks into the list
	 */
	protected void loadDocument() {
		loadingView.setVisibility(View.VISIBLE);
		LV.setEmptyView(loadingView);
		// Without an attached activity there is no context for the adapter, so loading stops and
		// the spinner stays.
		if (!isAdded()) {
			return;
		}

		ArrayList<AudioBookmark> bookmarkList = AudioSyncHelper.getBookmarkListSanitized(documentId);
		BookmarkAdapter bookmarkAdapter =  new BookmarkAdapter(getActivity(), R.layout.bookmark_list_row, bookmarkList);
		LV.setAdapter(bookmarkAdapter);
		loadingView.setVisibility(View.GONE);
		// Once loaded, an empty list shows the empty message instead of the spinner.
		LV.setEmptyView(rootView.findViewById(R.id.bookmark_list_empty));
	}

	@Override
	public void onPause() {

		super.onPause();
		Bundle state = new Bundle();
		// Saves the current playback position, not a list entry, so the create button can be
		// restored later.
		state.putSerializable("bookmark", new AudioBookmark(part, chapter, position, null));
		state.putString("documentId", documentId);
		((ListenToBookActivity) getActivity()).setBookmarksState(state);
	}

	/**
	 * is passed the bookmark from whatever created the Book List as well as the originating document id
	 * 
	 * @param savedInstanceState the saved state, used instead of the arguments when present
	 */
	protected void setInitialValues(Bundle savedInstanceState) {

		AudioBookmark bookmark = null;

		// on a cold load
		if (getArguments() != null) {
			bookmark = (AudioBookmark) getArguments().getSerializable("bookmark");
			documentId = getArguments().getString("documentId");
		}

		// on a rotation
		if (savedInstanceState != null) {
			// Saved state overrides the arguments when both are present.
			bookmark = (AudioBookmark) savedInstanceState.getSerializable("bookmark");
			documentId = savedInstanceState.getString("documentId");
		}
		

		// The create button is shown only when a playback position was passed in.
		if (bookmark != null) {
			position = bookmark.getPosition();
			chapter = bookmark.getChapter();
			part = bookmark.getPart();
			createB.setVisibility(View.VISIBLE);
		} else {
			createB.setVisibility(View.GONE);
		}

	}

	/**
	 * set the onclick listeners for the buttons and the listItem
	 */
	protected void setUpOnClickListeners() {
		// when this is clicked, it must check to see if a bookmark already exists
		// at this position;
		// if a bookmark already exists, send it into the bookmark form so that it may be
		// edited, else
		// make a new bookmark and send it to the bookmark form for creation
		createB.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {

				AudioBookmark bookmark = new AudioBookmark(part, chapter, position, null);
				boolean create = true;

				// Only the sanitized list is searched, so a soft-deleted bookmark here gets a new
				// entry, which addOrEditBookmark then merges with the stored removed one.
				for (int i = 0; i < LV.getAdapter().getCount(); ++i) {
					// compare bookmarks to see if a bookmark already exists at this position
					AudioBookmark newBookmark = (AudioBookmark) LV.getAdapter().getItem(i);
					if (bookmark.equalsIgnoreNote(newBookmark)) {
						create = false;
						bookmark = newBookmark;
						break;
					}
				}

				launchBookmarkForm(bookmark, create);
			}

		});

		LV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				AudioBookmark bookmark = (AudioBookmark) LV.getAdapter().getItem(position);
				launchBookmarkForm(bookmark, false);
			}

		});
	}

	/**
	 * Takes the user to the bookmark form to either edit or create a new bookmark
	 * 
	 * @param bookmark
	 * @param create whether the form creates a new bookmark
	 */
	private void launchBookmarkForm(AudioBookmark bookmark, boolean create) {

		Bundle args = new Bundle();
		args.putSerializable("bookmark", bookmark);
		args.putBoolean("create", create);
		args.putString("documentId", documentId);

		Fragment tmpFragment = new BookmarkFormFragment();
		tmpFragment.setArguments(args);

		FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.replace(R.id.content_frame, tmpFragment, BookmarkFormFragment.TAG);
		// Added to the back stack so Back and popBackStack return to this list.
		fragmentTransaction.addToBackStack(BookmarkFormFragment.TAG);
		fragmentTransaction.commit();
	}

	public void refresh() {
		loadDocument();
	}

}

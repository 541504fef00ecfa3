/*
 * Shows the user's loaned and reserved books in a paginated list inside a parent MyBooksFragment,
 * and handles taps on those rows. setUpCurrentlyReadingListView rebuilds the list with a fresh
 * adapter that loads page 0. It runs on view creation, on resume, on each refresh and whenever the
 * LOANED_DOCUMENTS preference changes. The inner listeners show a spinner on the tapped row, then
 * do one of three things: open a loaned book from the stored loan list on a worker thread, check
 * out a reserved book before opening it, or open the detail page through the parent.
 * readBookAndRemoveSpinner hands the book to the parent and hides the spinner back on the UI
 * thread.
 */
package com.quaranix.android.cloudlibrary.ui.mybooks;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.quaranix.android.cloudlibrary.network.CheckoutAsyncTask;
import com.quaranix.android.cloudlibrary.ui.dialog.ActionFailedDialogBuilder;
import com.quaranix.android.cloudlibrary.ui.views.Refreshable;
import com.quaranix.android.cloudlibrary.util.FragmentHelper;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.quaranix.android.uipaginatedlistlibrary.IPageComplete;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedAdapter;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedListView;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.response.GetLoanedDocumentsResponse;
import com.utility.android.base.datacontract.response.LoanDocumentResponse;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.datacontract.shared.LoanedDocument;
import com.utility.android.base.logging.AndroidLog;

import java.lang.reflect.Method;

public class MyBooksReturnFragment extends Fragment implements
		Refreshable {
	
	public static final String TAG = "MyBooksReturnFragment";
	
	/**
	 * Set in onCreateView; while it is null, setup only creates the adapter and loads nothing.
	 */
	private IPaginatedListView currentlyReadingListView;

	// On shared preference change this is the listener that is called
	private SharedPreferences.OnSharedPreferenceChangeListener loanedBooksPreferenceListener;
	/**
	 * Replaced on every setup call, so rows from an earlier load are dropped rather than appended
	 * to.
	 */
	private ReturnListAdapter returnListAdapter;
	private View emptyView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// inflate 
		View v = inflater.inflate(R.layout.mybookstwo_returnlistview, container, 
				false);

		// find references in new view
		currentlyReadingListView = (IPaginatedListView)v.findViewById(R.id.mybookstwo_currentlyreading_lv);
		emptyView = v.findViewById(R.id.mybookstwo_currentlyreading_empty_view);
		
		return v;
	}
	
	private void setUpCurrentlyReadingListView() {
		// Skips all work when FragmentHelper reports the fragment can't be updated, leaving the
		// old adapter and preference listener in place.
		if (FragmentHelper.isFragmentTooBusyForUpdate(this)) {
			return;
		}
		
		returnListAdapter = new ReturnListAdapter(getActivity(), getTag(), emptyView);
		
		if (currentlyReadingListView != null) {
			// The click listener and the page callback both capture this one wrapper, so both
			// notify the adapter the list actually shows.
			final IPaginatedAdapter ipa = new IPaginatedAdapter(returnListAdapter);
			currentlyReadingListView.setAdapter(ipa);
			currentlyReadingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Requires this fragment to be hosted by a MyBooksFragment whose own parent
					// supplies the shared document click listener.
					getMyParent().getParent().getDocumentItemClickListener().onItemClick(parent, view, position, id);
					ipa.notifyDataSetChanged();
				}
				
			});

			// Dropping the previous listener first keeps one listener registered; otherwise each
			// refresh would add another and one preference change would rebuild the list several
			// times.
			if (loanedBooksPreferenceListener != null) {
				Prefs.get().unregisterOnSharedPreferenceChangeListener(loanedBooksPreferenceListener);
			}
			loanedBooksPreferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {

				@Override
				public void onSharedPreferenceChanged(
						SharedPreferences preferences, String key) {
					// Only writes to the loaned documents key rebuild the list; changes to other
					// keys are ignored.
					if ("LOANED_DOCUMENTS".equals(key)) { setUpCurrentlyReadingListView(); }
				}

			};
			Prefs.get().registerOnSharedPreferenceChangeListener(loanedBooksPreferenceListener);
	
			// Loads page 0; the callback refreshes the list only if the fragment can still be
			// updated when the web call returns.
			returnListAdapter.makeCall(0, new IPageComplete() {
				
				@Override
				public void onWebServiceComplete() {
					if (FragmentHelper.isFragmentTooBusyForUpdate(MyBooksReturnFragment.this)) {
						return;
					}
					
					ipa.notifyDataSetChanged();
				}
			});
		}
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		setUpCurrentlyReadingListView();
	}
	
	private MyBooksFragment getMyParent() {
		// Returns null when there is no parent fragment; the cast assumes any parent is a
		// MyBooksFragment.
		return (MyBooksFragment)getParentFragment();
	}
	
	private void showDocumentParent(String documentID) {
		getMyParent().showDocumentParent(documentID);
	}

	/**
	 * Called from worker threads: opens the book through the parent, then posts to the UI thread
	 * to hide this row's spinner and overlay.
	 */
	private void readBookAndRemoveSpinner(final View v, LoanedDocument ld) {
		MyBooksFragment parent = getMyParent();
		if (parent != null) {
			parent.readBook(ld);
		}
		// Once detached there is no activity to post to, so the row's views are left as they are.
		if (getActivity() == null) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Checked again on the UI thread, since the fragment's state may have changed
				// while the worker ran.
				if (FragmentHelper.isFragmentTooBusyForUpdate(MyBooksReturnFragment.this)) {
					return;
				}
				if (v != null) {
					ProgressBar pb = (ProgressBar)v.findViewById(R.id.mybookstwo_currentlyreading_loading); 
					pb.setVisibility(View.GONE);
					ImageView iv = (ImageView)v.findViewById(R.id.mybookstwo_currentlyreading_imageoverlay);
					iv.setVisibility(View.GONE);
				}
			}
		});
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroyView() {
		// The listener calls back into this fragment, so it is removed with the view; nulling it
		// lets the next setup skip the unregister step.
		if (loanedBooksPreferenceListener != null) {
			Prefs.get().unregisterOnSharedPreferenceChangeListener(loanedBooksPreferenceListener);
			loanedBooksPreferenceListener = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Every resume rebuilds the list from page 0.
		refresh();
	}
	
	@Override
	public void refresh() {
		setUpCurrentlyReadingListView();
	}

	@Override
	public void refresh(Document document) {
		setUpCurrentlyReadingListView();
		// After rebuilding this list, passes the document to the grandparent's bottom fragment,
		// which must be Refreshable; skipped if any link in that chain is null.
		if (getParentFragment() != null && ((MyBooksFragment)getParentFragment()).getParent() != null &&
				((MyBooksFragment)getParentFragment()).getParent().getActualBottomFragment() != null) {
			((Refreshable)((MyBooksFragment)getParentFragment()).getParent().getActualBottomFragment()).refresh(document);
		}
	}

	/**
	 * Listener used to open a loaned book.
	 */
	public class LoanedBookOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(final View v) {

			// The row view's tag holds the document ID.
			final String documentID = (String)v.getTag();
			final ProgressBar bp = (ProgressBar)v.findViewById(R.id.mybookstwo_currentlyreading_loading);
			ImageView iv = (ImageView)v.findViewById(R.id.mybookstwo_currentlyreading_imageoverlay);
			if (iv != null) {
				AndroidLog.i(TAG, "timeRemaining is not null");
				iv.setVisibility(View.GONE);
			} else {
				AndroidLog.i(TAG, "timeRemaining is null");
			}
			if (bp != null) {
				bp.setVisibility(View.VISIBLE);
				AndroidLog.i(TAG, "BP is not null");
			} else {
				AndroidLog.i(TAG, "BP is null");
			}
			
			// Invalidating and then requesting layout lets the spinner appear before the slower
			// lookup starts.
			v.invalidate();
			
			try {
				
				// Looking the method up by reflection means a View without isInLayout throws
				// NoSuchMethodException here, which is only logged, instead of failing at the
				// direct call.
				Method aMethod = v.getClass().getMethod("isInLayout");
				if (aMethod != null) {
					if (!v.isInLayout()) {
						AndroidLog.i(TAG, "Not doing a layout pass, laying out");
						v.requestLayout();
					}
				}
				
			} catch (NoSuchMethodException nsme) {
				AndroidLog.v(TAG, nsme.getMessage());
			}
			
			// The stored loan list is read off the UI thread; if none is stored, nothing is
			// opened.
			Thread t = new Thread() {
				public void run() {
					GetLoanedDocumentsResponse loanedDocumentsResponse = Prefs.getLoanedDocuments();
					if (loanedDocumentsResponse != null) {
						readBookAndRemoveSpinner(v, loanedDocumentsResponse.findByDocumentId(documentID));
					} 
				}
				
			};
			t.start();
		}
	}
	
	/**
	 * Listener used to handle long presses on loaned books.
	 *
	 * OnLongClick of a book on our loaned book list, pull up that book's detail page.
	 */
	public class LoanedBookOnLongClickListener implements View.OnLongClickListener {
		@Override
		public boolean onLongClick(View v) {
			String documentID = (String)v.getTag();
			showDocumentParent(documentID);
			// Returning true consumes the long press, so no ordinary click is delivered after it.
			return true;
		}
	}


	/**
	 * Listener used to deal with when users click on reserved books.
	 *
	 * OnClick of a reserved book checks the book out and opens it.
	 */
	public class ReservedBookOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(final View v) {
		
			// Same spinner and layout steps as the loaned-book listener, before the checkout
			// starts.
			ProgressBar bp = (ProgressBar)v.findViewById(R.id.mybookstwo_currentlyreading_loading);
			ImageView iv = (ImageView)v.findViewById(R.id.mybookstwo_currentlyreading_imageoverlay);
			if (iv != null) {
				AndroidLog.i(TAG, "timeRemaining is not null");
				iv.setVisibility(View.GONE);
			} else {
				AndroidLog.i(TAG, "timeRemaining is null");
			}
			if (bp != null) {
				bp.setVisibility(View.VISIBLE);
				AndroidLog.i(TAG, "BP is not null");
			} else {
				AndroidLog.i(TAG, "BP is null");
			}
			
			v.invalidate();

			try {
				
				Method aMethod = v.getClass().getMethod("isInLayout");
				if (aMethod != null) {
					if (!v.isInLayout()) {
						AndroidLog.v(TAG, "Not doing a layout pass, laying out");
						v.requestLayout();
					}
				}
				
			} catch (NoSuchMethodException nsme) {
				AndroidLog.v(TAG, nsme.getMessage());
			}
			// Check out the book and open it
			CheckoutAsyncTask cat = new CheckoutAsyncTask(v.getContext(), v.getTag().toString()) {
				@Override
				public void onPostExecute(LoanDocumentResponse ldr) {
					super.onPostExecute(ldr);
					// A null response or an error hides the spinner here; on success it stays
					// visible until readBookAndRemoveSpinner hides it.
					if (ldr == null || ldr.getError() != null) {
						View pb = v.findViewById(R.id.mybookstwo_currentlyreading_loading);
						if (pb != null) {
							pb.setVisibility(View.GONE);
						}
					}
					// A null response is ignored without a message.
					if (ldr != null) {
						if (ldr.getError() == null) {

							// On success the loan result is opened on a worker thread, the same
							// path a loaned book takes.
							Thread t = new Thread() {
								@Override
								public void run() {
									readBookAndRemoveSpinner(v, ldr.getResult());
								}
							};
							t.start();
						} else {
							// On a server error the message is shown and the spinner is hidden.
							new ActionFailedDialogBuilder(getActivity(), R.string.ProblemBorrowing, ldr.getError().getMsg()).show();
						}
					}	
				}

			};

			// Starts the checkout request; its response is delivered to onPostExecute above.
			cat.start();
		}
	}
	
	/**
	 * Listener that just allows us to deal with information's on-click.
	 */
	public class InformationOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			String documentID = (String)v.getTag();
			
			// An information tap opens the same detail page as a long press on a loaned book.
			showDocumentParent(documentID);
		}
		
	}


}

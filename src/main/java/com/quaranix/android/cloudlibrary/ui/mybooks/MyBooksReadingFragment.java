/*
 * A fragment that shows the user's currently reading books in a paginated grid and, when space
 * allows, a row of digital recommendations. Each resume or refresh rebuilds the grid adapter and
 * registers a fresh preference listener, so a change to the stored loaned documents rebuilds the
 * grid again. Tapping a loaned book looks it up on a worker thread and opens it through the parent
 * MyBooksFragment, optionally letting the user pick a reader first. Tapping a reserved book checks
 * it out, then opens it the same way. Spinner cleanup is posted back to the UI thread. A broadcast
 * receiver registered from onCreate to onDestroy reloads the recommendations when they change.
 */
package com.quaranix.android.cloudlibrary.ui.mybooks;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.adobe.reader.rmsdk.Types;
import com.jess.ui.TwoWayGridView;
import com.quaranix.android.cloudlibrary.network.CheckoutAsyncTask;
import com.quaranix.android.cloudlibrary.ui.dialog.ActionFailedDialogBuilder;
import com.quaranix.android.cloudlibrary.ui.views.Refreshable;
import com.quaranix.android.cloudlibrary.util.ContentTypeHelper;
import com.quaranix.android.cloudlibrary.util.FragmentHelper;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.quaranix.android.uipaginatedlistlibrary.IPageComplete;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedAdapter;
import com.brilatec.android.mmm.R;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.datacontract.response.GetLoanedDocumentsResponse;
import com.utility.android.base.datacontract.response.LoanDocumentResponse;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.datacontract.shared.LibraryAttributes;
import com.utility.android.base.datacontract.shared.LoanedDocument;
import com.utility.android.base.logging.AndroidLog;

import net.londatiga.android.ActionItem;
import net.londatiga.android.QuickAction;

import java.lang.reflect.Method;

// Shows the currently reading grid and the digital recommendations
public class MyBooksReadingFragment extends Fragment implements Refreshable, IDigitalRecommendationsAdapter {
	/**
	 * Also reused as the TAG of LoanedBookOnClickListener, so both tap handlers log under the same
	 * name.
	 */
	private static final String TAG = "MyBooksReadingFragment";
	private TwoWayGridView  paginatedCurrentlyReadingGridView;
	private LinearLayout	digitalRecommendationsView;
	private TwoWayGridView  digitalRecommendationsTwoWayGridView;
	private View		    currentlyReadingEmptyView;
	/**
	 * Holds the one preference listener currently registered, so the next grid setup and onDestroy
	 * can unregister it. The field also keeps a strong reference, which the listener needs because
	 * SharedPreferences holds its listeners only weakly.
	 */
	private SharedPreferences.OnSharedPreferenceChangeListener loanedBooksPreferenceListener;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The receiver field is set when the fragment is constructed, so it is non-null here even
		// though it is declared further down. It is registered on the application context and must
		// be removed in onDestroy.
		UtilityApplication.getAppContext().registerReceiver(recommendationsChangedNotificationReceiver, new IntentFilter("RECOMMENDATIONS_CHANGED_NOTIFICATION"));
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removing the listener stops later preference writes from rebuilding the grid of a
		// destroyed fragment.
		if (loanedBooksPreferenceListener != null) {
			Prefs.get().unregisterOnSharedPreferenceChangeListener(loanedBooksPreferenceListener);
			loanedBooksPreferenceListener = null;
		}
		try {
		UtilityApplication.getAppContext().unregisterReceiver(recommendationsChangedNotificationReceiver);
		} catch(IllegalArgumentException e) {
			// receiver was not registered, nothing to undo
		}
	}
	
	/**
	 * Each grid cell carries its document id as the view tag. This listener hands that id to the
	 * parent fragment to show the document.
	 */
	public class InformationOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			String docId = (String)v.getTag();
			showDocumentParent(docId);	
		}
	}
	/**
	 * Handles a tap on a reserved book. It shows the cell's spinner, checks the tagged document
	 * out in the background, and opens it when the checkout succeeds.
	 */
	public class ReservedBookOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {	
			// The spinner and the time overlay are looked up inside the tapped cell. Either may be
			// missing from the cell, hence the null checks.
			final ProgressBar bp = (ProgressBar) v.findViewById(R.id.mybookstwo_currentlyreading_loading);
            ImageView timeRemaining = (ImageView) v.findViewById(R.id.mybookstwo_currentlyreading_imageoverlay);
            
            if(timeRemaining != null) {
            	AndroidLog.i(TAG, "timeRemaining is not null");
            	timeRemaining.setVisibility(View.GONE);
            }
            else {
            	AndroidLog.i(TAG, "timeRemaining is null");
            }
            
            if(bp != null) {
            	bp.setVisibility(View.VISIBLE);
                AndroidLog.i(TAG, "BP is not null");
            }
             else
            	 AndroidLog.i(TAG, "BP is null");
            
            v.invalidate();
            
			// isInLayout exists only on newer Android versions, so it is first looked up by
			// reflection. When the method is missing, the NoSuchMethodException is logged and no
			// layout is requested.
			if (v.getClass() != null) {
				try {
					Method m = v.getClass().getMethod("isInLayout");
					if (m != null) {
						// A layout is requested only outside a layout pass, so the visibility
						// changes above are applied without asking for a layout in the middle of
						// one.
						boolean x = v.isInLayout(); //this'll actually see if we are *currently* in a layout pass
						if (!x) {
							AndroidLog.v(TAG, "Not doing a layout pass, laying out");
							v.requestLayout();
						}
					}
				} catch (NoSuchMethodException e) {
					AndroidLog.v(TAG, e.getMessage());
				}
			}
			// The view tag, converted with toString, is the id of the document to check out.
			final CheckoutAsyncTask checkoutAsyncTask = new CheckoutAsyncTask(v.getContext(), v.getTag().toString()) {
				@Override
				public void onPostExecute(LoanDocumentResponse result) {
					super.onPostExecute(result);
					// A failed or missing checkout hides the spinner the tap showed.
					if ((result == null || result.getError() != null) && bp != null)
						bp.setVisibility(View.GONE);
					if (result != null) {
						if (result.getError() == null) {
        					// Opening runs on a new thread. readBookAndRemoveSpinner posts its UI
        					// work back through runOnUiThread.
        					new Thread() {
        						@Override
        						public void run() {
                                    readBookAndRemoveSpinner(v, result.getResult());
        						}
        					}.start();
	                    } else {
	                        // The failure dialog needs an attached activity. Without one, the
	                        // error goes unreported but the spinner is still hidden above.
	                        if (getActivity() != null) {

	                            final ActionFailedDialogBuilder actionFailedDialogBuilder = new ActionFailedDialogBuilder(getActivity(),
	                                    R.string.ProblemBorrowing, result.getError().getMsg());
	                            actionFailedDialogBuilder.show();
	                        }
	                    }
						
					}
				}
			};
			checkoutAsyncTask.start();
		}


	

	}
	/**
	 * Returns true to consume the long press, so no ordinary click follows it.
	 */
	public class LoanedBookOnLongClickListener implements View.OnLongClickListener {

		@Override
		public boolean onLongClick(View v) {
			String docId = (String)v.getTag();
			showDocumentParent(docId);
			return true;
		}
		
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The views are cached in fields here. findViewById returns null for an id the layout
		// lacks, which the setup methods check before using them.
		View layout = inflater.inflate(R.layout.mybookstwo_currentlyreading_grid, container, false);
		this.paginatedCurrentlyReadingGridView = (TwoWayGridView)layout.findViewById(R.id.mybookstwo_currentlyreading_grid);
        this.digitalRecommendationsView = (LinearLayout) layout.findViewById(R.id.mybookstwo_digital_recommendations_linear_layout);
		this.digitalRecommendationsTwoWayGridView = (TwoWayGridView) layout.findViewById(R.id.mybookstwo_digital_recommendations_twoway_gridview);
		this.currentlyReadingEmptyView = layout.findViewById(R.id.mybookstwo_currentlyreading_empty_view);
		return layout;
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
                // Builds the grid as soon as the view exists. onResume builds it again through
                // refresh.
                setUpCurrentlyReadingGridView();
	}
	
	/**
	 * Wraps a CurrentlyReadingGridAdapter, wired with all four cell listeners, in an
	 * IPaginatedAdapter. It swaps in a new listener on LOANED_DOCUMENTS, then asks for the first
	 * page. When that page arrives, the completion callback notifies the wrapper.
	 */
	private void setUpCurrentlyReadingGridView() {
		if(FragmentHelper.isFragmentTooBusyForUpdate(this))
			return;
		
		final CurrentlyReadingGridAdapter currentlyReadingGridAdapter = new CurrentlyReadingGridAdapter(getActivity(), new InformationOnClickListener() , new LoanedBookOnClickListener(),
				new LoanedBookOnLongClickListener(), new ReservedBookOnClickListener(), currentlyReadingEmptyView);
                
                // A null grid means no view has been created. Returning here also skips
                // registering the listener and requesting data.
                if (paginatedCurrentlyReadingGridView == null)
		{
			return; 
		}
		
		final IPaginatedAdapter ipa = new IPaginatedAdapter(currentlyReadingGridAdapter);
		paginatedCurrentlyReadingGridView.setAdapter(ipa);

		// A new listener is created on every grid setup (each resume and each refresh) and
		// replaces the one registered before.
		SharedPreferences.OnSharedPreferenceChangeListener listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
			@Override
			public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
	            if ("LOANED_DOCUMENTS".equals(key)) {
	                // Re-entrant: each call replaces the registered listener with a new one.
	                setUpCurrentlyReadingGridView();
	            }
			}
		};
		// Unregistering the previous listener first keeps exactly one registered. Without this,
		// each refresh would add another listener, and a single preference change would rebuild
		// the grid several times.
		if (loanedBooksPreferenceListener != null)
			Prefs.get().unregisterOnSharedPreferenceChangeListener(loanedBooksPreferenceListener);
		loanedBooksPreferenceListener = listener;
		Prefs.get().registerOnSharedPreferenceChangeListener(listener);
         
        IPageComplete pc = new IPageComplete() {
			@Override
			public void onWebServiceComplete() {
		       	// The web call can finish after the fragment is detached, so the busy check is
		       	// repeated before touching the adapter.
		       	if(FragmentHelper.isFragmentTooBusyForUpdate(MyBooksReadingFragment.this))
					return;
			  	ipa.notifyDataSetChanged();
                           
			}
        };
        // Page index 0 requests the first page, and pc is called when it completes.
        currentlyReadingGridAdapter.makeCall(0,pc);
        
	}
	
	/**
	 * Shows recommendations only when the library enables them and the screen is not a small one
	 * in landscape. The view is visible only if the new adapter already has data; a later
	 * broadcast reloads it. When library information or its attributes are null, the current
	 * visibility is left unchanged.
	 */
	private void loadDigitalRecommendationsView() {
		if(FragmentHelper.isFragmentTooBusyForUpdate(this))
			return;
        if(digitalRecommendationsTwoWayGridView == null || digitalRecommendationsView == null)
                return;
        
        GetLibraryByResponseResult lr = Prefs.getLibraryInformation();
        if (lr != null) {
	        LibraryAttributes la = lr.getAttributes();
	        if (la != null) {
	        	if (la.isRecommendationsEnabled() && !hasLimitedSpaceForDigitalRecommendations()) {
			        DigitalRecommendationsAdapter digitalRecommendationsAdapter = new DigitalRecommendationsAdapter(getActivity(), this);
			        digitalRecommendationsTwoWayGridView.setAdapter(digitalRecommendationsAdapter);
			        int visibility = digitalRecommendationsAdapter.hasRecommendationsData() ? View.VISIBLE : View.GONE;
			        digitalRecommendationsView.setVisibility(visibility);
	        	} else {
	        		digitalRecommendationsView.setVisibility(View.GONE);
	        	}
	        }   
        }
        
	}
	
	/**
	 * Returns null when the fragment has no parent. It assumes any parent is a MyBooksFragment.
	 */
	private MyBooksFragment getMyParent()
	{
		return (MyBooksFragment) this.getParentFragment();
	}
	
	private void showDocumentParent( String docId)
	{
		getMyParent().showDocumentParent( docId);
	}
	/**
	 * Handles a tap on an already loaned book. It may let the user choose a reader before opening
	 * it.
	 */
	public class LoanedBookOnClickListener implements View.OnClickListener {
		private static final String TAG = MyBooksReadingFragment.TAG;

		@Override
		public void onClick(final View v) {
			String tempId = (String)v.getTag();
     	  	final String docId =  tempId;
      	 
			final ProgressBar bp = (ProgressBar) v.findViewById(R.id.mybookstwo_currentlyreading_loading);
            ImageView timeRemaining = (ImageView) v.findViewById(R.id.mybookstwo_currentlyreading_imageoverlay);
            
            if(timeRemaining != null) {
            	AndroidLog.i(TAG, "timeRemaining is not null");
            	timeRemaining.setVisibility(View.GONE);
            }
            else {
            	AndroidLog.i(TAG, "timeRemaining is null");
            }
            
            if(bp != null) {
            	bp.setVisibility(View.VISIBLE);
                AndroidLog.i(TAG, "BP is not null");
            }
            else
            	 AndroidLog.i(TAG, "BP is null");
            
            v.invalidate();
			if (v.getClass() != null) {
				try {
					Method m = v.getClass().getMethod("isInLayout");
					if (m != null) {
						boolean x = v.isInLayout(); //this'll actually see if we are *currently* in a layout pass
						if (!x) {
							AndroidLog.i(TAG, "Not doing a layout pass, laying out");
							v.requestLayout();
						}
					}
				} catch (NoSuchMethodException e) {
					AndroidLog.v(TAG, e.getMessage());
				}
			}
			
			// The stored loaned documents are read off the UI thread. Both branches below post
			// their UI work back to the main thread.
			new Thread() {
				@Override
				public void run() {
                    GetLoanedDocumentsResponse loanedDocumentsResponse = Prefs.getLoanedDocuments();
                    if (loanedDocumentsResponse != null) {
                    	//load item from loaned documents, not from the blank item just tapped
                    	LoanedDocument loanedDocument = loanedDocumentsResponse.findByDocumentId(docId);
                            
                    	if (loanedDocument != null) {
                    		// The reader choice is offered only when that setting is on and the
                    		// document is not an audiobook. Audiobooks always open with the
                    		// DEFAULT reader. When the document id is not found, neither branch
                    		// runs.
                    		boolean readerSetting = Prefs.isPromptEbookReader();
                    		final boolean audiobook =  ContentTypeHelper.isAudiobook(loanedDocument.getDocument());
                    		if (readerSetting && !audiobook) {
                    			promptEbookReader(v, docId);
                    		}else {
                    			readBookAndRemoveSpinner(v,loanedDocument);
                    		}
                    	}
                    	
                    }
				}
			}.start();
               
		}
		
		/**
		 * Called from a worker thread, so the menu is built and shown on the UI thread. Nothing is
		 * shown if the fragment is no longer attached to an activity.
		 */
		private void promptEbookReader(final View v, final String docId) {
			Activity activity = getActivity();
			if (activity != null) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						QuickAction qa = new QuickAction(UtilityApplication.getAppContext(), QuickAction.VERTICAL);

						// These action ids match the cases of the switch below. For example,
						// choosing "Online" delivers actionId 2, which opens the book with
						// WEB_PATRON.
						ActionItem ai1 = new ActionItem(0, "Adobe Classic");
						ActionItem ai2 = new ActionItem(1, "Adobe Enhanced");
						ActionItem ai3 = new ActionItem(2, "Online");
						ActionItem ai4 = new ActionItem(3, "Default");

						qa.addActionItem(ai1);
						qa.addActionItem(ai2);
						qa.addActionItem(ai3);
						qa.addActionItem(ai4);

						// Dismissing the menu hides the cell's spinner.
						qa.setOnDismissListener(new QuickAction.OnDismissListener() {
							@Override
							public void onDismiss() {
								ProgressBar bp = (ProgressBar) v.findViewById(R.id.mybookstwo_currentlyreading_loading);
								bp.setVisibility(ProgressBar.GONE);
							}
						});
						qa.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {

							@Override
							public void onItemClick(QuickAction source, int pos,int actionId) {
								// here we can filter which action item was clicked with pos or actionId parameter
								switch (actionId) {
								case 0:
									// readBook looks the document up again on a new thread, using
									// the chosen reader.
									readBook(v, docId, Types.REAKTOR_READER_TYPE.RMSDK);
									break;
								case 1:
									readBook(v, docId, Types.REAKTOR_READER_TYPE.READIUM);
									break;
								case 2:
									readBook(v, docId, Types.REAKTOR_READER_TYPE.WEB_PATRON);
									break;
								case 3:
									readBook(v, docId, Types.REAKTOR_READER_TYPE.DEFAULT);
									break;
								default:
									readBook(v, docId, Types.REAKTOR_READER_TYPE.DEFAULT);
								}
							}
						});
						qa.show(v);

					}
				});
			}
		}
	}
	
	/**
	 * Reads book via reakktor.
	 *
	 * @param loanedDocument  the loaned document to read
	 */
	private void readBookAndRemoveSpinner( final View v, final LoanedDocument loanedDocument) {
		// Opens with the DEFAULT reader. This overload is used after a checkout and when no reader
		// prompt applies.
		readBookAndRemoveSpinner(v, loanedDocument, Types.REAKTOR_READER_TYPE.DEFAULT);
	}
	/**
	 * Runs on worker threads. parent.readBook is called on the calling thread, and only the
	 * cleanup of the spinner and time overlay is posted to the UI thread. With no parent fragment,
	 * nothing happens.
	 */
	private void readBookAndRemoveSpinner( final View v, final LoanedDocument loanedDocument, final Types.REAKTOR_READER_TYPE readerType)
	   {
			   
				MyBooksFragment parent = getMyParent();
				if (parent == null)
					return;
				parent.readBook(loanedDocument, readerType);
				Activity a = getActivity();
				// While the parent is present it opens the book even without an activity; only the
				// spinner cleanup is skipped.
				if(a == null)
					return;

				a.runOnUiThread(new Runnable() {
				    @Override
				    public void run() {
				    	// By the time this runs the fragment may be detached, so the busy check is
				    	// done on the UI thread before touching the cell.
				    	if(FragmentHelper.isFragmentTooBusyForUpdate(MyBooksReadingFragment.this))
				    		return;
				  	      if (v != null) {
		        	         ProgressBar bp = (ProgressBar) v.findViewById(R.id.mybookstwo_currentlyreading_loading);
		        	         bp.setVisibility(View.GONE);
		        	         ImageView timeRemaining = (ImageView) v.findViewById(R.id.mybookstwo_currentlyreading_imageoverlay);
		        	         timeRemaining.setVisibility(View.GONE);
				  	      }
				       }
				    });

	   }
	
	
/**
* Looks up the loaned document in the background and opens it with the given reader.
*
* @param v  The button being pushed.
* @param docId  The document being loaned.
* @param readerType  The reader to open the document with.
*/
	private void readBook(final View v, final String docId, final Types.REAKTOR_READER_TYPE readerType) {
		// If no loaned documents are stored, nothing is opened. Otherwise the document found for
		// docId is passed on with the chosen reader.
		new Thread() {
			@Override
			public void run() {
				GetLoanedDocumentsResponse loanedDocumentsResponse = Prefs.getLoanedDocuments();
				if (loanedDocumentsResponse != null) {
					readBookAndRemoveSpinner(v, loanedDocumentsResponse.findByDocumentId(docId), readerType);
				}
			}
		}.start();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Every resume rebuilds the grid and the recommendations, so returning from a reader shows
		// current loans.
		refresh();
	}
	

        /**
         * Rebuilds both the grid and the recommendations.
         */
        @Override
        public void refresh() {
                setUpCurrentlyReadingGridView();
                loadDigitalRecommendationsView();
        }
        
        /**
         * Rebuilds only the grid, not the recommendations. The document is then passed on to the
         * bottom fragment held by the parent's parent, which is assumed to be Refreshable.
         */
        @Override
        public void refresh(Document doc) {
        	setUpCurrentlyReadingGridView();
            //if main mybooks fragment is present, pass refresh doc to inner fragments
            if(getParentFragment() != null && ((MyBooksFragment)getParentFragment()).getParent() != null && ((MyBooksFragment)getParentFragment()).getParent().getActualBottomFragment() != null)
            	((Refreshable) ((MyBooksFragment)getParentFragment()).getParent().getActualBottomFragment()).refresh(doc);

        }
        
	/**
	 * Estimates the screen diagonal from pixel counts and dpi. For example, 1080x1920 at 420 dpi
	 * gives 2.57 by 4.57 inches, a diagonal of about 5.24, which is under 6.5. That screen counts
	 * as limited only in landscape, and portrait always returns false.
	 */
	private boolean hasLimitedSpaceForDigitalRecommendations() {

		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

		float yDpi = metrics.ydpi;

		float xDpi = metrics.xdpi;

		float yInches = metrics.heightPixels/yDpi;

		float xInches = metrics.widthPixels/xDpi;

		double diagonalInches = Math.sqrt(xInches*xInches + yInches*yInches);

		// check if this is less than 6.5 inches
		boolean isLessThan6InchesDisplay = (diagonalInches < 6.5f);
		
		boolean isLandscape = (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
		
        return isLessThan6InchesDisplay && isLandscape;
    }

        @Override
        public void didSelectDocumentId(String documentId) {
            showDocumentParent(documentId);
        }
        
        // check for received notification to load recommendations view
        private final BroadcastReceiver recommendationsChangedNotificationReceiver = new BroadcastReceiver() {

            // A receiver registered without a handler is called on the main thread, so the view
            // can be updated directly here.
            @Override
            public void onReceive(Context context, Intent intent) {
          	   	Bundle extras = intent.getExtras();
          	   	// Reads the flag with a default of false; a broadcast with no extras bundle counts
          	   	// as false.
          	   	Boolean success = Boolean.valueOf(extras != null && extras.getBoolean("RECOMMENDATIONS_CHANGED_SUCCESS_KEY"));
          	   	// Broadcasts that do not report success leave the recommendations view as it is.
          	   	if (success) {
          	   		loadDigitalRecommendationsView();
          	   	}
            }
            
         };
		
}

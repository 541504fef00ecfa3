/*
 * Hosts the main screen: a content area between a left navigation drawer and a right filter
 * drawer, with the content fragment swapped as the user navigates. onCreate first sends an online
 * user with no token to the intro screen. Otherwise it restores or creates the three fragments,
 * wires the drawer toggle and the back-key handling, binds the notification service and starts the
 * EULA check. The `paused` flag, cleared in onResumeFragments and set in onPause, decides whether
 * switchContent may commit a transaction. The patron-account dialogs report back through the
 * delegate callbacks, and switching or adding an account ends in recreate() so the screen reloads
 * under the new token.
 */
package com.quaranix.android.cloudlibrary.ui.navigation;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quaranix.android.cloudlibrary.network.LibraryDetailsAsyncTask;
import com.quaranix.android.cloudlibrary.network.UserSettingAsyncTask;
import com.quaranix.android.cloudlibrary.services.service.KillNotificationsService;
import com.quaranix.android.cloudlibrary.ui.CloudLibraryActivity;
import com.quaranix.android.cloudlibrary.ui.RootView;
import com.quaranix.android.cloudlibrary.ui.about.AboutFragment;
import com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.fragment.CategoriesTabItemF;
import com.quaranix.android.cloudlibrary.ui.categories.categories_showall.fragment.CategoriesListF;
import com.quaranix.android.cloudlibrary.ui.categories.fragment.CategoriesF;
import com.quaranix.android.cloudlibrary.ui.dialog.AlertAppRatingDialogBuilder;
import com.quaranix.android.cloudlibrary.ui.documents.BaseDocumentFragment;
import com.quaranix.android.cloudlibrary.ui.events.EventsFragment;
import com.quaranix.android.cloudlibrary.ui.login.LoginWizard;
import com.quaranix.android.cloudlibrary.ui.mybooks.MyBooksFragment;
import com.quaranix.android.cloudlibrary.ui.mybooks.MyBooksParentFragment;
import com.quaranix.android.cloudlibrary.ui.presentation.PresentationParentFragment;
import com.quaranix.android.cloudlibrary.ui.presentation.PresentationShowAllFragment;
import com.quaranix.android.cloudlibrary.ui.search.SearchCriteriaAdvancedFragment;
import com.quaranix.android.cloudlibrary.ui.search.SearchCriteriaBasicFragment;
import com.quaranix.android.cloudlibrary.ui.search.SearchFragment;
import com.quaranix.android.cloudlibrary.ui.search.SearchServicesCriteria;
import com.quaranix.android.cloudlibrary.ui.switchPatron.ILibraryPatronAccountsEditDialogFragment;
import com.quaranix.android.cloudlibrary.ui.switchPatron.ILibraryPatronAccountsEnterPasscodeDialogFragment;
import com.quaranix.android.cloudlibrary.ui.switchPatron.ILibraryPatronAccountsListDialogFragment;
import com.quaranix.android.cloudlibrary.ui.switchPatron.ILibraryPatronAccountsSelectEditDialogFragment;
import com.quaranix.android.cloudlibrary.ui.switchPatron.LibraryPatronAccountsEditDialogFragment;
import com.quaranix.android.cloudlibrary.ui.switchPatron.LibraryPatronAccountsEnterPasscodeDialogFragment;
import com.quaranix.android.cloudlibrary.ui.switchPatron.LibraryPatronAccountsListDialogFragment;
import com.quaranix.android.cloudlibrary.ui.switchPatron.LibraryPatronAccountsSelectEditDialogFragment;
import com.quaranix.android.cloudlibrary.ui.usersettings.UserSettingsFragment;
import com.quaranix.android.cloudlibrary.ui.views.Refreshable;
import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.LibraryUserHelper;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.brilatec.android.mmm.R;
import com.brilatec.android.mmm.ui.intro.MmmIntroActivity;
import com.brilatec.android.mmm.ui.terms.AgreeEulaTermsActivity;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.datacontract.response.GetUserSettingResponse;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.datacontract.shared.LibraryAttributes;
import com.utility.android.base.datacontract.shared.LibraryPatronAccount;
import com.utility.android.base.datacontract.shared.Settings;
import com.utility.android.base.logging.AnalyticsUtil;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.network.ConnectionManager;
import com.utility.android.base.shared.BasePrefs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the delegate for all four patron-account dialogs and as the click listener for the
 * switch-account menu item. It also persists the last visited content tag through BasePrefs, so a
 * cold start reopens the same section.
 */
public class FragmentChangeActivity extends CloudLibraryActivity implements Serializable, MenuItem.OnMenuItemClickListener, ILibraryPatronAccountsListDialogFragment, ILibraryPatronAccountsSelectEditDialogFragment, ILibraryPatronAccountsEditDialogFragment, ILibraryPatronAccountsEnterPasscodeDialogFragment
{
	private final static String TAG = "FragmentChangeActivity";
	private static final long serialVersionUID = 8237846736583938120L;
	
	/**
	 * Transition code compared in checkForTransition with the type stored in Globals; when they
	 * match, the first stored parameter is read as a document id.
	 */
	public static final int MyBooksParentFragmentTransition = 5555;
	
	/**
	 * Transient fields are rebuilt in onCreate rather than serialized; the three fragments come
	 * back from the saved-state bundle through the fragment manager instead.
	 */
	private transient LeftNavFragment leftNavFragment;
    private transient Fragment filterNavFragment;
    private transient Fragment mainFragment;
    
    private transient DrawerLayout mDrawerLayout;
    private transient AlertDialog ratingsDialog;
    /**
     * Title of the current content. setTitle stores it, while the drawer callbacks call
     * super.setTitle to show the library name without overwriting it, so it can be put back when
     * the drawer closes or the activity resumes.
     */
    private String mTitle;
    private transient ActionBarDrawerToggle mDrawerToggle;
    private OnFilterDrawerClosedListener onFilterDrawerClosedListener;
    /**
     * Set true only in onBackPressed when that method opens the left drawer, and cleared when any
     * drawer closes; the drawer key listener finishes the activity only while it is true.
     */
    private boolean readyToExit = false;
    private ServiceConnection serviceConnection;
	/**
	 * True from onPause until onResumeFragments; while it is set, switchContent and
	 * switchContentToChild record the fragment but commit nothing.
	 */
	private boolean paused;
	private transient MenuItem searchViewMenuItem;
	/**
	 * Request code for the LoginWizard started from didAddAccount; onActivityResult reacts to it
	 * whatever the result code.
	 */
	private static final int ACTIVITY_FOR_ADD_ACCOUNT = 2500;
	private LibraryPatronAccountsListDialogFragment libraryPatronAccountsListDialogFragment;
	private LibraryPatronAccountsSelectEditDialogFragment libraryPatronAccountsSelectEditDialogFragment;
	private LibraryPatronAccountsEditDialogFragment libraryPatronAccountsEditDialogFragment;
	private LibraryPatronAccountsEnterPasscodeDialogFragment libraryPatronAccountsEnterPasscodeDialogFragment;
	/**
	 * Only written to and read from the saved-state bundle here.
	 */
	private String migrateWebsiteURL;

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        FragmentManager fm = getSupportFragmentManager();

        // Plain values are restored before any fragment work so the title and exit flag are ready
        // for the drawer callbacks.
        if(savedInstanceState != null)
        {
        	mTitle =  savedInstanceState.getString("mTitle");     
        	readyToExit = savedInstanceState.getBoolean("readyToExit");
        	
        	migrateWebsiteURL = savedInstanceState.getString("migrateWebsiteURL");
        }

        // Send them to splash
        if (ConnectionManager.isOnline() && (Globals.getInstance().getToken() == null || Globals.getInstance().getToken().isEmpty()))
        {
           // This path is taken only when online and the token is null or empty, so an offline
           // user with no token still gets the main screen. loadSplash already calls finish();
           // once finishing, isFinishing() returns true and the whole setup block below is
           // skipped.
           loadSplash();
           //Ensure that this activity is finished so that the activity can be destroyed.
           finish();
        }

        if(!isFinishing())
        {
	        setContentView(R.layout.fragment_main_layout);
	        
	        if(savedInstanceState !=null)
		    {
		    	// If the app was killed (and restarted) the fragments must be loaded with fm.getFragment
		    	// So each entry in here was read from the bundle (versus having the reference to the original)
		    	leftNavFragment = (LeftNavFragment) fm.getFragment(savedInstanceState, "leftNavFragment");
		    	filterNavFragment = fm.getFragment(savedInstanceState, "filterNavFragment");
		    	mainFragment = fm.getFragment(savedInstanceState, "mainFragment");
		    }

	        // A fresh drawer fragment is committed only when none came back from the bundle, so a
	        // restored instance keeps its container.
	        if(leftNavFragment==null){
	        	//if this is created, it means that it did not need to read from the bundle
	        	AndroidLog.i(TAG, "Creating new Left Nav Fragment");	        	
	            leftNavFragment = new LeftNavFragment();
	            fm.beginTransaction().replace(R.id.left_drawer, leftNavFragment).commit();
	        }else{
	        	AndroidLog.i(TAG, "Reusing LeftNavFragment no need to read");
	        }
	        
	        if(filterNavFragment == null){
	        	filterNavFragment = (Fragment) new FilterFragment();
	        	fm.beginTransaction().replace(R.id.right_drawer, filterNavFragment).commit();
	        }else{
	        	AndroidLog.i(TAG, "Reusing FilterFragment no need to read");
	        }
	        
	        if (mainFragment == null)
	        {
	        	// Any tag not listed, for example "SearchCriteriaBasicFragment" saved by
	        	// showBasicSearch, falls to the default, so a cold start after a search opens
	        	// PresentationParentFragment.
	        	String lastFragmentVisited = BasePrefs.getLastFragmentVisited();
	        	
	        	switch(lastFragmentVisited)
	        	{
	        		case "CategoriesF":
	        			mainFragment = new CategoriesF();
	        			break;
	        			
	        		case "MyBooksParentFragment":
	        			mainFragment = new MyBooksParentFragment();
	        			break;
	        			
	        		case "UserSettingsFragment":
	        			mainFragment = new UserSettingsFragment();
	        			break;
	        			
	        		case "AboutFragment":
	        			mainFragment = new AboutFragment();
	        			break;
					default:
						mainFragment = new PresentationParentFragment();
						break;
	        	}
	        	
	            // Commits only for a new fragment; a restored mainFragment is already attached to
	            // content_frame.
	            fm.beginTransaction().replace(R.id.content_frame, mainFragment).commit();
	        }
	        else
	        {
	        	AndroidLog.i(TAG, "Reusing Main Fragment");
	        }

	        setProgressBarIndeterminateVisibility(false);

	        ActionBar actionBar = getActionBar();
	        if (actionBar != null)
	        {
	        	actionBar.setDisplayShowHomeEnabled(false);
	        }

	        mDrawerLayout = (DrawerLayout) findViewById(com.adobe.reader.R.id.drawer_layout);

	        // The toggle drives the home-button indicator and, as the drawer listener, keeps
	        // Prefs' nav-open flag, the title and readyToExit in step with both drawers.
	        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, com.adobe.reader.R.string.DrawerOpen, com.adobe.reader.R.string.DrawerClose) 
	        { 
	  
	            /** Called when a drawer has settled in a completely closed state. */ 
	            @Override
	            public void onDrawerClosed(View view)
	            { 
	            	super.onDrawerClosed(view); 
	            	Prefs.setNavOpen(false); 
	                readyToExit = false;
	                // super.setTitle skips the override, so the title is shown without reassigning
	                // mTitle.
	                FragmentChangeActivity.super.setTitle(mTitle);	                
	                invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu() 
	            	
	            	//The right nav has no preference, only a listener
	            	if(R.id.right_drawer == view.getId() && onFilterDrawerClosedListener != null)
	            	{
	            		// Only the right drawer notifies this listener; closing the left drawer
	            		// never does.
	            		onFilterDrawerClosedListener.onFilterDrawerClosed();
	            	}
	            } 
	  
	            /** Called when a drawer has settled in a completely open state. */ 
	            @Override
	            public void onDrawerOpened(View drawerView)
	            { 
	                super.onDrawerOpened(drawerView); 
	                Prefs.setNavOpen(true);
	                // Shows the library name while a drawer is open; mTitle keeps the content
	                // title for the close callback.
	                FragmentChangeActivity.super.setTitle(Prefs.getLibraryName());
	            }

				@Override
				public void onDrawerSlide(View drawerView, float slideOffset) 
				{
					super.onDrawerSlide(drawerView, slideOffset);
					
					// Restyles the nav items on every slide frame, which needs leftNavFragment to
					// be set before the first drag.
					leftNavFragment.updateNavItemStyles();
					
					//Dismiss keyboard while a drawer is moving.
					hideKeyboard();
				}
	        };
	        
	        //Handle back button within the open nav
			mDrawerLayout.setOnKeyListener(new View.OnKeyListener()
			{
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event)
				{
					boolean handled = false;
					if(keyCode == KeyEvent.KEYCODE_BACK)
					{
						// Second step of a two-step back: the first back from a root view opens
						// the drawer and sets readyToExit, and a back while that drawer stays open
						// finishes the activity.
						if(mDrawerLayout.isDrawerOpen(Gravity.START) && readyToExit)
						{
							handled = true;
							finish();
						}
					}
					return handled;
				}
			});
			
			if(savedInstanceState!=null)
			{
				// Reopens the filter drawer if it was open when state was saved; the left drawer's
				// state comes from Prefs instead.
				boolean rightDrawerOpen = savedInstanceState.getBoolean("rightDrawerOpen", false);
				if(rightDrawerOpen)
				{
					mDrawerLayout.openDrawer(Gravity.END);
				}
			}
			// The nav-open flag is written by the drawer callbacks, so the left drawer reopens
			// even on a cold start if it was last left open.
			if(Prefs.isNavOpen()==true)
			{
				mDrawerLayout.openDrawer(Gravity.START);
			}
	        mDrawerToggle.setDrawerIndicatorEnabled(true); 
	        mDrawerLayout.setDrawerListener(mDrawerToggle);
	        //Enable home button here
	        if (actionBar != null)
	        {
	        	actionBar.setHomeButtonEnabled(true);
	        }
	        // Both run on every successful create, including each recreate() after an account
	        // switch.
	        startKillNotificationServices();
			checkEulaVersion();
        }
    }
	
	@Override
    public void onPostCreate(Bundle savedInstanceState) 
	{
		// On a first launch, unless the intent carries showMenu=false, a fresh bundle flags the
		// drawer open before it reaches the superclass.
		if(savedInstanceState == null)
		{
			boolean showMenu = getIntent().getBooleanExtra("showMenu", true);
			if(showMenu == true)
			{
				savedInstanceState = new Bundle();
				savedInstanceState.putBoolean("SlidingActivityHelper.open", true);
			}
		}
    	
		super.onPostCreate(savedInstanceState);

        // Sync the toggle state after onRestoreInstanceState has occurred. 
        mDrawerToggle.syncState();
        
        // The made-up bundle above never holds this flag, so the dialog is reshown only from real
        // saved state.
        if (savedInstanceState != null && savedInstanceState.getBoolean("ratingsDialogShown", false))
        	showRatingsDialog();
    }
	
	/**
	 * Checks for a pending post rotation transition and switches to the matching content. <br/>
	 * Also leaves the events page if the library has events disabled.
	 */
	private void checkForTransition()
	{
	    // Any positive type other than the My Books code is left in Globals, and the events check
	    // below is skipped while it stays set.
	    if(Globals.getInstance().getPostRotationTransitionType()>0)
	    {
	    	if(Globals.getInstance().getPostRotationTransitionType() == MyBooksParentFragmentTransition &&
	    			Globals.getInstance().getPostRotationTransistionParameters()!=null && 
	    			Globals.getInstance().getPostRotationTransistionParameters().length>0 &&
	    			Globals.getInstance().getPostRotationTransistionParameters()[0] != null){
	    		// The parameters must be non-null and non-empty, with a non-null first entry,
	    		// before the id is used; otherwise the stored transition is kept.
	    		Prefs.setReadBook(true);
	    		String documentId = Globals.getInstance().getPostRotationTransistionParameters()[0];
	    		MyBooksParentFragment frag = MyBooksParentFragment.getInstance(documentId);
	    		switchContent(frag, "MyBooksParentFragment"); 
	    		// Cleared only after the switch, so the transition runs once.
	    		Globals.getInstance().clearPostRotationVariables();
	    	}
	    } 
	    else if(getMainFragment() instanceof EventsFragment)
		{
	    	// Library information is stored by checkEulaVersion's first task; until that finishes,
	    	// this may be null and the events page stays.
	    	GetLibraryByResponseResult getLibraryByResponseResult = Prefs.getLibraryInformation();
			if(getLibraryByResponseResult != null)
			{
				LibraryAttributes libraryAttributes = getLibraryByResponseResult.getAttributes();
				if(libraryAttributes != null && !libraryAttributes.isEventsEnabled())
				{
					PresentationParentFragment presentationParentFragment = new PresentationParentFragment();
					switchContent(presentationParentFragment, "PresentationParentFragment");
				}
			}
		}
	}
	
	@Override 
    public void setTitle(CharSequence title) 
    { 
        // Stored so drawer closes and onResume can restore it; Activity.setTitle(int) also routes
        // through here.
        mTitle = title.toString(); 
        super.setTitle(title); 
    } 

	private void loadSplash()
    {
		Intent i = new Intent(this, MmmIntroActivity.class);
        startActivity(i);
        finish();
    }
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
    	getMenuInflater().inflate(R.menu.welcome, menu);
        return true;
    }
    
    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);
        
        MenuItem switchPatronAccountMenuItem = menu.findItem(R.id.menu_switch_patron_account);
        // The listener is reattached on every prepare because the menu items can be recreated.
        switchPatronAccountMenuItem.setOnMenuItemClickListener(this);
        
        //This is the magnifying glass for the search overlay
        searchViewMenuItem = menu.findItem(R.id.menu_search);
        
        // Kept for onMenuItemClick, which collapses the search view when the account list opens.
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
    	super.onSaveInstanceState(outState);
    	
    	FragmentManager fm = getSupportFragmentManager();
    	// putFragment needs the fragments committed in onCreate or switchContent to be added
    	// already, so pending transactions are flushed first.
    	fm.executePendingTransactions();
    	
    	//Put fragments in outState
    	fm.putFragment(outState, "leftNavFragment", leftNavFragment);
    	fm.putFragment(outState, "filterNavFragment", filterNavFragment);
    	// Saves the fragment actually in content_frame rather than the field, which can hold a
    	// fragment set while paused and never committed.
    	fm.putFragment(outState, "mainFragment", fm.findFragmentById(R.id.content_frame));
    	outState.putString("mTitle", mTitle);
    	
    	outState.putBoolean("rightDrawerOpen", mDrawerLayout.isDrawerOpen(Gravity.END));
    	outState.putBoolean("readyToExit", readyToExit);
    	// ratingsDialog is non-null only between showRatingsDialog and its dismiss listener, so
    	// this records whether it was on screen.
    	outState.putBoolean("ratingsDialogShown", ratingsDialog != null);
    	
    	outState.putString("migrateWebsiteURL", migrateWebsiteURL);
    }
    
	@Override
	public void onPause()
	{
		// The patron dialogs are dismissed before pausing, so none is left showing when the user
		// returns.
		if(libraryPatronAccountsEditDialogFragment != null)
		{
			libraryPatronAccountsEditDialogFragment.dismiss();
		}
		
		if(libraryPatronAccountsListDialogFragment != null)
		{
			libraryPatronAccountsListDialogFragment.dismiss();
		}
		
		if(libraryPatronAccountsEnterPasscodeDialogFragment != null)
		{
			libraryPatronAccountsEnterPasscodeDialogFragment.dismiss();
		}
		
		if(libraryPatronAccountsSelectEditDialogFragment != null)
		{
			libraryPatronAccountsSelectEditDialogFragment.dismiss();
		}
		
		//Mark that we are paused so that we do not commit fragment transactions
		paused = true;
		super.onPause();
	}

	/**
	 * Replaces the top-level content, closes both drawers and records the tag for the next cold
	 * start. While paused it only updates mainFragment, so getMainFragment can return a fragment
	 * that is not displayed.
	 */
	public void switchContent(Fragment fragment, String tag)
	{
		mainFragment = fragment;
		mDrawerLayout.closeDrawers();
		
		//We should not be attempting to switch content if the activity is paused
		if(paused == true)
		{
			AndroidLog.w(TAG, "Attempted to switchContentTo with tag (" + tag + ") but activity wasn't ready");
			return;
		}
		// Pops one back-stack entry, such as a child pushed by switchContentToChild, before the
		// new top-level content replaces it.
		getSupportFragmentManager().popBackStack();
		getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, mainFragment, tag).commit();
		
		//Save the last visited fragment in the Prefs
		//so that it can be restored if the activity is destroyed and recreated
		BasePrefs.setLastFragmentVisited(tag);
	}
	
	/**
	 * Pushes a child screen onto the back stack so back returns to the previous content. It keeps
	 * the drawers as they are and does not update the last visited tag.
	 */
	public void switchContentToChild(Fragment fragment, String fTag)
	{
		mainFragment = fragment;
		
		//We should not be attempting to switch content if the activity is paused
		if(paused == true)
		{
			AndroidLog.w(TAG, "Attempted to switchContentToChild with tag (" + fTag + ") but activity wasn't ready");
			return;
		}
		
		getSupportFragmentManager().popBackStack();
		getSupportFragmentManager().beginTransaction()
		.replace(R.id.content_frame, mainFragment, fTag)
		.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
		.addToBackStack(fTag)
		.commit();
	}
	
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
    	super.onOptionsItemSelected(item);
    	
    	boolean consumedItem = false;
    	switch(item.getItemId())
    	{
    		case R.id.menu_search:
                Prefs.setSearchServicesCriteria(new SearchServicesCriteria());
                showBasicSearch();
    			consumedItem = true;
    			break;
    			
    		case R.id.menu_switch_patron_account:
    			// Returns false because this item is consumed earlier by onMenuItemClick, the
    			// listener set in onPrepareOptionsMenu.
    			break;
    			
    		default:
    			// Everything else, including the home button, goes to the drawer toggle and is
    			// reported as consumed whatever the toggle returns.
    			mDrawerToggle.onOptionsItemSelected(item);
    			consumedItem = true;
    			break;
    	}
    	
        return consumedItem;
    }

    /**
     * Callers reset the search criteria themselves where needed; this only swaps the content,
     * clears the nav highlight and sets the title, which also updates mTitle.
     */
    public void showBasicSearch()
    {
    	Fragment searchCriteriaBasicFragment  = new SearchCriteriaBasicFragment();
    	switchContent(searchCriteriaBasicFragment, "SearchCriteriaBasicFragment");
    	leftNavFragment.resetNavItemStyles();
    	setTitle(com.adobe.reader.R.string.Search);
    }

	public void showAdvancedSearch()
	{
		Fragment searchCriteriaAdvancedFragment = new SearchCriteriaAdvancedFragment();
		switchContent(searchCriteriaAdvancedFragment, "SearchCriteriaAdvancedFragment");
		leftNavFragment.resetNavItemStyles();
		setTitle(com.adobe.reader.R.string.Search);
	}
	
	/**
	 * Public entry point that never refreshes covers, so a presentation or categories screen is
	 * left untouched.
	 */
	public void refreshAdapters(Document document)
	{ 
		refreshAdapters(false, document); 
	}
	
	/**
	 * Hides the open document view if either the displayed content or the tracked main fragment is
	 * a document fragment; otherwise it pops one back-stack entry.
	 */
	public void closeDocumentDetails()
	{
		//This method closes the document details if we are in the middle of viewing them. 
		Fragment f = getSupportFragmentManager().findFragmentById(R.id.content_frame);
		if(f != null && f instanceof BaseDocumentFragment)
		{
			((BaseDocumentFragment) f).hideDocument();
		}else{
			
			//Fall back to the main fragment, or pop the back stack if it shows no document
			Fragment mainFragment = getMainFragment();
			if(mainFragment instanceof BaseDocumentFragment)
			{
				((BaseDocumentFragment)mainFragment).hideDocument();
			}else{
				getSupportFragmentManager().popBackStack();
			}
		}
	}
	
	/**
	 *	Walk through the fragment hierarchy and call refresh on all of the appropriate fragments
	 *	
	 *  pass true if the covers should be refreshed on CategoriesF & PresentationParentFragment
	 *  
	 *	Each layer is handled explicitly.
	 *
	 */
	private void refreshAdapters(boolean shouldRefreshCovers, Document document)
	{
		// Only the fragment currently in content_frame is examined; the drawer fragments are never
		// refreshed here.
		Fragment f = getSupportFragmentManager().findFragmentById(R.id.content_frame);
		
		//Only refresh PresentationParentFragment or CategoriesF if the flag is set (search changed)
		//Do not refresh these otherwise because it causes the covers to flash
		if(!shouldRefreshCovers && (f instanceof PresentationParentFragment || f instanceof CategoriesF))
		{
			return;
		}
		
		//This is the fragment in the "bottom" of the pager
		Fragment bottom = null;
		// Document fragments wrap a pager with a bottom and a top fragment; the checks below act
		// on the top one and refresh the bottom one separately.
		if(f instanceof BaseDocumentFragment)
		{
			bottom = ((BaseDocumentFragment) f).getActualBottomFragment();
			f = ((BaseDocumentFragment) f).getActualTopFragment();
		}
		
		// The bottom fragment is refreshed first and only while visible; a non-null document
		// selects the single-document overload.
		if(bottom != null && bottom instanceof Refreshable && bottom.isVisible())
		{
			if(document!=null)
			{
				((Refreshable)bottom).refresh(document);
			}
			else
			{
				((Refreshable)bottom).refresh();
			}
		}
		if(f instanceof Refreshable && f.isVisible())
		{
			if(document!=null)
			{		
				((Refreshable)f).refresh(document);
			}
			else
			{
				((Refreshable)f).refresh();
			}
		}
		// The categories screen is examined one level down: each visible document child gets its
		// tab item and its bottom fragment refreshed.
		if(f instanceof CategoriesF)
		{
			//Go through the child fragments of CategoriesF as well as possibly CategoriesTabItemF
			List<Fragment> fragments = f.getChildFragmentManager().getFragments();
			if(fragments != null)
			{
				for(Fragment fragment : fragments)
				{
					if(fragment!=null && fragment.isVisible() && fragment instanceof BaseDocumentFragment)
					{
						bottom = ((BaseDocumentFragment) fragment).getActualBottomFragment();
						Fragment topFragment = ((BaseDocumentFragment) fragment).getActualTopFragment();
						if(topFragment instanceof CategoriesTabItemF)
						{
							CategoriesTabItemF catF = (CategoriesTabItemF)topFragment;
							if(document != null)
							{
								catF.refresh(document);
							}else{
								catF.refresh();
							}
						}
						
						if(bottom != null && bottom instanceof Refreshable && bottom.isVisible())
						{							
							if(document!=null)
							{		
								((Refreshable)bottom).refresh(document);
							}
							else
							{
								((Refreshable)bottom).refresh();
							}
						}						
					}						
				}
			}
		}
		
		// My Books children always get the no-argument refresh, even when a document was passed,
		// and visibility is not checked.
		if(f instanceof MyBooksFragment)
		{
			//Go through the MyBooks child fragments
			List<Fragment> fragments = f.getChildFragmentManager().getFragments();
			if(fragments != null)
			{
				for(Fragment fragment : fragments)
				{
					if(fragment!=null && fragment instanceof Refreshable)
					{	
						((Refreshable) fragment).refresh();
					}
				}
			}
		}
		
		
		if(f instanceof SearchFragment) //just search  (not crit);
		{			
			((SearchFragment)f).refresh();
		}
		if(f instanceof UserSettingsFragment)
		{
			((UserSettingsFragment)f).refresh();
		}
		if(f instanceof PresentationShowAllFragment)
		{
			((PresentationShowAllFragment)f).refresh();
		}
		if(f instanceof CategoriesListF)
		{
			((CategoriesListF)f).refresh();
		}
		// Any refresh on a criteria page resets the criteria and reopens basic search, so an
		// advanced search screen is replaced too.
		if(f instanceof SearchCriteriaBasicFragment || f instanceof SearchCriteriaAdvancedFragment)
		{
			//Clear the query string search criteria for the criteria page when the user makes a facet change.
			Prefs.setSearchServicesCriteria(new SearchServicesCriteria());
			showBasicSearch();
		}
	}
	
	/**
	 * Lets the visible root fragment handle the back button or opens the left nav first.
	 */
	@Override
	public void onBackPressed()
	{		
		// With the left drawer open, back goes straight to the superclass. Otherwise the first
		// visible root fragment that is ready opens the drawer instead, unless document details
		// are showing.
		if(mDrawerLayout.isDrawerOpen(Gravity.START)==false)
		{
			//We need to give the fragment *first* dibs at handling the back button in the case that we are filtering
			List<Fragment> activeFragments =  getSupportFragmentManager().getFragments();
			if(activeFragments!=null)
			{
				for(Fragment activeFragment : activeFragments)
				{
					if(activeFragment != null && activeFragment.isVisible() && activeFragment instanceof RootView)
					{
						if(((RootView)activeFragment).isReadyToOpenNav() && Globals.getInstance().isDocumentDetailsOpen()==false)
						{
							mDrawerLayout.openDrawer(Gravity.START);
							readyToExit = true;
							return;
						}
						else
						{
							// A root view that does not handle back lets the loop go on to the
							// remaining fragments before the superclass is called.
							if(((RootView)activeFragment).handleBack()==true)
							{
								return;
							}							
						}						
					}
				}
			}			
		}
		super.onBackPressed();
	}
	
	@Override
	protected void onResumeFragments()
	{
		// Cleared before the superclass resumes fragments, so the switch that checkForTransition
		// may perform can commit.
		paused = false;
		super.onResumeFragments();
		
		//Check if a pending transition needs to be applied
		checkForTransition();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();

		// Library name while the left drawer is open, otherwise the saved content title via the
		// override.
		if(mDrawerLayout.isDrawerOpen(Gravity.START))
        {
            super.setTitle(Prefs.getLibraryName());
        }
        else
        {
        	setTitle(mTitle);
        }
		// Example: on the first check the last-shown uptime is 0, so the delay is 5 hours; at 6
		// hours of total uptime, 6 h minus 0 exceeds 5 h, so the dialog shows and 6 h is recorded,
		// and the next one needs more than 46 h.
		if(Prefs.isAskForRating() && AnalyticsUtil.getTotalUptime() - Prefs.getLastUptimeRatingsDialogShown() > getRatingTimeDelay())
			showRatingsDialog();
	}
	
	@Override
    protected void onDestroy()
    {
    	// The dialog window belongs to this instance; saved state has already recorded whether
    	// it was showing, so it can be reshown after recreation.
    	if(ratingsDialog != null)
    	{
    		ratingsDialog.dismiss();
    	}
    	super.onDestroy();
    	
    	// Unbinds the connection made in startKillNotificationServices; nulling it keeps a second
    	// destroy from unbinding again.
    	if(serviceConnection != null)
    	{
	    	unbindService(serviceConnection);
    		serviceConnection = null;
    	}
    }
	
	private void showRatingsDialog()
	{
		// When offline nothing is recorded, so the next onResume tries again.
		if (!ConnectionManager.isOnline()) //app rating needs to hit internet.
		{
			AndroidLog.i(TAG, "Not showing the app rating dialog because there is no internet connection");
		} else
		{
			AndroidLog.i(TAG, "Showing the app rating dialog");
			// The uptime is recorded before showing, so the delay counts from this showing.
			Prefs.setLastUptimeRatingsDialogShown(AnalyticsUtil.getTotalUptime());
			ratingsDialog = new AlertAppRatingDialogBuilder(this).show();
			ratingsDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
			{
				
				@Override
				public void onDismiss(DialogInterface dialog)
				{
					ratingsDialog = null;
				}
			});
		}
	}
	
	private long getRatingTimeDelay()
	{
		// 1000*60*60*5 = 18,000,000 ms (5 hours) before any showing, and 1000*60*60*40 =
		// 144,000,000 ms (40 hours) after one; both fit in an int before widening to long.
		return Prefs.getLastUptimeRatingsDialogShown() > 0 ? 1000 * 60 * 60 * 40 : 1000 * 60 * 60 * 5; //show the first dialog after 5 hours and then after that every 40 hours
	}

	/**
	 * Opens or closes only the left drawer; the drawer callbacks then update Prefs, the title and
	 * readyToExit.
	 */
	public void toggleLeftDrawer()
	{
		if(mDrawerLayout.isDrawerOpen(Gravity.START))
		{
			mDrawerLayout.closeDrawer(Gravity.START);
		}else{
			mDrawerLayout.openDrawer(Gravity.START);
		}
	}
	
	public void closeLeftDrawer()
	{
		mDrawerLayout.closeDrawer(Gravity.START);
	}
	
	public void toggleRightDrawer()
	{
		if(mDrawerLayout.isDrawerOpen(Gravity.END))
		{
			mDrawerLayout.closeDrawer(Gravity.END);
		}else{
			mDrawerLayout.openDrawer(Gravity.END);
		}
	}

	/**
	 * Passes true so presentation and categories screens, skipped by the public refreshAdapters,
	 * are refreshed after a filter change.
	 */
	public void filterAdapters()
	{ 
		//This method should be called by the FilterFragment
		refreshAdapters(true, null);
	}
	
	public Fragment getMainFragment()
	{
		return mainFragment;
	}

	public boolean isRightDrawerOpen()
	{
		// Guarded for null because the drawer layout is never set when onCreate took the splash
		// path.
		return mDrawerLayout!=null && mDrawerLayout.isDrawerOpen(Gravity.END);
	}
	
	public void setOnFilterClosedListener(OnFilterDrawerClosedListener onFilterDrawerClosedListener)
	{
		this.onFilterDrawerClosedListener = onFilterDrawerClosedListener;
	}

	@Override
	public boolean onMenuItemClick(MenuItem menuItem)
	{
		boolean handled = true;
		if(menuItem.getItemId() == R.id.menu_switch_patron_account)
		{
			libraryPatronAccountsListDialogFragment = new LibraryPatronAccountsListDialogFragment();
			libraryPatronAccountsListDialogFragment.setDelegate(this);
			libraryPatronAccountsListDialogFragment.show(getSupportFragmentManager(), "LibraryPatronAccountsListDialogFragment");
			
			// searchViewMenuItem is set in onPrepareOptionsMenu, which runs before any item can be
			// clicked.
			searchViewMenuItem.collapseActionView();
			ActionBar actionBar = this.getActionBar();
			if(actionBar != null)
			{
				actionBar.setDisplayShowHomeEnabled(true);
			}
		}else{
			// Other items go to the superclass handler, not to this class's onOptionsItemSelected.
			handled = super.onOptionsItemSelected(menuItem);
		}
		return handled;
	}

	@Override
	public void didItemClick(LibraryPatronAccount libraryPatronAccount)
	{
		// A tap on an account switches to it, prompting for a passcode first when one is set.
		switchLibraryPatronAccountWithPasscodePrompt(libraryPatronAccount);
	}

	@Override
	public void didItemLongClick(LibraryPatronAccount libraryPatronAccount)
	{
		libraryPatronAccountsEditDialogFragment = new LibraryPatronAccountsEditDialogFragment();
		libraryPatronAccountsEditDialogFragment.setDelegate(this);
		libraryPatronAccountsEditDialogFragment.setLibraryPatronAccount(libraryPatronAccount);
		libraryPatronAccountsEditDialogFragment.show(getSupportFragmentManager(), "LibraryPatronAccountsEditDialogFragment");
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		// After the add-account wizard the activity reloads even if the user cancelled.
		if(requestCode == ACTIVITY_FOR_ADD_ACCOUNT)
		{
			getSupportFragmentManager().popBackStack();
			this.recreate();
		}
	}

	@Override
	public void didAddAccount()
	{
		Intent i = new Intent(this, LoginWizard.class);
		// The wizard opens on the currently active environment.
		i.putExtra("INTENT_DEFAULT_ENVIRONMENT_KEY", BasePrefs.getActiveEnvironment());
		startActivityForResult(i, ACTIVITY_FOR_ADD_ACCOUNT);
	}

	@Override
	public void didEditAccount()
	{
		ArrayList<LibraryPatronAccount> libraryPatronAccounts = Prefs.getLibraryPatronAccounts();
		// With exactly one account the edit dialog opens directly; with any other count, including
		// zero, the selection dialog is shown.
		if(libraryPatronAccounts.size() == 1)
		{
			LibraryPatronAccount libraryPatronAccount = libraryPatronAccounts.get(0);
			
			libraryPatronAccountsEditDialogFragment = new LibraryPatronAccountsEditDialogFragment();
			libraryPatronAccountsEditDialogFragment.setDelegate(this);
			libraryPatronAccountsEditDialogFragment.setLibraryPatronAccount(libraryPatronAccount);
			libraryPatronAccountsEditDialogFragment.show(getSupportFragmentManager(), "LibraryPatronAccountsEditDialogFragment");
		}else{
			libraryPatronAccountsSelectEditDialogFragment = new LibraryPatronAccountsSelectEditDialogFragment();
			libraryPatronAccountsSelectEditDialogFragment.setDelegate(this);
			libraryPatronAccountsSelectEditDialogFragment.show(getSupportFragmentManager(), "LibraryPatronAccountsSelectEditDialogFragment");
		}
	}

	@Override
	public void didLogout()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(com.adobe.reader.R.string.Logout));
		builder.setMessage(getString(com.adobe.reader.R.string.LogoutConfirmMsg));
		builder.setPositiveButton(com.adobe.reader.R.string.Logout, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				AudioUtil.getInstance().cleanUpForLogout();
				LibraryUserHelper.clearUserInformationForLogout();
				
				Intent i = new Intent(FragmentChangeActivity.this, LoginWizard.class);
				startActivity(i);
				
				finish();
				dialog.dismiss();
			}
		});
		builder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
			}
			
		});
		builder.create();
		builder.show();
	}

	@Override
	public void didSelectItemToEdit(LibraryPatronAccount libraryPatronAccount)
	{
		libraryPatronAccountsEditDialogFragment = new LibraryPatronAccountsEditDialogFragment();
		libraryPatronAccountsEditDialogFragment.setDelegate(this);
		libraryPatronAccountsEditDialogFragment.setLibraryPatronAccount(libraryPatronAccount);
		libraryPatronAccountsEditDialogFragment.show(getSupportFragmentManager(), "LibraryPatronAccountsEditDialogFragment");
	}

	@Override
	public void didUpdateAccount(LibraryPatronAccount libraryPatronAccount)
	{
		Prefs.updateLibraryPatronAccount(libraryPatronAccount);
	}

	@Override
	public void didDeleteAccount(LibraryPatronAccount libraryPatronAccount)
	{
		LibraryPatronAccount activeLibraryPatronAccount = Prefs.getActiveLibraryPatronAccount();
		// The active account is never removed here; the user is only told, and the list is left as
		// it is.
		if(libraryPatronAccount.equals(activeLibraryPatronAccount))
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getString(com.adobe.reader.R.string.AccountDelete));
			builder.setMessage(getString(com.adobe.reader.R.string.AccountDeleteMsg));
			builder.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					dialog.dismiss();
				}
			});
			builder.show();
		}else{
			// Removes only an account that is not the active one.
			Prefs.removeLibraryPatronAccount(libraryPatronAccount);
		}
	}

	@Override
	public void didSuccessfullyEnterPasscode(LibraryPatronAccount libraryPatronAccount)
	{
		switchLibraryPatronAccount(libraryPatronAccount);
	}
	
	/**
	 * This method should switch the library patron account or if the library patron account requires
	 * passcode confirmation, show the passcode dialog and switch after successful passcode
	 * entry. 
	 * 
	 * @param libraryPatronAccount
	 */
	private void switchLibraryPatronAccountWithPasscodePrompt(LibraryPatronAccount libraryPatronAccount)
	{
		// Tapping the already active account, or passing null, does nothing.
		if(libraryPatronAccount != null)
		{
			LibraryPatronAccount activeLibraryPatronAccount = Prefs.getActiveLibraryPatronAccount();
			if(!libraryPatronAccount.equals(activeLibraryPatronAccount))
			{
				String passcode = libraryPatronAccount.getPasscode();
				// Only a passcode of exactly four characters triggers the prompt; a null or
				// other-length passcode switches at once.
				if(passcode != null && passcode.length() == 4)
				{
					promptForLibraryPatronAccountPasscode(libraryPatronAccount);
				}else{
					switchLibraryPatronAccount(libraryPatronAccount);
				}
			}
		}
	}

	/**
	 * This method should be called whenever the library patron confirmation is required.
	 * 
	 * @param libraryPatronAccount
	 */
	private void promptForLibraryPatronAccountPasscode(LibraryPatronAccount libraryPatronAccount)
	{
		// On correct entry the dialog calls didSuccessfullyEnterPasscode, which completes the
		// switch.
		libraryPatronAccountsEnterPasscodeDialogFragment = new LibraryPatronAccountsEnterPasscodeDialogFragment();
		libraryPatronAccountsEnterPasscodeDialogFragment.setDelegate(this);
		libraryPatronAccountsEnterPasscodeDialogFragment.setLibraryPatronAccount(libraryPatronAccount);
		libraryPatronAccountsEnterPasscodeDialogFragment.show(getSupportFragmentManager(), "LibraryPatronAccountsEnterPasscodeDialogFragment");
	}
	
	private void switchLibraryPatronAccount(LibraryPatronAccount libraryPatronAccount)
	{
		if(libraryPatronAccount != null)
		{
			String libraryPatronAuthenticatedToken = libraryPatronAccount.getAuthenticatedToken();
			if(libraryPatronAuthenticatedToken != null)
			{
				String globalAuthenticatedToken = Globals.getInstance().getToken();
				// Nothing happens when the account's token is null or already equals the global
				// token, so reselecting the current session causes no reload.
				if(globalAuthenticatedToken == null || !globalAuthenticatedToken.equals(libraryPatronAuthenticatedToken))
				{
					// The active account and the global token are both set before recreate(), so
					// the rebuilt activity starts under the new account.
					Prefs.setActiveLibraryPatronAccount(libraryPatronAccount);
					
					Globals.getInstance().setToken(libraryPatronAuthenticatedToken);
					
					
					getSupportFragmentManager().popBackStack();
					this.recreate();
				}
			}
		}
	}

	private void startKillNotificationServices()
	{
		// Once bound, the service is also started, so it keeps running after this activity unbinds
		// in onDestroy.
		serviceConnection = new ServiceConnection()
		{
			@Override
			public void onServiceConnected(ComponentName className, IBinder binder)
			{
				KillNotificationsService killNotificationService = ((KillNotificationsService.KillBinder)binder).service;
				killNotificationService.startService(new Intent(FragmentChangeActivity.this, KillNotificationsService.class));
			}
			
			@Override
			public void onServiceDisconnected(ComponentName className)
			{
			}
		};
		// BIND_AUTO_CREATE creates the service if it is not already running.
		bindService(new Intent(this, KillNotificationsService.class), serviceConnection, Context.BIND_AUTO_CREATE);
	}
	
	private void hideKeyboard()
	{
		// Nothing to hide when no view has focus.
		View view = getCurrentFocus();
		if(view != null)
		{
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	        if(imm != null)
	        {
	           imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	        }
		}
	}
	
	private void checkEulaVersion()
	{
		// The catch covers only building and starting the first task; the callbacks run later,
		// outside this try.
		try
		{
			// Both tasks get the application context, but the results act on this activity through
			// FragmentChangeActivity.this.
			final Context context = UtilityApplication.getAppContext();
			
			new LibraryDetailsAsyncTask(context, Globals.getInstance().getToken(), Prefs.getLibraryId())
			{
				@Override
				public void onPostExecute(GetLibraryByResponseResult result)
				{
					// A null result leaves the stored library information and the EULA state
					// unchanged.
					if(result != null)
					{
						Prefs.setLibraryInformation(result);
						
						LibraryAttributes libraryAttributes = result.getAttributes();
						if (libraryAttributes != null) {
							final int libraryMinimumEulaVersion = libraryAttributes.getMinimumEulaVersion();
							// A minimum of zero or less skips the user-settings request entirely.
							if(libraryMinimumEulaVersion > 0)
							{
								new UserSettingAsyncTask(context)
								{
									@Override
									public void onPostExecute(GetUserSettingResponse result)
									{
										if (result != null && result.getError() == null) {
											Settings settings = result.getResult();
											if(settings != null)
											{
												// A missing or unparsable agreement version stays 0,
												// so any positive minimum then requires agreement.
												int patronEulaAgreementVersion = 0;
												try
												{
													patronEulaAgreementVersion = Integer.parseInt(settings.getCom_mmm_cloudlibrary_eula_agreement_version());
												}catch(NumberFormatException nex){}
												
												//The patron has to agree to the library's current EULA
												if(patronEulaAgreementVersion < libraryMinimumEulaVersion)
												{
													// Example: minimum 2 with a stored agreement of "1"
													// gives 1 < 2, so the terms screen opens and this
													// activity finishes.
													Intent i = new Intent(FragmentChangeActivity.this, AgreeEulaTermsActivity.class);
													FragmentChangeActivity.this.startActivity(i);
													FragmentChangeActivity.this.finish();
												}
											}
										}
									}
								}.start();
							}
						}
					}
				}
			}.start();
		}catch(Exception ex){
        	//fail silently.
        }
	}
}

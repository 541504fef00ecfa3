/*
 * Builds and runs the left navigation drawer. onCreateView inflates the layout and binds the nav
 * items, the library logo and name, and the message strip to click handlers; it also registers the
 * fragment for filter-drawer callbacks when the host is a FragmentChangeActivity. Each onResume
 * calls loadData, which starts background tasks for tweets, library messages and the logo. Their
 * callbacks store results in the tweets and messages fields and redraw the message strip, so the
 * last callback to finish decides what is shown. Nav clicks ask the host to swap its main content,
 * and updateNavItemStyles colours the matching item black and the rest white.
 */
package com.quaranix.android.cloudlibrary.ui.navigation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quaranix.android.cloudlibrary.network.LibraryLogoAsyncTask;
import com.quaranix.android.cloudlibrary.network.MessageAsyncTask;
import com.quaranix.android.cloudlibrary.network.TwitterAsyncTask;
import com.quaranix.android.cloudlibrary.ui.about.AboutFragment;
import com.quaranix.android.cloudlibrary.ui.categories.fragment.CategoriesF;
import com.quaranix.android.cloudlibrary.ui.events.EventsFragment;
import com.quaranix.android.cloudlibrary.ui.messagecenter.MessageCenterUtil;
import com.quaranix.android.cloudlibrary.ui.mybooks.MyBooksParentFragment;
import com.quaranix.android.cloudlibrary.ui.presentation.PresentationParentFragment;
import com.quaranix.android.cloudlibrary.ui.usersettings.UserSettingsFragment;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.quaranix.android.cloudlibrary.util.share.ImageUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.brilatec.android.mmm.R;
import com.brilatec.android.mmm.ui.messagecenter.MessageCenterActivity;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.datacontract.response.GetMessagesResponse;
import com.utility.android.base.datacontract.shared.CLConstants;
import com.utility.android.base.datacontract.shared.LibraryAttributes;
import com.utility.android.base.datacontract.shared.LibraryNotification;
import com.utility.android.base.datacontract.shared.twitter.Tweet;
import com.utility.android.base.logging.AnalyticsUtil;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.shared.BasePrefs;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Because the class is Serializable, fields marked transient are skipped by Java serialization;
 * the TextView fields and both lists are not marked.
 */
public class LeftNavFragment extends Fragment implements Serializable,OnFilterDrawerClosedListener {

	private static final String TAG = "LeftNavFragment";
	private static final long serialVersionUID = 8132984911183281740L;
	/**
	 * Request code sent when the message center is launched; onActivityResult below checks only
	 * resultCode and the extra.
	 */
	static final int LEFT_NAV_ACTIVITY_REQUEST_NUMBER = 7494;

	private TextView featured;
	private TextView browse;
	private TextView mybooks;
	private TextView filters;
	private TextView settings;
	private TextView about;
	private TextView events;
	private TextView libraryName;
	private transient ImageView logo;
	private transient ImageView twitterLogo;
	private transient RelativeLayout libraryMessageRL;
	private transient TextView libraryMessageText;
	private transient View rootView;
	private transient View.OnLayoutChangeListener logoLayoutListener;

	/**
	 * Filled by the background task callbacks and read only at index 0 by
	 * onPostMessageOrTweetResponse; tweets stays null until the Twitter task delivers.
	 */
	private List<Tweet> tweets;
	private List<LibraryNotification> messages;

	public LeftNavFragment() {}

	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	//If the user taps on the MyBooks button from the notifications activity, switch to the My Books fragment
    	if (Activity.RESULT_OK == resultCode && data.hasExtra("fragmentTag") &&
    						data.getStringExtra("fragmentTag").equals("MyBooksParentFragment")) {
        	switchFragment(new MyBooksParentFragment(), "MyBooksParentFragment");
    	}
    }

	@Override
	public View onCreateView(@NonNull LayoutInflater iInflater,
			ViewGroup iContainer, Bundle iSavedInstanceState) {

		// attachToRoot is false so the container does not get the view here; the fragment manager
		// attaches the returned view.
		rootView = iInflater.inflate(R.layout.leftnavfragment, iContainer, false);
		if (rootView == null) {
			AndroidLog.e(TAG, "Could not find @layout/leftnavfragment");
			return null;
		}

		featured = (TextView) rootView.findViewById(R.id.leftnav_featured);
		browse = (TextView) rootView.findViewById(R.id.leftnav_browse);
		mybooks = (TextView) rootView.findViewById(R.id.leftnav_mybooks);
		filters = (TextView) rootView.findViewById(R.id.leftnav_filters);
		settings = (TextView) rootView.findViewById(R.id.leftnav_settings);
		about = (TextView) rootView.findViewById(R.id.leftnav_about);
		events = (TextView) rootView.findViewById(R.id.leftnav_events);
		// Styles are applied as soon as the views exist; updateNavItemStyles returns early by
		// itself when there is no activity or main fragment.
		updateNavItemStyles();

		FragmentActivity context = getActivity();
		// Without an activity the view is returned with no listeners, logo or message bindings.
		if (context == null) return rootView;

		//Look up the display text of the selected language
		String[] availLangText = context.getResources().getStringArray(R.array.available_languages_text_array);
		String[] availLangCode = context.getResources().getStringArray(R.array.available_languages_code_array);
		// The two arrays are read as parallel by index, so a code found at index 2 picks the text
		// at index 2; when no code matches, the first text is kept.
		String selectedLangText = availLangText[0];
		String selectedLangCode = BasePrefs.getSelectedLanguageCode();
		for(int i=0; i<availLangCode.length; i++) {
			if(selectedLangCode.equals(availLangCode[i])) {
				selectedLangText = availLangText[i];
				break;
			}
		}

		// One handler serves all seven items and branches on the clicked view's id.
		final NavClickHandler myListener = new NavClickHandler();
		featured.setOnClickListener(myListener);
		browse.setOnClickListener(myListener);
		mybooks.setOnClickListener(myListener);
		filters.setOnClickListener(myListener);
		settings.setOnClickListener(myListener);
		about.setOnClickListener(myListener);
		events.setOnClickListener(myListener);

		//Library logo
		logo = (ImageView) rootView.findViewById(R.id.leftnav_logo_iv);
		twitterLogo = (ImageView) rootView.findViewById(R.id.leftnav_library_twitter_logo);
		libraryMessageRL = (RelativeLayout) rootView.findViewById(R.id.leftnav_library_rl);
		libraryMessageText = (TextView) rootView.findViewById(R.id.leftnav_library_message_text);

		// With no stored library information, the app's launch activity is started in a fresh task
		// with the logout extra; the method still goes on to bind the rest of the views.
		if (Prefs.getLibraryInformation() == null) {
			AndroidLog.e(TAG, "Something has gone terribly wrong. The app can't continue like this.");
			AndroidLog.e(TAG, "Attempting to reset all state and force a manual login ... :(");

			Intent changeActivitiesIntent = context.getPackageManager()
					.getLaunchIntentForPackage(context.getPackageName());
			if (changeActivitiesIntent != null) {
				// NEW_TASK with CLEAR_TASK removes the existing activities of the task, so the
				// launch activity starts alone.
				changeActivitiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				changeActivitiesIntent.putExtra("ExtraLegacyStateKey",
						CLConstants.EXTRA_LEGACY_STATE.DID_LOGOUT);

				startActivity(changeActivitiesIntent);
			}
		}

		libraryName = (TextView) rootView.findViewById(R.id.leftnav_library_name);

		// Shared by the logo and the library name. The URL is read at click time, and a null or
		// empty URL makes the click do nothing.
		final View.OnClickListener libraryLogoClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View iView) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				String url = Prefs.getLibraryUrl();
				if (url == null || "".equals(url)) return;
				i.setData(Uri.parse(url));
				startActivity(i);
			};
		};

		logo.setOnClickListener(libraryLogoClickListener);
		libraryName.setOnClickListener(libraryLogoClickListener);

		// Closes the left drawer first, then starts the message center for a result, so
		// onActivityResult can switch to My Books when the user asks for it there.
		libraryMessageRL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((FragmentChangeActivity) context).closeLeftDrawer();
				Intent i = new Intent(context, MessageCenterActivity.class);
				startActivityForResult(i, LEFT_NAV_ACTIVITY_REQUEST_NUMBER);
			}
		});

		//Register ourself as a OnFilterDrawerClosedListener on the hosting activity
		if(context instanceof FragmentChangeActivity) {
			OnFilterDrawerClosedListener listener = this;
			((FragmentChangeActivity)context).setOnFilterClosedListener(listener);
		}

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so tweets, messages, the events item and the logo are refreshed
		// after returning to the screen.
		loadData();
	}

	/**
	 * Resets every item to white before branching. The filters branch creates no fragment, so only
	 * the drawers change; every other branch pops one back stack entry and then switches content.
	 */
	private class NavClickHandler implements View.OnClickListener {
	    @Override
	    public void onClick(View iView) {

	    	FragmentActivity context = getActivity();
	    	if (context == null) return;

    		resetNavItemStyles();

    		Fragment fragment = null;
    		String tag = null;
    		switch (iView.getId()) {
    		case R.id.leftnav_featured:
    			fragment = new PresentationParentFragment();
    			tag = "PresentationParentFragment";
    			break;
    		case R.id.leftnav_browse:
    			fragment = new CategoriesF();
    			tag = "CategoriesF";
    			break;
    		case R.id.leftnav_mybooks:
    			fragment = new MyBooksParentFragment();
    			tag = "MyBooksParentFragment";
    			break;
    		case R.id.leftnav_filters:
				((FragmentChangeActivity) context).toggleRightDrawer();
				((FragmentChangeActivity) context).closeLeftDrawer();
    			break;
    		case R.id.leftnav_events:
    			fragment = new EventsFragment();
    			tag = "EventsFragment";
    			break;
    		case R.id.leftnav_settings:
    			fragment = new UserSettingsFragment();
    			tag = "UserSettingsFragment";
    			break;
    		case R.id.leftnav_about:
    			fragment = new AboutFragment();
    			tag = "AboutFragment";
    			break;
			}

	        if (fragment != null) {
	        	// The pop comes before the switch, so the new content does not stack on top of the
	        	// previous entry.
	        	context.getSupportFragmentManager().popBackStack();
	        	switchFragment(fragment, tag);
	        }
	    }
	}


	/**
	 * Chooses a single line of text for the message strip. With no tweets, the first message is
	 * shown without the Twitter logo. With tweets but no messages, the first tweet is shown. With
	 * both, the newer one wins, and the tweet wins on a tie because after is strict. With neither,
	 * the strip is hidden.
	 */
	private void onPostMessageOrTweetResponse() {

		boolean showTwitterLogo = true;
		String msg = null;

		if (tweets == null || tweets.isEmpty()) {

			showTwitterLogo = false;

			if (messages != null && !messages.isEmpty()) {
				msg = MessageCenterUtil.render(messages.get(0));
			}

		} else if (messages == null || messages.isEmpty()) {

			msg = tweets.get(0).getText();

		} else {

			LibraryNotification message = messages.get(0);
			Tweet tweet = tweets.get(0);

			// Tweets "created at" dates come back as a string and must be parsed.
			String pattern = "EEE MMM dd HH:mm:ss ZZZZZ yyyy";
			// Locale.ENGLISH makes day and month names parse the same way whatever the device
			// locale is.
			SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.ENGLISH);

			Date tweetDate = null;
			try {
				tweetDate = formatter.parse(tweet.getCreated_at());
			} catch (ParseException e) {
				AndroidLog.e(TAG,"Unable to parse tweet creation data");
			}

			// If the tweet date fails to parse, tweetDate stays null and the tweet is shown.
			if (
					tweetDate != null &&
					message.getCreationTime() != null &&
							message.getCreationTime().getDate() != null &&
							message.getCreationTime().getDate().after(tweetDate)) {
				// The message wins only when both times are known; a missing message time or an
				// unparsed tweet date falls through to the tweet.
				msg = MessageCenterUtil.render(message);
				showTwitterLogo = false;
			} else {
				msg = tweet.getText();
			}
		}

		// msg stays null only when no tweet is shown and no first message exists, so the whole
		// strip is hidden rather than showing empty text.
		if (msg != null) {
			libraryMessageRL.setVisibility(View.VISIBLE);
			if (showTwitterLogo) {
				twitterLogo.setVisibility(View.VISIBLE);
			} else {
				twitterLogo.setVisibility(View.GONE);
			}
			libraryMessageText.setText(msg);
		} else {
			libraryMessageRL.setVisibility(View.GONE);
		}
	}

	/**
	 * Exchange the hosting activities fragments
	 */
	private void switchFragment(Fragment fragment, String tag) {
    	// Does nothing without an activity or when the host is not a FragmentChangeActivity. The
    	// analytics map holds TAG mapped to switchContent and the fragment's tag mapped to null.
    	FragmentActivity fA = getActivity();
		if(fA == null) return;

		if(getActivity() instanceof FragmentChangeActivity) {
	    	((FragmentChangeActivity)getActivity()).switchContent(fragment, tag);

			Map<String, String> data = new HashMap<>();
			data.put(TAG, "switchContent");
			data.put(tag, null);
			AnalyticsUtil.send(getActivity(), data);
		}
	}

	@Override
	public void onFilterDrawerClosed() {
		// Re-colours the items so that Filters loses its black highlight once the right drawer is
		// closed.
		updateNavItemStyles();
	}

	/**
	 * Needs onCreateView to have run, since it dereferences all seven view fields.
	 */
	public void resetNavItemStyles() {
		featured.setTextColor(getResources().getColor(R.color.white));
		browse.setTextColor(getResources().getColor(R.color.white));
		mybooks.setTextColor(getResources().getColor(R.color.white));
		filters.setTextColor(getResources().getColor(R.color.white));
		settings.setTextColor(getResources().getColor(R.color.white));
		about.setTextColor(getResources().getColor(R.color.white));
		events.setTextColor(getResources().getColor(R.color.white));
	}
	/**
	 * An open right drawer takes precedence over the main fragment: with the drawer open while My
	 * Books is shown, Filters turns black, not My Books. A main fragment of any unlisted type
	 * leaves every item white.
	 */
	public void updateNavItemStyles() {
		FragmentActivity fA = getActivity();
		if(fA == null) return;

		if(getActivity() instanceof FragmentChangeActivity) {
			Fragment mainFrag = ((FragmentChangeActivity)getActivity()).getMainFragment();
			if(mainFrag == null) return;

			resetNavItemStyles();

			if(((FragmentChangeActivity)getActivity()).isRightDrawerOpen()) {
				filters.setTextColor(getResources().getColor(R.color.black));
			} else if(mainFrag instanceof PresentationParentFragment) {
				featured.setTextColor(getResources().getColor(R.color.black));
			} else if(mainFrag instanceof CategoriesF) {
				browse.setTextColor(getResources().getColor(R.color.black));
			} else if(mainFrag instanceof MyBooksParentFragment) {
				mybooks.setTextColor(getResources().getColor(R.color.black));
			} else if (mainFrag instanceof UserSettingsFragment) {
				settings.setTextColor(getResources().getColor(R.color.black));
			} else if (mainFrag instanceof AboutFragment) {
				about.setTextColor(getResources().getColor(R.color.black));
			} else if (mainFrag instanceof EventsFragment) {
				events.setTextColor(getResources().getColor(R.color.black));
			}
		}
	}

    private void loadData() {
    	// The events item stays hidden unless library information exists and its attributes enable
    	// events.
    	int events_vis = View.GONE;
    	GetLibraryByResponseResult libraryInfo = Prefs.getLibraryInformation();
	    if (libraryInfo != null) {
	    	// The Twitter task starts only when a feed id is set; otherwise tweets keeps its
	    	// earlier value.
	    	if (libraryInfo.getTwitterFeedID() != null) {
			    TwitterAsyncTask twitterAsync = new TwitterAsyncTask() {
	      			@Override
	      			protected void onPostExecute(List<Tweet> iTweets) {
	      				super.onPostExecute(iTweets);
	      				tweets = iTweets;
	      				onPostMessageOrTweetResponse();
	      			}
	      		};
	      		twitterAsync.start();
	    	}

	    	LibraryAttributes attributes = libraryInfo.getAttributes();
	    	if (attributes != null && attributes.isEventsEnabled()) {
	    		events_vis = View.VISIBLE;
	    	}
	    }

		events.setVisibility(events_vis);

		// The message task always starts. On a null response or result, messages keeps its earlier
		// value, but the strip is still redrawn.
		MessageAsyncTask messageAsync = new MessageAsyncTask( getActivity() ) {
			@Override
			public void onPostExecute(GetMessagesResponse iResponse) {
				super.onPostExecute(iResponse);
				if( iResponse != null && iResponse.getResult() != null ) {
					messages = iResponse.getResult().getMessages();
				}
				onPostMessageOrTweetResponse();
			}
		};
		messageAsync.start();

		//Set data
		libraryName.setText(Prefs.getLibraryName());
		if(Prefs.hasLibraryLogo()) {
			rootView.findViewById(R.id.leftnav_library_logo_area).setVisibility(View.VISIBLE);

			// The bundled icon is shown for an empty URI or a failed load, and loaded images are
			// cached on disc.
			DisplayImageOptions imageOptions = new DisplayImageOptions
				.Builder()
				.cacheOnDisc(true)
				.showImageForEmptyUri(R.drawable.cloud_library_icon_filled_200x200)
				.showImageOnFail(R.drawable.cloud_library_icon_filled_200x200)
				.build();

			LibraryLogoAsyncTask logoAsyncTask = new LibraryLogoAsyncTask(Prefs.getLibraryId(), imageOptions) {
				@Override
	      		protected void onPostExecute(Bitmap iDisplayImage) {
	        		// Do not throw a NPE.
					if(rootView == null || iDisplayImage == null) {
						AndroidLog.d(TAG, "The library logo ImageView was null. Could we be in offline mode unexpectedly?");
						return;
					}

					// The image's dimensions are only known once it has loaded, so the logo area is
					// adjusted on layout. If the logo is more than twice as wide as it is high,
					// the library name is hidden.
					final View logoArea = rootView.findViewById(R.id.leftnav_library_logo_area);
					final int width = iDisplayImage.getWidth();
					final int height = iDisplayImage.getHeight();
					// Removes the listener left by an earlier load, so repeated resumes do not
					// stack listeners on the same view.
					if (logoLayoutListener != null) {
						logoArea.removeOnLayoutChangeListener(logoLayoutListener);
					}
					logoLayoutListener = new View.OnLayoutChangeListener() {
						@Override
						public void onLayoutChange(View v, int left, int top, int right,
												   int bottom, int oldLeft, int oldTop, 
												   int oldRight, int oldBottom) {
							// On each layout change, passes the bitmap size and the area's
							// laid-out width and height to ImageUtil.
							ImageUtil.adjustLogoLayout(logoArea, logo, width, height, 
											right - left, bottom - top);
						}
					};
					logoArea.addOnLayoutChangeListener(logoLayoutListener);
					logo.setImageBitmap(iDisplayImage);
					// Strict ratio test: a 300x100 logo gives 300 > 200 and hides the name, while
					// a 200x100 logo gives 200 > 200, which is false, and the name stays.
					if (iDisplayImage.getWidth() > (iDisplayImage.getHeight() * 2)) {
						libraryName.setVisibility(View.GONE);
					}
					rootView.invalidate();
	      		}
		    };

		    logoAsyncTask.start();
		} else {
			// Without a logo, the whole logo area is hidden and no task is started.
			rootView.findViewById(R.id.leftnav_library_logo_area).setVisibility(View.GONE);
		}
	}
}

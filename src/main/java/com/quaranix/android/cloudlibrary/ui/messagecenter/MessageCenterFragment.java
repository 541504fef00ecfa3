package com.quaranix.android.cloudlibrary.ui.messagecenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.android.cloudlibrary.network.MarkMessageReadAsyncTask;
import com.quaranix.android.cloudlibrary.network.MessageAsyncTask;
import com.quaranix.android.cloudlibrary.network.TwitterAsyncTask;
import com.quaranix.android.cloudlibrary.network.TwitterUserAsyncTask;
import com.quaranix.android.cloudlibrary.ui.listview.SwipeDetector;
import com.brilatec.android.mmm.R;
import com.utility.android.base.cache.CacheManager;
import com.utility.android.base.datacontract.response.GenericResponse;
import com.utility.android.base.datacontract.response.GetMessagesResponse;
import com.utility.android.base.datacontract.shared.LibraryNotification;
import com.utility.android.base.datacontract.shared.twitter.Tweet;
import com.utility.android.base.datacontract.shared.twitter.TwitterUser;
import com.utility.android.base.logging.AndroidLog;

import java.util.List;

/**
 * This Fragment renders the MessageCenter screen.
 */
public class MessageCenterFragment extends Fragment
{
	/** The ID of this fragment. */
	public static final String TAG = MessageCenterFragment.class.getSimpleName();

	/** The SwipeRefreshLayout */
	private SwipeRefreshLayout messageSwipeRefreshControl;

	/** The SwipeRefreshLayout for second list */
	private SwipeRefreshLayout tweetSwipeRefreshControl;

	/** The NotificationAdapter. */
	private NotificationAdapter notificationAdapter;

	/** The TweetAdapter. */
	private TweetAdapter tweetAdapter;

	/** The notificationList. */
	private ListView notificationList;

	/** The tweetList. */
	private ListView tweetList;

	/**
	 * This LinearLayout houses the top half, and is needed because we hide it
	 * when there are no messages to show.
	 */
	private LinearLayout topLayout;

	/**
	 * This LinearLayout houses the bottom half, and is needed because we hide it
	 * when there are no tweets to show.
	 */
	private LinearLayout bottomLayout;

	/** A list with information about the Twitter feed. */
	private List<Tweet> tweets;

	/** Twitter user object. */
	private TwitterUser twitterUser;

	// -------------------------------------------------------------------------
	// Life cycle Methods
	// -------------------------------------------------------------------------

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * androidx.fragment.app.Fragment#onCreateView(android.view.LayoutInflater,
	 * android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView( @NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState )
	{
		final View fragmentView = inflater.inflate( R.layout.message_center, container, false );

		Activity activity = getActivity();
		// The indeterminate progress is turned off only in renderTweetsIfPossible, so it stays on
		// until both tweets and the Twitter user have arrived.
		if( activity != null ) activity.setProgressBarIndeterminateVisibility( true );

		messageSwipeRefreshControl = fragmentView.findViewById( R.id.grp_swipe_to_refresh_message_center );

		messageSwipeRefreshControl.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				fetchMessages();
			}
		} );

		notificationList = fragmentView.findViewById( R.id.message_center_notification_list );

		tweetSwipeRefreshControl = fragmentView.findViewById( R.id.grp_swipe_to_refresh_tweet_list );

		tweetSwipeRefreshControl.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				fetchTweets();
			}
		} );

		tweetList = fragmentView.findViewById( R.id.message_center_tweet_list );
		topLayout = fragmentView.findViewById( R.id.message_center_top_half_layout );
		bottomLayout = fragmentView.findViewById( R.id.message_center_bottom_half_layout );

		notificationAdapter = new NotificationAdapter( getActivity() );
		notificationList.setAdapter( notificationAdapter );

		tweetAdapter = new TweetAdapter( getActivity() );
		tweetList.setAdapter( tweetAdapter );

		setUpListeners();
		// Adapters and listeners are set before fetching so the async results always have
		// somewhere to go.
		fetchData();

		return fragmentView;
	}

	// -------------------------------------------------------------------------
	// Non-Public Methods
	// -------------------------------------------------------------------------

	/**
	 * Fetch all relevant data from the server (messages and tweets.)
	 */
	private void fetchData()
	{
		fetchMessages();
		fetchTweets();
	}


	/**
	 * Fetch the messages associated with this library from the server.
	 */
	private void fetchMessages()
	{
		// Grab all of the messages from the server.
		MessageAsyncTask task = new MessageAsyncTask( getActivity(), true )
		{
			@Override
			public void onPostExecute( final GetMessagesResponse response )
			{
				super.onPostExecute( response );

				if( response != null && response.getResult() != null && response.getResult().getMessages() != null
						&& !response.getResult().getMessages().isEmpty() )
				{
					topLayout.setVisibility( View.VISIBLE );
					// An empty or missing message list hides the whole top half rather than
					// showing an empty list.
					notificationAdapter.update( response.getResult().getMessages() );
				}
				else
				{
					topLayout.setVisibility( View.GONE );
				}

				messageSwipeRefreshControl.setRefreshing( false );
			}
		};
		task.start();
	}

	/**
	 * Fetch the tweets associated with the library from the server.
	 */
	private void fetchTweets()
	{
		// Start an asynchronous thread to grab the tweets.
		new TwitterAsyncTask()
		{
			@Override
			public void onPostExecute( final List<Tweet> aTweets )
			{
				tweets = aTweets;
				// The tweets and user requests finish in either order, so each result is stored
				// and rendering waits until both are present.
				renderTweetsIfPossible();
			}
		}.start();

		// Start an asynchronous thread to grab the twitterUser.
		new TwitterUserAsyncTask()
		{
			@Override
			public void onPostExecute( final TwitterUser aTwitterUser )
			{
				// The user is handed to the adapter before rendering so rows can show it when the
				// tweets are applied.
				super.onPostExecute( aTwitterUser );

				twitterUser = aTwitterUser;
				tweetAdapter.setTwitterUser( aTwitterUser );
				renderTweetsIfPossible();
			}
		}.start();
	}


	/**
	 * This method is in charge of setting up the listeners of the notification
	 * and tweet lists.
	 */
	private void setUpListeners()
	{
		// One detector serves both the touch listener and the click listener, so a click sees the
		// gesture that just ended.
		final SwipeDetector swipeDetector = new SwipeDetector();

		notificationList.setOnTouchListener( swipeDetector );

		notificationList.setOnItemClickListener( new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick( final AdapterView<?> parent, final View view, final int position, final long id )
			{
				// A horizontal swipe offers to mark the message read; a plain click on a
				// reservation message leads to the user's books
				if( !swipeDetector.swipeDetected() )
				{
					final LibraryNotification libraryNotification = ( LibraryNotification )parent.getItemAtPosition( position );

					if( libraryNotification != null && "system".equals( libraryNotification.getSender() )
						&& "reservation-created".equals( libraryNotification.getType() ) )
					{

						final Intent data = new Intent();
						// The caller reads this extra to pick the fragment to show after this
						// screen finishes.
						data.putExtra( "fragmentTag", "MyBooksParentFragment" );
						// Return to the caller, asking it to show the My Books fragment
						Activity activity = getActivity();
						if( activity != null )
						{
							activity.setResult( Activity.RESULT_OK, data );
							activity.finish();
						}
					}
				}
				else
				{
					// A click that ends a horizontal swipe does not open anything; it asks to
					// dismiss the message instead.
					markMessageRead( position );
				}
			}
		} );

		notificationList.setOnItemLongClickListener( new AdapterView.OnItemLongClickListener()
		{
			@Override
			public boolean onItemLongClick( final AdapterView<?> parent, final View view, final int position, final long id )
			{
				// Returning true consumes the long press so no ordinary click follows it.
				markMessageRead( position );
				return true;
			}
		} );

		tweetList.setOnItemClickListener( new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick( final AdapterView<?> parent, final View view, final int position, final long id )
			{
				final Tweet selectedTweet = ( Tweet )parent.getAdapter().getItem( position );

				final Intent browseTweetIntent = new Intent( Intent.ACTION_VIEW );
				// The link is built from the user's screen name, which needs twitterUser to be
				// set; the list fills only once both it and the tweets have loaded.
				browseTweetIntent.setData( Uri.parse( "https://twitter.com/" + twitterUser.getScreen_name() + "/status/"
					+ selectedTweet.getId() ) );
				startActivity( browseTweetIntent );
			}
		} );
	}

	/**
	 * A user has expressed intent to mark a message as read, so here we present
	 * them the dialog box asking if they want to confirm their decision.
	 *
	 * @param aPosition
	 *            The position in the list of notifications that the user swiped
	 *            on or long-pressed.
	 */
	private void markMessageRead( final int aPosition )
	{
		// The position is captured when the dialog opens and used when OK is pressed.
		final AlertDialog.Builder alert = new AlertDialog.Builder( getActivity() );

		alert.setTitle( R.string.DeleteMessage );

		alert.setMessage( R.string.DismissThisMessage );

		alert.setPositiveButton( R.string.OK, new DialogInterface.OnClickListener()
		{
			public void onClick( final DialogInterface dialog, final int whichButton )
			{
				// Remove the entry
				final LibraryNotification notification = notificationAdapter.removeItem( aPosition );

				new MarkMessageReadAsyncTask( getActivity(), notification.getId() )
				{
					@Override
					public void onPostExecute( final GenericResponse aResult )
					{
						super.onPostExecute( aResult );

						// On error, log it and put the entry back
						if( aResult != null && aResult.getError() != null )
						{
							AndroidLog.e( TAG, aResult.getError().getMsg() );
							notificationAdapter.insertItem( aPosition, notification );
						}
					}
				}.start();

				// The message cache is cleared at once, without waiting for the server, so a later
				// fetch does not serve the removed message from cache.
				CacheManager.clearCache( "LIBRARY_MESSAGE_CACHE" );
			}
		} );

		alert.setNegativeButton( R.string.Cancel, new DialogInterface.OnClickListener()
		{
			public void onClick( final DialogInterface dialog, final int whichButton )
			{
				dialog.dismiss();
			}
		} );

		alert.show();
	}

	/**
	 * This method checks to see if the twitter information is available, and
	 * then renders it if possible. If there are no tweets, then this whole
	 * section is hidden, otherwise it is shown.
	 */
	private void renderTweetsIfPossible()
	{
		// Nothing is rendered until both the tweets and the user are present, so the refresh
		// indicator stays on if either request returns null.
		if( twitterUser != null && tweets != null )
		{
			if( tweets.isEmpty() )
			{
				// An empty tweet list hides the bottom half and leaves the adapter's previous
				// contents in place.
				bottomLayout.setVisibility( View.GONE );
			}
			else
			{
				bottomLayout.setVisibility( View.VISIBLE );
				tweetAdapter.update( tweets );
			}

			if( getActivity() != null )
			{
				getActivity().setProgressBarIndeterminateVisibility( false );
			}

			tweetSwipeRefreshControl.setRefreshing( false );
		}
	}
}

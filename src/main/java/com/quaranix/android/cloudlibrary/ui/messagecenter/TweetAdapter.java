/*
 * Feeds a list view with one row per tweet, held in a list that update replaces wholesale before
 * notifying the view. getView fills each recycled or freshly inflated row with the tweet text, a
 * retweet note, a relative age from renderDate and the author's profile picture, which is loaded
 * through the shared ImageLoader. The retweet note reads the user given to setTwitterUser, so that
 * must be set before any retweet row is drawn.
 */
package com.quaranix.android.cloudlibrary.ui.messagecenter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.shared.twitter.Tweet;
import com.utility.android.base.datacontract.shared.twitter.TwitterUser;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TweetAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Starts empty, so getCount is zero until update is called.
     */
    private List<Tweet> tweets = new ArrayList<Tweet>();
    private TwitterUser user;

    public TweetAdapter(Context context) {
        this.context = context;
    }

    public int getCount() {
        return tweets.size();
    }

    public Object getItem(int position) {
        return tweets.get(position);
    }

    /**
     * Uses the tweet's own id as the row id.
     */
    public long getItemId(int position) {
        Tweet c = (Tweet) getItem(position);
        return c.getId();
    }

    /**
     * Keeps the caller's list itself rather than a copy, then notifies so the list view redraws
     * with the new rows.
     */
    public void update(List<Tweet> tweets) {
        this.tweets = tweets;
        this.notifyDataSetChanged();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tweet_row, parent, false);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.tweet_tv);
        Tweet c = (Tweet) getItem(position);

        String text = c.getText();
        TextView retweetTextView = (TextView) convertView.findViewById(R.id.tweet_retweet_tv);
        // A retweet shows the original tweet's text instead of the wrapper's, plus a note naming
        // the user set through setTwitterUser; that call must have happened first because the note
        // reads that user's name.
        if (c.getRetweeted_status() != null) {
            text = c.getRetweeted_status().getText();
            retweetTextView.setText(context.getString(R.string.RetweetedBy, user.getName()));
            retweetTextView.setVisibility(View.VISIBLE);
        } else {
            // Hiding is needed because a recycled row may still show the note from an earlier
            // retweet.
            retweetTextView.setVisibility(View.GONE);
        }

        textView.setText(text);

        TextView dateTextView = (TextView) convertView.findViewById(R.id.tweet_date);
        dateTextView.setText(renderDate(c.getCreated_at()));

        //if there is no image URL, use the twitter logo.
        ImageView profilePic = (ImageView) convertView.findViewById(R.id.tweet_profile_pic);
        String imageUrl = c.getUser().getProfile_image_url_https();
        // A null or empty URL falls back to the bundled logo; any other value is handed to
        // ImageLoader, which loads it into the view.
        if (imageUrl == null || imageUrl.isEmpty()) {
            profilePic.setImageDrawable(context.getResources().getDrawable(R.drawable.twitter_logo_blue));
        } else {
            ImageLoader.getInstance().displayImage(imageUrl, profilePic);
        }

        return convertView;
    }


    /**
     * Parses the API's date text and turns its age into a localized "ago" string, picking seconds,
     * minutes, hours or days by the first threshold the age falls under. If parsing fails, the raw
     * text is returned unchanged.
     */
    private String renderDate(String createdDate) {
        // Locale.ENGLISH lets the English day and month names parse whatever the device locale is.
        DateFormat simpleDate = new SimpleDateFormat("EEE MMM dd HH:mm:ss ZZZZZ yyyy", Locale.ENGLISH);
        Date date;
        try {
            date = simpleDate.parse(createdDate);
        } catch (ParseException e) {
            return createdDate;
        }
        Date today = new Date();
        long elapsed = today.getTime() - date.getTime();

        // Each unit truncates toward zero. An age of 90,000 ms is past one minute but under one
        // hour, so it gives 90000/1000/60 = 1.5, which is cast to 1 minute.
        if (elapsed < DateUtils.MINUTE_IN_MILLIS) {
            return context.getString(R.string.SecondsAgo, (int) (elapsed / 1000.0));
        } else if (elapsed < DateUtils.HOUR_IN_MILLIS) {
            return context.getString(R.string.MinutesAgo, (int) (elapsed / 1000.0 / 60.0));
        } else if (elapsed < DateUtils.DAY_IN_MILLIS) {
            return context.getString(R.string.HoursAgo, (int) (elapsed / 1000.0 / 60.0 / 60.0));
        } else {
            return context.getString(R.string.DaysAgo, (int) (elapsed / 1000.0 / 60.0 / 60.0 / 24.0));
        }
    }

    public void setTwitterUser(TwitterUser twitterUser) {
        this.user = twitterUser;
    }

}

/*
 * Extends the message-and-checkbox layout with a rating bar the user sets, a read-only average
 * rating, a vote-count label and a loading spinner. Each child is found by id on first use and
 * cached in a field. The methods therefore work only after the layout has been inflated with those
 * ids.
 */
package com.quaranix.android.cloudlibrary.ui.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.brilatec.android.mmm.R;

public class AlertDialogRatingWithNeverShowAgain extends AlertDialogWithNeverShowAgain {
	
	private RatingBar ratingBar;

	private RatingBar ratingBarAvg;

	private TextView ratingBarAvgNumPeople;

	private ProgressBar loading;	
	
	public AlertDialogRatingWithNeverShowAgain(Context context, AttributeSet attrs) {
		super(context, attrs);
	}	
	
	/**
	 * Attaches the listener to the user-editable rating bar, not to the average one.
	 */
	public void setOnRatingChangedListener(RatingBar.OnRatingBarChangeListener listener) {
		this.getRatingBar().setOnRatingBarChangeListener(listener);
	}
	
	public void setRatingBarAvgValue(float rating) {
		this.getRatingBarAvg().setRating(rating);
	}	
	
	public void setRatingBarAvgNumPeopleValue(int numPeople) {
		// Picks the singular or plural word for the RatedThis format, passing the count as the
		// first argument. For example, 1 uses the Person string, while 0 or 5 use People.
		if (numPeople==1) {			
			this.getRatingBarAvgNumPeople().setText(getContext().getString(R.string.RatedThis, numPeople, getContext().getString(R.string.Person)));
		} else  {
			this.getRatingBarAvgNumPeople().setText(getContext().getString(R.string.RatedThis, numPeople, getContext().getString(R.string.People)));
		}
	}	
	
	/**
	 * While loading, this layout is disabled and the spinner shown. False reverses both, and GONE
	 * means the hidden spinner takes no space.
	 */
	public void loading(boolean isLoading) {
		if (isLoading) {
			this.setEnabled(false);
			this.getLoading().setVisibility(View.VISIBLE); 
		} else {
			this.setEnabled(true);
			this.getLoading().setVisibility(View.GONE);
		}
	}
	
	/**
	 * Each of these getters finds its view lazily by id and caches it.
	 */
	private TextView getRatingBarAvgNumPeople() {
		if (ratingBarAvgNumPeople==null) {
			ratingBarAvgNumPeople = (TextView) findViewById(R.id.adrwnsa_rating_avg_num_ppl);
		}
		return ratingBarAvgNumPeople;
	}
	
	private RatingBar getRatingBar() {
		if (ratingBar==null) {
			ratingBar = (RatingBar) findViewById(R.id.adrwnsa_rating);
		}
		return ratingBar;
	}
	
	private RatingBar getRatingBarAvg() {
		if (ratingBarAvg==null) {
			ratingBarAvg = (RatingBar) findViewById(R.id.adrwnsa_rating_avg);
		}
		return ratingBarAvg;
	}
	
	private ProgressBar getLoading() {
		if (loading==null) {
			loading = (ProgressBar) findViewById(R.id.adrwnsa_loading);
		}
		return loading;
	}	
}

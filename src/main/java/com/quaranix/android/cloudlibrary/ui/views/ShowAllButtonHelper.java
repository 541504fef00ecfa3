/*
 * Static helpers that set the colour, text, enabled state, visibility and click listener of
 * document action buttons from a document's loan, hold and wish state. setUpUI picks one state in
 * a fixed priority order and delegates to a setActionButton method. Those methods attach listeners
 * from the StatusButtonListeners singleton, using the in-document variants when asked. Both
 * buttons are tagged with the document ID so the shared listeners can tell which document was
 * clicked.
 */
package com.quaranix.android.cloudlibrary.ui.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.Button;

import com.quaranix.android.cloudlibrary.ui.actions.StatusButtonListeners;
import com.quaranix.android.cloudlibrary.ui.navigation.FragmentChangeActivity;
import com.quaranix.android.cloudlibrary.util.ContentTypeHelper;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.quaranix.android.cloudlibrary.util.UIConfigHelper;
import com.brilatec.android.mmm.R;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.network.ConnectionManager;

public class ShowAllButtonHelper {
	
	private final static String TAG = "ShowAllButtonHelper";
	
	/**
	 * Duration passed to TransitionDrawable.startTransition, in milliseconds.
	 */
	public static final int ANIMATION_TIME = 1000;
	
	public static void setUpUI(Button showAllButton, Button quickButton, Document document)
	{
		setUpUI(showAllButton, quickButton, document, false);
	}
	
	public static void setUpUI(Button showAllButton, Button quickButton, Document document, boolean isInDocument)
	{
		// Outside a document screen, the UI config can hide both buttons for list rows.
		if(!UIConfigHelper.shouldShowButtonsInListView() && !isInDocument)
		{
			showAllButton.setVisibility(View.GONE);
			quickButton.setVisibility(View.GONE);
			return;
		}
			
		// The show-all button is hidden first and only made visible again in the loaned branch, so
		// every other state leaves it hidden.
		showAllButton.setVisibility(View.GONE);
		showAllButton.setTag(document.getDocumentID());
		quickButton.setTag(document.getDocumentID());
		
		// The branches are checked in priority order, and the first true one wins. For example, a
		// document that is loaned and can also be wished gets READ or LISTEN plus Return, never
		// Suggest.
		if(document.isLoaned())
		{
			setActionButtonContinueReading(showAllButton, document);

			// Return is offered only while online; otherwise the quick button is hidden.
			if(ConnectionManager.isOnline())
				setActionButtonCheckIn(quickButton, isInDocument);
			else
				quickButton.setVisibility(View.GONE);
		}
		else if(document.canLoan() || document.isReserved())
		{
			// Reserved documents get the same Borrow button as loanable ones.
			setActionButtonCheckOut(quickButton);
		}
		else if(document.isHold())
		{
			setActionButtonRemoveFromHoldList(quickButton, isInDocument);
		}
		else if(document.canHold())
		{
			// The hold button needs the stored library information. When it is missing, or the
			// library allows 0 held documents, both buttons are hidden instead.
			GetLibraryByResponseResult result = Prefs.getLibraryInformation();
			
			if(result != null)  
			{
				if(result.getMaxHeldDocuments() > 0)
					setActionButtonAddToHoldList(quickButton, isInDocument);
				else
				{
					showAllButton.setVisibility(View.GONE);	
					quickButton.setVisibility(View.GONE);
				}
			}
			else
			{
				showAllButton.setVisibility(View.GONE);	
				quickButton.setVisibility(View.GONE);
			}
		}
		else if(document.isWished())
		{
			setActionButtonRemoveFromWishList(quickButton, isInDocument);
		}
		else if(document.canWish())
		{
			setActionButtonAddToWishList(quickButton, isInDocument);
		}
		else
		{
			// No recognised state: neither button is shown.
			showAllButton.setVisibility(View.GONE);
			quickButton.setVisibility(View.GONE);
		} 	
	}
	
	/**
	 * Helper method to setup the view transitioning from semi-transparent black to aqua
	 * @param view
	 */
	public static void setupButtonTransition(View view)
	{	
		// The view stays disabled when the transition ends; nothing here enables it again.
		view.setEnabled(false); // Disable full button while transition is taking place 

		// Two layers for the transition: the first is shown at the start and the second at the
		// end, so the background fades from black_overlay to new_aqua.
		ColorDrawable[] color = {new ColorDrawable(UtilityApplication.getAppContext().getResources().getColor(R.color.black_overlay)), new ColorDrawable(UtilityApplication.getAppContext().getResources().getColor(R.color.new_aqua))}; 
		TransitionDrawable trans = new TransitionDrawable(color); 
		view.setBackground(trans);
		
		trans.startTransition(ANIMATION_TIME); 
	}
	
	public static void setButtonBlue(Button button)
	{
		button.setBackgroundResource(R.drawable.action_blue_button);
	}
	
	public static void setButtonRed(Button button)
	{
		button.setBackgroundResource(R.drawable.action_red_button);
	}

	public static void setButtonGreen(Button button)
	{
		button.setBackgroundResource(R.drawable.action_green_button);	
	}

	public static void setActionButtonCheckOut(Button button)
	{
		// Each setActionButton method sets colour, text, clickable, enabled and visibility every
		// time, so a recycled button carries over nothing from an earlier state.
		setButtonGreen(button);
		
		button.setText(R.string.Borrow);
		button.setClickable(true);
		button.setEnabled(true);
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(StatusButtonListeners.getInstance().checkOutOnClickListener);
	}

	public static void setActionButtonContinueReading(Button button, Document document)
	{
		// This button's label depends on the content type: LISTEN for audiobooks, READ otherwise.
		setButtonBlue(button);
		
		button.setClickable(true);
		button.setEnabled(true);
		button.setVisibility(View.VISIBLE);
		
		if(ContentTypeHelper.isAudiobook(document))
		{
			button.setText(R.string.LISTEN);
		}
		else
		{
			button.setText(R.string.READ);
		}
		button.setOnClickListener(StatusButtonListeners.getInstance().continueReadingOnClickListener);
	}
	
	public static void setActionButtonCheckIn(Button button, boolean isInDocument)
	{
		setButtonRed(button);

		button.setVisibility(View.VISIBLE);
		button.setClickable(true);
		button.setEnabled(true);
		button.setText(R.string.Return);
		// The in-document flag only chooses which of the singleton's listeners is attached; the
		// look of the button is the same.
		if(isInDocument)
			button.setOnClickListener(StatusButtonListeners.getInstance().inDocumentCheckInOnClickListener);
		else
			button.setOnClickListener(StatusButtonListeners.getInstance().checkInOnClickListener);
	}

	public static void setActionButtonAddToWishList(Button button, boolean isInDocument)
	{
		setButtonBlue(button);
		button.setClickable(true);
		button.setEnabled(true);
		button.setVisibility(View.VISIBLE);
		button.setText(R.string.Suggest);
		if(isInDocument)
			button.setOnClickListener(StatusButtonListeners.getInstance().inDocumentPlaceWishOnClickListener);
		else
			button.setOnClickListener(StatusButtonListeners.getInstance().placeWishOnClickListener);
	}

	public static void setActionButtonRemoveFromWishList(Button button, boolean isInDocument)
	{
		setButtonRed(button);
		button.setClickable(true);
		button.setEnabled(true);
		button.setVisibility(View.VISIBLE);
		button.setText(R.string.RemoveSuggest);
		if(isInDocument)
			button.setOnClickListener(StatusButtonListeners.getInstance().inDocumentRemoveWishOnClickListener);
		else	
			button.setOnClickListener(StatusButtonListeners.getInstance().removeWishOnClickListener);
	}

	public static void setActionButtonAddToHoldList(Button button, boolean isInDocument)
	{
		setButtonBlue(button);
		button.setClickable(true);
		button.setEnabled(true);
		button.setVisibility(View.VISIBLE);
		button.setText(R.string.Hold);
		if(isInDocument)
			button.setOnClickListener(StatusButtonListeners.getInstance().inDocumentAddToHoldListOnClickListener);
		else
			button.setOnClickListener(StatusButtonListeners.getInstance().addToHoldListOnClickListener);
	}

	public static void setActionButtonRemoveFromHoldList(Button button, boolean isInDocument)
	{
		setButtonRed(button);
		
		button.setText(R.string.RemoveHold);
		button.setEnabled(true);
		button.setClickable(true);
		button.setVisibility(View.VISIBLE);
		if(isInDocument)
			button.setOnClickListener(StatusButtonListeners.getInstance().inDocumentRemoveFromHoldOnClickListener);
		else
			button.setOnClickListener(StatusButtonListeners.getInstance().removeFromHoldOnClickListener);
	}

	/**
	 * Unlike the other action setters, this one is not called from setUpUI and has no in-document
	 * listener variant.
	 */
	public static void setActionButtonAddRenew(Button button)
	{
		setButtonBlue(button);
		button.setText(R.string.Renew);
		button.setEnabled(true);
		button.setClickable(true);
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(StatusButtonListeners.getInstance().renewOnClickListener);
	}

	public static void refresh(Context context, Document document) {
		// The context must be a FragmentChangeActivity or the cast throws. The refresh is skipped
		// while the activity is finishing.
		FragmentChangeActivity fragmentChangeActivity = (FragmentChangeActivity) context;
		if (!fragmentChangeActivity.isFinishing())
			fragmentChangeActivity.refreshAdapters(document);
	}
}

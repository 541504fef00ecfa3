/*
 * Holds public references to the views of one presentation row (its layouts, title text, favorite,
 * show-all and more buttons, and the paginated two-way grid) so they are looked up once and
 * reused.
 */
package com.quaranix.android.cloudlibrary.ui.actions;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaranix.android.cloudlibrary.ui.views.TwoWayGridViewPaginated;

public class PresentationViewHolder
{
	public LinearLayout categoryActionLayout;
	public LinearLayout presentationBookRow;
	public LinearLayout presentationWrapper;
	public ImageButton presentationFavoriteButton;
	public RelativeLayout outerLayout;
	public RelativeLayout presentationControlRow;
	public TextView presentationRowTV;
	public ImageButton presentationShowAllB;
	public ImageButton presentationMoreButton;
	public TwoWayGridViewPaginated presentationLV;
}

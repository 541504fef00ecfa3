/*
 * Builds an expandable list whose groups are the top-level categories CatsHelper returns for wsId.
 * Each child row shows a list of that category's documents loaded through CategoriesDocuments.
 * makeCall creates the groups synchronously and keeps its callback. setChildValues binds a child's
 * title, favourite button, show-all tags and document list. setUpDocuments caches one
 * IPaginatedAdapter per presentation id in presentationHashMap. When a child's documents come back
 * empty, that entry is removed from the items and the stored callback fires again so the list
 * redraws. saveState and restoreState keep wsId in a per-id sub-Bundle.
 */
package com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.quaranix.android.cloudlibrary.ui.actions.CategoryListOnClickListener;
import com.quaranix.android.cloudlibrary.ui.actions.PresentationViewHolder;
import com.quaranix.android.cloudlibrary.ui.categories.adapter.CategoriesDocuments;
import com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.bo.ExpandableListViewInnerLevel;
import com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.bo.ExpandableListViewTopLevel;
import com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.fragment.CategoriesTabItemF;
import com.quaranix.android.cloudlibrary.ui.categories.helper.CatsHelper;
import com.quaranix.android.cloudlibrary.ui.documents.BaseDocumentFragment;
import com.quaranix.android.cloudlibrary.ui.presentation.IEmptyViewCallback;
import com.quaranix.android.cloudlibrary.ui.views.PresentationBaseAdapter;
import com.quaranix.android.uipaginatedlistlibrary.IExpandable.IExpandableExtensionMethods;
import com.quaranix.android.uipaginatedlistlibrary.IPageComplete;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedAdapter;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.shared.ContentCategory;
import com.utility.android.base.datacontract.shared.IPresentation;

import java.util.ArrayList;

import org.apache.commons.lang3.text.WordUtils;

public class ExpandableCategories extends PresentationBaseAdapter implements IExpandableExtensionMethods {
    private static final int NUMBER_OF_PAGES_CATEGORY_STATIC = 1;
	/**
	 * One listener instance is shared by every show-all button through getOnClickListener.
	 */
	private CategoryListOnClickListener categoryListOnClickListener = new CategoryListOnClickListener();
	/**
	 * Computed once in initSub as 25 dp in pixels.
	 */
	private int paddingLeftForChildren;
	/**
	 * Null until makeCall runs. Before then, empty document lists are not removed.
	 */
	private IPageComplete parentOnPageComplete;
	private CategoriesTabItemF.GroupControlOnClickListener groupControlOnClickListener;
	private CategoriesTabItemF.FavoriteOnClickListener favoriteOnClickListener;
	private String wsId;
	private final IEmptyViewCallback emptyViewCallback;

	public ExpandableCategories(Context c, String wsId,
			BaseDocumentFragment.DocumentImageItemClickListener listener,
			CategoriesTabItemF.GroupControlOnClickListener tiTitleRowOnClickListener,
			CategoriesTabItemF.FavoriteOnClickListener favoriteOnClickListener,
			IEmptyViewCallback emptyViewCallback) {
		super(c, true);
		initSub(listener, tiTitleRowOnClickListener, favoriteOnClickListener);
		this.wsId = wsId;
		this.emptyViewCallback = emptyViewCallback;
	}

	/**
	 * Merges wsId into any sub-Bundle the superclass already stored under id, instead of replacing
	 * it.
	 */
	@Override
	public void saveState(final String id, final Bundle state) {
		super.saveState(id, state);
		Bundle myState = state.getBundle(id);
		if (myState == null) {
			myState = new Bundle();
		}

		myState.putString("wsId", wsId);

		state.putBundle(id, myState);
	}

	@Override
	public void restoreState(final String id, final Bundle state) {
		super.restoreState(id, state);
		Bundle myState = state.getBundle(id);
		// With no saved sub-Bundle, the wsId from the constructor is kept.
		if (myState == null) {
			return;
		}

		wsId = myState.getString("wsId");
	}

	private void initSub(BaseDocumentFragment.DocumentImageItemClickListener listener,
			CategoriesTabItemF.GroupControlOnClickListener tiTitleRowOnClickListener,
			CategoriesTabItemF.FavoriteOnClickListener favoriteOnClickListener) {
		bookSelectOnClickListener = listener;
		groupControlOnClickListener = tiTitleRowOnClickListener;
		this.favoriteOnClickListener = favoriteOnClickListener;
		paddingLeftForChildren = dpToPx(25);
		setNumOfPages(NUMBER_OF_PAGES_CATEGORY_STATIC);

	}

	/**
	 * Scales by xdpi over the 160 dpi baseline and rounds, so 25 dp at an xdpi of 320 gives 50 px.
	 */
	public int dpToPx(int dp) {
		DisplayMetrics displayMetrics = getContext().getResources()
				.getDisplayMetrics();
		int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
		return px;
	}

	/**
	 * Child rows use the same initialization as group rows, so both carry a PresentationViewHolder
	 * tag.
	 */
	@Override
	public void initializeChildView(View v) {
		initializeView(v);
	}

	@Override
	public void setChildValues(IPaginatedBusinessObject pbo, View v,
			int groupPosition, int childPosition, boolean b) {
		final PresentationViewHolder vh = (PresentationViewHolder) v.getTag();
		IPresentation ip = (IPresentation) pbo;

		String presentationID = ip.getPresentationID();

		// Binds the favourite icon first; it looks up the child through groupPosition and
		// childPosition in the group's children list.
		setUpFavoriteButton(vh, groupPosition, childPosition);

		vh.presentationRowTV.setText(ip.getDisplayName());

		// The title carries the presentation id for its click listener.
		vh.presentationRowTV.setTag(presentationID);
		vh.presentationRowTV.setOnClickListener(titleFilterTVOnClickListener);
		vh.presentationShowAllB.setOnClickListener(getOnClickListener());

		// The show-all button carries the id, result count and title under resource-id keys for
		// the shared listener.
		vh.presentationShowAllB.setTag(R.string.static_presentation_id,
				presentationID);
		// The size goes through a string to become an Integer tag.
		vh.presentationShowAllB.setTag(R.string.static_result_count,
				Integer.parseInt("" + ip.getSize()));
		vh.presentationShowAllB
				.setTag(R.string.static_title, ip.getDisplayName());

		setUpChild(vh);
		setUpDocuments(vh, ip, groupPosition, childPosition);
	}

	@Override
	public View getChildView(ViewGroup parent) {
		return getLayoutInflater().inflate(
				R.layout.presentation_row, parent, false);
	}

	@Override
	public void makeCall(int pageToLoad, IPageComplete onPageComplete) {
		parentOnPageComplete = onPageComplete;
		// Groups are built in one pass from cached search results, so loading starts and ends at
		// page 0 inside this call.
		setCurrentLoadingPage(0);
		for (ContentCategory categoryItem : CatsHelper.getInstance().getSearchResultList(wsId)) {
			ExpandableListViewTopLevel topLevelExpandItem = new ExpandableListViewTopLevel();
            boolean childExist = categoryItem.getChildrenIDs() != null && !categoryItem.getChildrenIDs().isEmpty();
            topLevelExpandItem.setHasMoreToLoad(childExist);
			topLevelExpandItem.setGroupWSId(categoryItem.getID());
			// The name is lower-cased and then title-cased, so "SCIENCE FICTION" shows as "Science
			// Fiction".
			topLevelExpandItem.setName(WordUtils.capitalizeFully(categoryItem.getName().toLowerCase()));
			topLevelExpandItem.setChildren(new ArrayList<ExpandableListViewInnerLevel>());
            topLevelExpandItem.setI18nKey(categoryItem.getI18nKey());
			add(topLevelExpandItem);
		}
		finishedParsing();
		onPageComplete.onWebServiceComplete();
	}

	@Override
	protected View.OnClickListener getOnClickListener() {
		return categoryListOnClickListener;
	}

	@Override
	protected void setUpDocuments(final PresentationViewHolder vh,
			final IPresentation ip, int groupPosition, int childPosition) {
		// A presentation that was already loaded reuses its cached adapter, so rebinding the row
		// does not fetch its documents again.
		if (presentationHashMap.containsKey(ip.getPresentationID())) {
			vh.presentationLV.setAdapter(presentationHashMap.get(ip
					.getPresentationID()));
			vh.presentationLV.setOnItemClickListener(bookSelectOnClickListener);
		} else {
			// The stored sort for this presentation is passed to CategoriesDocuments as its
			// filter.
			String sort = sorts.get(ip.getPresentationID());
			final CategoriesDocuments documents = new CategoriesDocuments(getContext(),
					ip.getPresentationID(), sort);

			// A loading placeholder is added so the row shows progress before results arrive.
			documents.addTemporaryLoadingObject();
			final IPaginatedAdapter ipa = new IPaginatedAdapter(documents);
			// The adapter is cached before the call starts, so a rebind during loading reuses it
			// instead of starting a second request.
			presentationHashMap.put(ip.getPresentationID(), ipa);
			vh.presentationLV.setOnItemClickListener(bookSelectOnClickListener);
			vh.presentationLV.setAdapter(ipa);
			documents.makeCall(0, new IPageComplete() {

				@Override
				public void onWebServiceComplete() {
					// An empty result removes this presentation from the items, ends parsing and
					// re-fires the parent callback so the list redraws without it.
					if (ipa.isEmpty()) {
						if (ip instanceof IPaginatedBusinessObject) {
							if (parentOnPageComplete != null) {
								getItems().remove(ip);
								finishedParsing();
								parentOnPageComplete.onWebServiceComplete();
							}
						}
					}
					// The document list refreshes whether or not the entry was removed.
					ipa.notifyDataSetChanged();
				}
			});
		}
	}

	/**
	 * Child rows are indented by paddingLeftForChildren, always show the action layout, hide the
	 * expand button, and use the expand background colour.
	 */
	protected void setUpChild(final PresentationViewHolder vh) {
		vh.categoryActionLayout.setVisibility(View.VISIBLE);
		vh.presentationMoreButton.setVisibility(View.GONE);
		vh.outerLayout.setPadding(paddingLeftForChildren,
				vh.outerLayout.getPaddingTop(), vh.outerLayout.getPaddingRight(),
				vh.outerLayout.getPaddingRight());
		vh.presentationBookRow
				.setBackgroundResource(R.color.category_expand_background);
		vh.presentationControlRow
				.setBackgroundResource(R.color.category_expand_background);
	}

	@Override
	protected void setUpExpandableOnClick(PresentationViewHolder vh, int groupPosition) {
		// Nothing is bound for a null group or one that is not an ExpandableListViewTopLevel.
		if (getItems().get(groupPosition) == null) {
			return;
		}
		if (!(getItems().get(groupPosition) instanceof ExpandableListViewTopLevel)) {
			return;
		}
		ExpandableListViewTopLevel topLevel = (ExpandableListViewTopLevel) getItems().get(
				groupPosition);
		vh.categoryActionLayout.setVisibility(View.VISIBLE);

		// -1 tells setUpFavoriteButton to read the group's own checked state.
		setUpFavoriteButton(vh, groupPosition, -1 /* not a child */);

		vh.presentationMoreButton
				.setTag(Integer.valueOf(groupPosition));
		if (topLevel.isHasMoreToLoad()) {
			vh.presentationMoreButton.setVisibility(View.VISIBLE);
			vh.presentationMoreButton
					.setTag(Integer.valueOf(groupPosition));//TODO: test if this setTag is needed
			vh.presentationMoreButton.setOnClickListener(groupControlOnClickListener);

			// Expandable groups are drawn with no left or top padding, unlike children, which
			// setUpChild indents.
			vh.outerLayout.setPadding(0, 0, vh.outerLayout.getPaddingRight(),
					vh.outerLayout.getPaddingRight());

			// The icon shows collapse while expanded and expand otherwise.
			if (topLevel.isExpanded()) {
				vh.presentationMoreButton
						.setImageResource(R.drawable.ic_action_collapse);
			} else {
				vh.presentationMoreButton
						.setImageResource(R.drawable.ic_action_expand);
			}
		} else {
			vh.presentationMoreButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Tags both positions for favoriteOnClickListener, with a childPosition of -1 marking a group.
	 * The icon reflects CatsHelper's checked state for the group id, or for the child's wsId when
	 * a child is given.
	 */
	private void setUpFavoriteButton(final PresentationViewHolder vh, final int groupPosition, final int childPosition) {
		vh.presentationFavoriteButton.setTag(R.string.expandable_group_position, groupPosition);
		vh.presentationFavoriteButton.setTag(R.string.expandable_child_position, childPosition);
		vh.presentationFavoriteButton
				.setOnClickListener(favoriteOnClickListener);
		//locate the current focused category
		final ExpandableListViewTopLevel groupItem = (ExpandableListViewTopLevel) getItems().get(groupPosition);

		final boolean currentlyChecked = childPosition == -1 ? /* is group? */ CatsHelper.getInstance().isChecked(groupItem.getGroupWSId()) :
				CatsHelper.getInstance().isChecked(((ExpandableListViewInnerLevel) groupItem.getChildren().get(childPosition)).getWsId());

		//set favorite icon based on whether it is already checked by user or not
		if (currentlyChecked) {
			vh.presentationFavoriteButton.setImageResource(R.drawable.ic_action_important);
		} else {
			vh.presentationFavoriteButton.setImageResource(R.drawable.ic_action_not_important);
		}
	}

	@Override
	public View getEmptyView() {
        // The empty view comes from the callback given to the constructor.
        return emptyViewCallback.getEmptyView();
	}

	@Override
	public View makeChildCall(int childRetrievalCount) {
		// Children are never loaded through this method; it returns no view.
		return null;
	}
}

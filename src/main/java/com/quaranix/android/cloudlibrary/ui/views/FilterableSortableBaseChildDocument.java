/*
 * Sets up a paginated list for a document child fragment once its view exists. It either restores
 * the list's saved state or shows a loading item and requests page 0. The adapter is registered by
 * hash key in the data source. On save, the raw adapter writes its state under the same getListKey
 * that the restore reads. Subclasses provide the list view, the adapters, the hash key and the
 * empty view.
 */
package com.quaranix.android.cloudlibrary.ui.views;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.adapter.CategoryNameAdapter;
import com.quaranix.android.cloudlibrary.ui.documents.BaseDocumentFragment;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedAdapter;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedDataSource;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedListView;
import com.utility.android.base.logging.AndroidLog;

public abstract class FilterableSortableBaseChildDocument extends FilterableBaseChildDocument{

	private static final String TAG = "FilterableSortableBaseChildDocument";

	protected IPaginatedListView LV;
	protected IPaginatedAdapter IPA;

	protected abstract String getIPAHashKey();

	protected abstract DocumentDataSource getAdapter();

	protected abstract void initExtraListViewSetUp();

	protected abstract DocumentDataSource getRawAdapter();

	// Key under which the list state is saved and restored
	protected String getListKey() {
		// For a hash key "Recent" this gives "LIST_KEYRecent", so each list's saved state is kept
		// apart.
		return "LIST_KEY" + getIPAHashKey();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setUpListView(savedInstanceState);
	}

	/**
	 * Sets up list view.
	 * 
	 * @param savedInstanceState
	 */
	protected void setUpListView(Bundle savedInstanceState) {

		// LV must be assigned by this point, because the next line calls a method on
		// getListView().
		initExtraListViewSetUp();

		getListView()
				.setOnItemClickListener(getDocumentItemClickListener());

		IPA = new IPaginatedAdapter(getAdapter());

		if (!IPaginatedDataSource.hasRestorableState(getListKey(),
				savedInstanceState)) {

			// With no saved state, a loading placeholder is added before the adapter is attached,
			// so the list shows it while page 0 is fetched.
			getAdapter().addTemporaryLoadingObject();
			getListView().setAdapter(IPA);

			getAdapter().makeCall(0, _iPageComplete);

			AndroidLog.e(TAG, "No state!");

		}
		else {

			// Saved items are restored before the adapter is attached, and this branch makes no
			// request.
			getAdapter().restoreState(getListKey(), savedInstanceState);

			getListView().setAdapter(IPA);
		}

		getAdapter().addIPAToHash(getIPAHashKey(), IPA);

		// The empty view is removed from the list's parent first, so adding it never attaches it
		// twice.
		if (getEmptyView() != null) {
			((ViewGroup) LV.getParent()).removeView(getEmptyView());
			((ViewGroup) LV.getParent()).addView(getEmptyView());
			LV.setEmptyView(getEmptyView());
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.support.v4.app.Fragment#onSaveInstanceState(android.os.Bundle
	 * )
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		if (getRawAdapter() != null) {
			getRawAdapter().saveState(getListKey(), outState);
		}

	}

	/**
	 * Returns the empty view
	 * 
	 * @return
	 */
	protected abstract View getEmptyView();

	/****
	 * 
	 * 
	 * List View handling
	 * 
	 ****/

	@Override
	protected SortedIPaginatedDataSource getSortableDocumentDataSource() {
		return getRawAdapter();
	}

	protected IPaginatedListView getListView() {
		return LV;
	}

	/**
	 * IPA is set only in setUpListView, so this cannot run before it.
	 */
	@Override
	protected void INotifyDataSetChanged() {
		IPA.notifyDataSetChanged();
	};

	/**
	 * Attempt to get the document item click listener
	 * 
	 * @return
	 */
	protected BaseDocumentFragment.DocumentItemClickListener getDocumentItemClickListener() {
		return getParent().getDocumentItemClickListener();
	}

	/**
	 * With no category list, a full refresh reloads only the sortable data source.
	 */
	@Override
	protected CategoryNameAdapter getCatsTopList() {
		return null;
	}
	
	

}

/*
 * Gives document list fragments two ways to refresh: a full reload and a targeted refresh of one
 * document. The full reload re-queries the sortable data source and, if present, the category
 * list. The targeted refresh swaps one updated document into the loaded items. Both skip their
 * work while FragmentHelper reports the fragment as too busy, unless a full reload is forced.
 * Subclasses supply the data source, the category list and the redraw call.
 */
package com.quaranix.android.cloudlibrary.ui.views;

import com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.adapter.CategoryNameAdapter;
import com.quaranix.android.cloudlibrary.ui.documents.BaseDocumentChildFragment;
import com.quaranix.android.cloudlibrary.util.FragmentHelper;
import com.quaranix.android.uipaginatedlistlibrary.IPageComplete;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.datacontract.shared.IDocumentContainer;
import com.utility.android.base.logging.AndroidLog;

public abstract class FilterableBaseChildDocument extends BaseDocumentChildFragment implements Refreshable {

	private static final String TAG = "FilterableBaseChildDocument";

	@Override
	public void refresh() {
		// Not forced, so a busy fragment skips the reload.
		refresh(false);
	}
	
	public void refresh(boolean force) {
		if (force || ! FragmentHelper.isFragmentTooBusyForUpdate(this)) {
			AndroidLog.d(TAG, "Refreshing without a document");
			// Each source is optional; the shared _iPageComplete callback redraws the list when a
			// request completes.
			if (getSortableDocumentDataSource() != null)
				getSortableDocumentDataSource().notifyContentTypeChanged(_iPageComplete);

			if (getCatsTopList() != null) {
				// Items are cleared before page 0 is requested, so the new results replace the old
				// ones instead of being appended.
				getCatsTopList().getItems().clear();
				getCatsTopList().makeCall(0, _iPageComplete);
			}
		}
	}

	/**
	 * This provides a default way for notifying refresh of a document
	 */
	@Override
	public void refresh(Document document) {
		if (FragmentHelper.isFragmentTooBusyForUpdate(this))
			return;
		
		if (getSortableDocumentDataSource() != null) {
			AndroidLog.d(TAG, "Refreshing with document: " + document.getId());

			// The item that replaces the matching entry: the updated container, or the new document itself
			IPaginatedBusinessObject replacement = null;
			int index = -1;
			// Finds the first item whose document ID matches, ignoring case; items that are
			// neither a container nor a Document are skipped.
			for (int n = 0; n < getSortableDocumentDataSource().getItems().size(); n++) {
				IPaginatedBusinessObject ipab = getSortableDocumentDataSource().getItems().get(n);

				IDocumentContainer docContainer = null;
				Document doc = null;

				if (ipab instanceof IDocumentContainer) {
					docContainer = (IDocumentContainer) ipab;
					doc = docContainer.getDocument();
				} else if (ipab instanceof Document) {
					doc = (Document) ipab;
				} else {
					AndroidLog.i(TAG, "Skipping item as it is not a document or document container");
					continue;
				}

				if (doc != null && document.getDocumentID().equalsIgnoreCase(doc.getDocumentID())) {
					if (docContainer != null) {
						// A container is updated in place and put back, so its other data is kept;
						// a bare Document is replaced by the new instance.
						docContainer.updateDocument(document);
						replacement = ipab;
					} else {
						replacement = document;
					}
					index = n;
					break;
				}
			}

			// With no match the list is left unchanged and no redraw is requested.
			if (index >= 0 && replacement != null) {
				getSortableDocumentDataSource().getItems().set(index, replacement);
				INotifyDataSetChanged();
			}
		}
	}

	/**
	 * An instance of IPageComplete.
	 */
	protected IPageComplete _iPageComplete = new IPageComplete() {

		@Override
		public void onWebServiceComplete() {
			// Checked again on completion because the fragment may have become busy while the
			// request ran.
			if (! FragmentHelper.isFragmentTooBusyForUpdate(FilterableBaseChildDocument.this))
				INotifyDataSetChanged();
		}

	};

	protected abstract void INotifyDataSetChanged();

	protected abstract CategoryNameAdapter getCatsTopList();

	protected abstract SortedIPaginatedDataSource getSortableDocumentDataSource();
	
	

}

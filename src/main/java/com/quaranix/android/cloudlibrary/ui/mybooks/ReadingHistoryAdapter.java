package com.quaranix.android.cloudlibrary.ui.mybooks;

import android.content.Context;
import android.view.View;

import com.quaranix.android.cloudlibrary.network.ReadingHistoryAsyncTask;
import com.quaranix.android.cloudlibrary.ui.actions.DocumentViewHolder;
import com.quaranix.android.cloudlibrary.ui.views.DocumentDataSource;
import com.quaranix.android.cloudlibrary.util.BookMaintenance;
import com.quaranix.android.uipaginatedlistlibrary.IPageComplete;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.response.LoanHistoryResponse;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.datacontract.shared.Entry;
import com.utility.android.base.datacontract.shared.ReturnDate;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.shared.BasePrefs;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Paginated data source for the user's reading history.
 */
public class ReadingHistoryAdapter extends DocumentDataSource implements
		Serializable {
	private static final long serialVersionUID = -232778860632785865L;
	/**
	 * Number of history entries requested per page; the offset is page times this.
	 */
	private static final int PAGE_SIZE = 10;
	
	private static final String TAG = "ReadingHistoryAdapter";

	// This view should be a constant at runtime, i.e., does not need to be serialized
	private final transient View emptyView;
		
	public ReadingHistoryAdapter(Context context, View emptyView) {
		super(context, PAGE_SIZE);
		
		// Fixed large page count, so paging continues until a response comes back empty.
		setNumOfPages(1000);
		
		// view shown when the list is empty
		this.emptyView = emptyView;
	}
		
	@Override
	public void makeCall(int page, final IPageComplete onPageComplete) {
		setCurrentLoadingPage(page);
		
		// Offset example: page 2 with a size of 10 asks for entries starting at 20.
		ReadingHistoryAsyncTask rh = new ReadingHistoryAsyncTask(getContext(), page * PAGE_SIZE, PAGE_SIZE) {

			@Override
			public void onPostExecute(LoanHistoryResponse result) {
				super.onPostExecute(result);
				if (result != null){
					if (result.getError() == null) {
						Map<String, Document> documents = result
								.getResult().getDocuments().items();
						AndroidLog.v(
								TAG,
								"Adding "
										+ documents.size()
										+ " entries to reading history list");
						boolean addedBook = false;
						for (Entry e : result.getResult().getEntries()) {
							// Assumes every entry's document ID appears in the document map; a
							// missing one gives null and throws on the next line.
							Document d = documents.get(e.getDocumentID());

							d.setReturnDate(e.getReturnDate());
							d.setLoanDate(e.getLoanDate());
							
							add(d);

							// if we successfully added it to the recommendations we
							// 	know we should update recommendations from the server
							if (BasePrefs.addDigitalRecommendationsSeedISBN(d.getAttributes().getISBN())) {
								addedBook = true;
							}
						}
						if (addedBook) {
							BookMaintenance.updateRecommendationsList();
						}
					}

				}
				// Called on every path, including null or error responses, so the loading state
				// always ends.
				finishedParsing();
				
				// we got back a response, notify the caller
				onPageComplete.onWebServiceComplete();
			}

		};
		rh.start();
	}

	@Override
	public void setValues(IPaginatedBusinessObject ibo, View v,
			int position) {
		super.setValues(ibo, v, position);
		DocumentViewHolder dvh = ((DocumentViewHolder)v.getTag());
		Document d = (Document)ibo;
		// Entries without a return date keep whatever extra text the base binding left.
		if (d.getReturnDate() != null) {
			dvh.extraText.setText(getContext().getString(R.string.ReturnedTitle, renderDate(d.getReturnDate())));
			dvh.extraText.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Method that can easily convert a return date into a string we want to view.
	 */
	private String renderDate(ReturnDate rd) {
		Date date = new Date(rd.getTime());
		
		// Fixed US locale, so dates look the same whatever the device language.
		return DateFormat.getDateInstance(DateFormat.SHORT, Locale.US).format(date);
	}

	@Override
	public View getEmptyView() {
		return emptyView;
	}
	
}

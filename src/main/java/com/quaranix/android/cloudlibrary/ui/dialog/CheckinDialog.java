/*
 * A confirmation dialog for returning a borrowed document, built from the documentId fragment
 * argument. The book title is looked up in the loaned documents cached in Prefs and shown in the
 * reusable message layout with its checkbox hidden. Yes starts a CheckinAsyncTask. When the task
 * finishes, the host activity refreshes its adapters and closes the document details, then this
 * dialog is dismissed. No simply dismisses it.
 */
package com.quaranix.android.cloudlibrary.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.quaranix.android.cloudlibrary.network.CheckinAsyncTask;
import com.quaranix.android.cloudlibrary.ui.navigation.FragmentChangeActivity;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.response.GetDocumentResponse;
import com.utility.android.base.datacontract.response.GetLoanedDocumentsResponse;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.datacontract.shared.LoanedDocument;

import java.util.Locale;

public class CheckinDialog extends DialogFragment {

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// Get the document id
		final String documentId = getArguments().getString("documentId");

		// Get the loaned document for this document
		GetLoanedDocumentsResponse response = Prefs.getLoanedDocuments();
		String bookTitle = null;
		LoanedDocument loanedDocument = null;
		Document doc = null;
		// Any step of this lookup can find nothing; bookTitle and doc then stay null and are used
		// as null below.
		if (response!=null) {
			loanedDocument = response.findByDocumentId(documentId);
			if (loanedDocument!=null) {
				doc = loanedDocument.getDocument();
				if (doc!=null) {
					bookTitle = doc.getAttributes().getBookTitle();
				}
			}
		}
		
		// Create the dialog
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.ReturnBook);
		
		// Set the content
		AlertDialogWithNeverShowAgain content = (AlertDialogWithNeverShowAgain)getActivity().getLayoutInflater().inflate(R.layout.alert_dialog_with_never_show_again, null);
		content.showNeverShowAgainCheckbox(false);
		// ReturnBookMessage serves as a format string with the title as its argument, formatted in
		// the device's default locale.
		content.setMessage(String.format(Locale.getDefault(), getResources().getString((R.string.ReturnBookMessage)), bookTitle));
		builder.setView(content);
		
		// An effectively final copy, so the anonymous task below can reach the document found
		// above.
		final Document finalDocument = doc;

		builder.setPositiveButton(R.string.Yes, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialogInterface, int which) {
				final FragmentActivity activity = getActivity();
				// The host activity is cast to FragmentChangeActivity, so this dialog must be
				// shown from that activity type.
				final FragmentChangeActivity fragmentChangeActivity = (FragmentChangeActivity) getActivity();

				// The refresh and dismissal happen in onPostExecute after the base class handles
				// the response, so the screen changes only once the check-in request has
				// completed.
				new CheckinAsyncTask(activity, documentId) {
					@Override
					public void onPostExecute(GetDocumentResponse getDocumentResponse) {
						super.onPostExecute(getDocumentResponse);
						
						fragmentChangeActivity.refreshAdapters(finalDocument);
						fragmentChangeActivity.closeDocumentDetails();
						
						CheckinDialog.this.dismiss();
					}
				}.start();			
			}
		});
		
		// Declining closes the dialog without sending any request.
		builder.setNegativeButton(R.string.No, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int position) {
				dismiss();		
			}
		});
		
		return builder.create();
	}
}

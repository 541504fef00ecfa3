/*
 * Shows a rating dialog for a document. The user can set a rating while the latest document data
 * loads to fill in the average stars and vote count. The content layout is inflated in
 * onCreateDialog and kept in a field. A DocumentAsyncTask then fills the document field, and
 * updateUI copies it into the content once it is known and the fragment is attached. onResume
 * repeats updateUI so data that arrived earlier still gets shown.
 */
package com.quaranix.android.cloudlibrary.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.quaranix.android.cloudlibrary.network.DocumentAsyncTask;
import com.quaranix.android.cloudlibrary.ui.actions.DocumentRatingChangedListener;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.response.GetDocumentResponse;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.logging.AndroidLog;

public class DocumentRatingDialog extends DialogFragment {

	private static final String TAG = "DocumentRatingDialog";

	private Document document;

	private AlertDialogRatingWithNeverShowAgain content;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Create the dialog
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.Rating);

		// Set the content
		content = (AlertDialogRatingWithNeverShowAgain)getActivity().getLayoutInflater().inflate(R.layout.alert_dialog_with_never_show_again_rating, null);
		// The never-show-again checkbox is hidden here, although its listener is still wired up.
		content.showNeverShowAgainCheckbox(false);
		content.setOnCheckChangedListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Stores the opposite of the box, so ticking it turns off the rating prompt after
				// check-in.
				Prefs.setShowRatingAfterCheckin(!content.isChecked());
			}
		});
		// The same fragment tag is passed to this rating listener and to the document task below.
		content.setOnRatingChangedListener(new DocumentRatingChangedListener(getActivity(), getTag()));
		builder.setView(content);		
		builder.setPositiveButton(R.string.CLOSE, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		
		// Show loading
		content.loading(true);
		
		// Call to get document updated info
		new DocumentAsyncTask(getActivity(), getTag()) {
			@Override
			public void onPostExecute(GetDocumentResponse getDocumentResponse) {
				super.onPostExecute(getDocumentResponse);

				// On success the document is stored and shown. Otherwise the dialog closes itself,
				// but only while still attached, and dismissAllowingStateLoss lets it close even
				// after the activity has saved its state.
				if (checkResponse(getDocumentResponse, true)) {
					AndroidLog.v(TAG, "document response success");
					DocumentRatingDialog.this.document = getDocumentResponse.getResult();
					DocumentRatingDialog.this.updateUI();
				} else if (DocumentRatingDialog.this.isAdded()) {
					DocumentRatingDialog.this.dismissAllowingStateLoss();
				}
			}
		}.start();	
		
		return builder.create();
	}	

	private void updateUI() {
		AndroidLog.v(TAG, "updateUI called");
		// Does nothing until a document has arrived and the fragment is attached; the spinner
		// stays visible until both are true.
		if (document!=null && isAdded()) {
			this.content.setRatingBarAvgNumPeopleValue(document.getNumberOfVotes());
			this.content.setRatingBarAvgValue(document.getCumulativeVotes().getStars());
			
			this.content.loading(false);
		}
		
	}

	@Override
	public void onResume() {
		super.onResume();
		AndroidLog.v(TAG, "onResume");
		// Covers a response that arrived before the fragment resumed.
		updateUI();
	}
}

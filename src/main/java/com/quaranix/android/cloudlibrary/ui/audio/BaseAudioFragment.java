/*
 * Shared base for the audiobook player pages. It holds the document id and fulfillment, fills them
 * from the hosting ListenToBookActivity on resume, and owns one lazily created RxJava
 * CompositeSubscription that subclasses add to and reset. Subclasses implement the no-argument
 * doAfterFetch, which runs only after fulfillment has been set.
 */
package com.quaranix.android.cloudlibrary.ui.audio;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.brilatec.android.mmm.ui.audio.ListenToBookActivity;
import com.utility.android.base.datacontract.shared.AudioBookFulfillment;
import com.utility.android.base.datacontract.shared.Document;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseAudioFragment extends Fragment implements AfterFetchListener {
   private CompositeSubscription cs;
   protected AudioBookFulfillment fulfillment;
   protected String documentId;

   public BaseAudioFragment(String documentId) {
      this.documentId = documentId;
   }

   public abstract void doAfterFetch();

   /**
    * Perform any updating of the UI with populated data objects.  This method should be called after the fragment has been attached to its activity.
    * <p/>
    * In practice, the last call in this method is {@link #doAfterFetch()}
    */
   @Override
   public void doAfterFetch(AudioBookFulfillment abff, Document doc) {
      // Stored before the subclass hook runs, so doAfterFetch() can read fulfillment.
      fulfillment = abff;
      Activity a = getActivity();
      // The title changes only when the activity, document, attributes and book title are all
      // present.
      if (a != null && doc != null && doc.getAttributes() != null && doc.getAttributes().getBookTitle() != null) {
         a.setTitle(doc.getAttributes().getBookTitle());
      }
      doAfterFetch();
   }

   @Override
   public void onResume() {
      super.onResume();
      // A null id from the constructor is taken from the parent activity here.
      if (documentId == null) {
         documentId = getParentActivity().getDocumentId();
      }
      // Data is pushed only when the parent already has both a document and a fulfillment;
      // otherwise fulfillment keeps its previous value.
      if (getParentActivity().getDocument() != null && getParentActivity().getFulfillment() != null) {
         doAfterFetch(getParentActivity().getFulfillment(), getParentActivity().getDocument());
      }
   }

   /**
    * Assumes the host activity is a ListenToBookActivity.
    */
   protected ListenToBookActivity getParentActivity() {
      return ((ListenToBookActivity) getActivity());
   }

   protected CompositeSubscription getCompositeSubscription() {
      if (cs == null) {
         cs = new CompositeSubscription();
      }
      return cs;
   }

   /**
    * Nulling the field matters: an unsubscribed RxJava CompositeSubscription unsubscribes anything
    * added to it later, so the next getCompositeSubscription call has to build a new one.
    */
   protected void resetCompositeSubscription() {
      if (cs != null) {
         if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
         }
         cs.clear();
         cs = null;
      }
   }
}

/*
 * Pager page that shows the book's larger cover image. Universal Image Loader loads it from a URL
 * derived from the document id, with memory and disc caching. The page needs no fetched data, so
 * its doAfterFetch hook does nothing.
 */
package com.quaranix.android.cloudlibrary.ui.audio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quaranix.android.cloudlibrary.util.ImageHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brilatec.android.mmm.R;

public class CoverArtFragment extends BaseAudioFragment {

   public CoverArtFragment(String documentId) {
      super(documentId);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View rootView = inflater.inflate(R.layout.audio_player_art, container, false);
      DisplayImageOptions options = new DisplayImageOptions.Builder().cacheOnDisc(true).cacheInMemory(true).build();
      ImageView coverArtIV = (ImageView) rootView.findViewById(R.id.audioPlayerCoverArtIV);
      // Uses the documentId held when the view is created; the loader fills the ImageView
      // asynchronously.
      ImageLoader.getInstance().displayImage(ImageHelper.getDocumentLargerImageURL(documentId), coverArtIV, options);
      return rootView;
   }

   @Override
   public void doAfterFetch() {
      //Nothing to do here
   }

}

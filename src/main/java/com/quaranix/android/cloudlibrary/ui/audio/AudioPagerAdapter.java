/*
 * Supplies the two pages of the audiobook player pager: a cover-art page and a track-list page,
 * each built for the document id given to the constructor. The position picks both the fragment
 * and its localized tab title, and getCount fixes the pager at two pages.
 */
package com.quaranix.android.cloudlibrary.ui.audio;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quaranix.android.cloudlibrary.ui.categories.fragment.FixedFragmentStatePagerAdapter;
import com.brilatec.android.mmm.R;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.logging.AndroidLog;

public class AudioPagerAdapter extends FixedFragmentStatePagerAdapter {
   private static final String TAG = "AudioPagerAdapter";
   /**
    * Id that each page fragment is created with.
    */
   private final String documentId;

   public AudioPagerAdapter(FragmentManager fm, String documentId) {
      super(fm);
      this.documentId = documentId;
   }

   @Override
   public Fragment getItem(int i) {
      // Position 0 maps to the cover and 1 to the tracks; keep this in step with getPageTitle and
      // getCount.
      switch (i) {
         case 0: {
            return new CoverArtFragment(documentId);
         }
         case 1: {
            return new TracksFragment(documentId);
         }
         // Any other position is logged and yields null.
         default: {
            AndroidLog.e(TAG, "This pager does not know which fragment to return for item value " + i);
            return null;
         }
      }
   }

   @Override
   public CharSequence getPageTitle(int i) {
      switch (i) {
         case 0: {
            return UtilityApplication.getAppContext().getString(R.string.Cover);
         }
         case 1: {
            return UtilityApplication.getAppContext().getString(R.string.Tracks);
         }
         default: {
            AndroidLog.e(TAG, "This pager does not know which title to return for item value " + i);
            return null;
         }
      }
   }

   @Override
   public int getCount() {
      // Must equal the number of positions handled in getItem and getPageTitle.
      return 2;
   }
}

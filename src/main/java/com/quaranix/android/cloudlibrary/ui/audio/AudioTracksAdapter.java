/*
 * Turns the items of one audiobook fulfillment into list rows that show each track's title,
 * duration, a download-state icon and a playing indicator. Each row's state is read from AudioUtil
 * when it is bound: download state comes back through callbacks that set the loading icon, while
 * the playing state is a direct check. Every count and item lookup rereads fulfillment.getItems(),
 * so the adapter keeps no track list of its own.
 */
package com.quaranix.android.cloudlibrary.ui.audio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.UIUtil;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.shared.AudioBookFulfillment;
import com.utility.android.base.datacontract.shared.AudioBookFulfillmentItem;

class AudioTracksAdapter extends BaseAdapter {
   private final Context context;
   private final AudioBookFulfillment fulfillment;

   public AudioTracksAdapter(Context context, AudioBookFulfillment fulfillment) {
      this.context = context;
      this.fulfillment = fulfillment;
   }

   @Override
   public int getCount() {
      return fulfillment.getItems().size();
   }

   @Override
   public Object getItem(int position) {
      return fulfillment.getItems().get(position);
   }

   @Override
   public long getItemId(int position) {
      // The id is the hash of the title, so two tracks with the same title get the same id.
      return (((AudioBookFulfillmentItem) getItem(position)).getTitle().hashCode());
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      View row = convertView;
      // Rows are recycled: a row is inflated only when the list offers no reusable view, and every
      // field below is rebound in both cases.
      if (row == null) {
         LayoutInflater inflater = LayoutInflater.from(context);
         row = inflater.inflate(R.layout.audio_list_row, parent, false);
      }
      final AudioBookFulfillmentItem item = (AudioBookFulfillmentItem) getItem(position);
      TextView titleTV = (TextView) row.findViewById(R.id.audioRowTitleTV);
      titleTV.setText(item.getTitle());
      TextView durationTV = (TextView) row.findViewById(R.id.audioRowDurationTV);
      durationTV.setText("(" + UIUtil.getTimeString(item.getDuration()) + ")");
      final ImageView loadingIV = (ImageView) row.findViewById(R.id.audioRowLoadingIV);
      // Download state is resolved in two steps: a downloaded track hides the loading icon, and
      // otherwise a second query chooses between the downloading and download-done icons.
      AudioUtil.getInstance().isAudioDownloaded(fulfillment.getFulfillmentId(), item.getPart(), item.getChapter(), new AudioUtil.AudioDownloadedCallback() {
         @Override
         public void audioDownloadedComplete(boolean isDownloaded) {
            if (isDownloaded) {
               loadingIV.setVisibility(View.INVISIBLE);
            } else {
               AudioUtil.getInstance().isAudioDownloading(fulfillment.getFulfillmentId(), item.getPart(), item.getChapter(), new AudioUtil.AudioDownloadedCallback() {
                  @Override
                  public void audioDownloadedComplete(boolean isDownloading) {
                     if (isDownloading) {
                        loadingIV.setImageResource(android.R.drawable.stat_sys_download);
                        loadingIV.setVisibility(View.VISIBLE);
                     } else {
                        loadingIV.setImageResource(android.R.drawable.stat_sys_download_done);
                        loadingIV.setVisibility(View.VISIBLE);
                     }
                  }
               });
            }
         }
      });
      final ImageView playingIV = (ImageView) row.findViewById(R.id.audioRowPlayingIV);
      // Hidden first because a recycled row may still show the indicator from the track it held
      // before.
      playingIV.setVisibility(View.INVISIBLE);
      int part = item.getPart();
      int chapter = item.getChapter();
      // Only the part and chapter that AudioUtil reports as playing for this fulfillment get the
      // speaker icon.
      if (AudioUtil.getInstance().isAudioPlaying(fulfillment.getFulfillmentId(), part, chapter)) {
         playingIV.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
         playingIV.setVisibility(View.VISIBLE);
      }
      return row;
   }
}

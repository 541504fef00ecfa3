/*
 * Builds the audio-player binding from an inflated activity_audio_player tree. The static map
 * gives each of nineteen view ids a slot, mapBindings fills a 20-slot array by walking the tree,
 * and the private constructor hands the slots to the base in its parameter order. With no
 * variables or observed fields, the later rebind cycle only sets and clears mDirtyFlags.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

/**
 * Concrete binding with no expressions; a rebind only clears the dirty flags.
 */
public class ActivityAudioPlayerBindingImpl extends ActivityAudioPlayerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 sets every bit, so hasPendingBindings is already true before invalidateAll narrows the
   * value to 0x1.
   */
  private long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 to 19 in the order the ids are listed, leaving slot 0 for the root.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.img_book_cover, 2);
    sViewsWithIds.put(R.id.audioPlayerTrackTitleTV, 3);
    sViewsWithIds.put(R.id.download_spinner_layout, 4);
    sViewsWithIds.put(R.id.circular_progressbar, 5);
    sViewsWithIds.put(R.id.audioPlayerDownloadTV, 6);
    sViewsWithIds.put(R.id.audioPlayerTotalTimeSB, 7);
    sViewsWithIds.put(R.id.audioPlayerTotalTimeTV, 8);
    sViewsWithIds.put(R.id.audioPlayerTotalTimeDurationTV, 9);
    sViewsWithIds.put(R.id.audioPlayerLL, 10);
    sViewsWithIds.put(R.id.audioPlayerPreviousChapterIB, 11);
    sViewsWithIds.put(R.id.audioPlayerBack10IB, 12);
    sViewsWithIds.put(R.id.audioPlayerPlayPauseIB, 13);
    sViewsWithIds.put(R.id.audioPlayerForward30IB, 14);
    sViewsWithIds.put(R.id.audioPlayerNextChapterIB, 15);
    sViewsWithIds.put(R.id.audio_player_playback_speed, 16);
    sViewsWithIds.put(R.id.audio_player_sleep_timer_button, 17);
    sViewsWithIds.put(R.id.audio_player_toc_bookmarks_button, 18);
    sViewsWithIds.put(R.id.audioPlayerDownloadIB, 19);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAudioPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is the nineteen mapped ids plus the root in slot 0; a smaller count would leave no slot
    // 19 for audioPlayerDownloadIB.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityAudioPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base's parameter order, not slot order: the first parameter,
    // audioPlayerBack10IB, is R.id.audioPlayerBack10IB, which the map put in slot 12, so
    // bindings[12] is passed first; the toolbar, in slot 1, is passed last.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[12]
        , (android.widget.ImageButton) bindings[19]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageButton) bindings[14]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ImageButton) bindings[15]
        , (android.widget.ImageButton) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageButton) bindings[11]
        , (android.widget.ImageButton) bindings[17]
        , (android.widget.ImageButton) bindings[18]
        , (android.widget.TextView) bindings[9]
        , (android.widget.SeekBar) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then stores this binding on the root, so a later
    // bind on that view finds this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Nothing in this binding reads a variable, so each id is refused.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Gives a binding for the audio player's bookmark popup layout. The binding exposes no view
 * fields, so callers reach the inflated views only through the root that ViewDataBinding keeps.
 * The inflate and bind overloads all end in ViewDataBinding, and the shorter forms fill in
 * DataBindingUtil's default component. The layout binds no variables.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

/**
 * Data binding for popup_audio_player_bookmark, the add-bookmark popup of the audio player; it
 * holds no views and no variables.
 */
public abstract class PopupAudioPlayerBookmarkBinding extends ViewDataBinding {
  protected PopupAudioPlayerBookmarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes only the component, the root and the local field count, because the layout declares
    // no views to keep.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupAudioPlayerBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the popup content is added to root. With false, root only supplies
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAudioPlayerBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupAudioPlayerBookmarkBinding>inflateInternal(inflater, R.layout.popup_audio_player_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAudioPlayerBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAudioPlayerBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root layout_ attributes are not turned into LayoutParams and
    // the view comes back detached.
    return ViewDataBinding.<PopupAudioPlayerBookmarkBinding>inflateInternal(inflater, R.layout.popup_audio_player_bookmark, null, false, component);
  }

  @NonNull
  public static PopupAudioPlayerBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAudioPlayerBookmarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // popup_audio_player_bookmark.
    return (PopupAudioPlayerBookmarkBinding)bind(component, view, R.layout.popup_audio_player_bookmark);
  }
}

/*
 * Gives the fragment_audio_player_toc_tab2 layout a typed holder exposing its
 * audioPlayerBookmarkRecyclerView, plus static entry points to inflate that layout or bind to a
 * view inflated from it. Calls without a component argument resolve DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads pass the tab2 layout id to
 * ViewDataBinding, which returns the concrete subclass instance.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;

public abstract class FragmentAudioPlayerTocTab2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView audioPlayerBookmarkRecyclerView;

  protected FragmentAudioPlayerTocTab2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView audioPlayerBookmarkRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayerBookmarkRecyclerView = audioPlayerBookmarkRecyclerView;
  }

  @NonNull
  public static FragmentAudioPlayerTocTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioPlayerTocTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters and becomes the parent of the
    // inflated view only when attachToRoot is true.
    return ViewDataBinding.<FragmentAudioPlayerTocTab2Binding>inflateInternal(inflater, R.layout.fragment_audio_player_toc_tab2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioPlayerTocTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioPlayerTocTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the inflated root carries no container layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<FragmentAudioPlayerTocTab2Binding>inflateInternal(inflater, R.layout.fragment_audio_player_toc_tab2, null, false, component);
  }

  public static FragmentAudioPlayerTocTab2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioPlayerTocTab2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view whose hierarchy came from fragment_audio_player_toc_tab2; the library result
    // is cast to this type.
    return (FragmentAudioPlayerTocTab2Binding)bind(component, view, R.layout.fragment_audio_player_toc_tab2);
  }
}

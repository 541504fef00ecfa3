/*
 * Wraps the fragment_audio_player_toc_tab1 layout in a typed holder whose only view field is
 * audioPlayerTocRecyclerView. Its static factories either inflate that layout or attach to a view
 * already inflated from it. The overloads without a component argument fetch DataBindingUtil's
 * default component and pass it on. Every path therefore ends in ViewDataBinding.inflateInternal
 * or bind with this layout id, and the concrete instance comes back from those calls because this
 * class is abstract.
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

public abstract class FragmentAudioPlayerTocTab1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView audioPlayerTocRecyclerView;

  /**
   * Subclasses supply the RecyclerView already found in the inflated hierarchy; the field is
   * final, so it stays fixed for the life of the binding.
   */
  protected FragmentAudioPlayerTocTab1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView audioPlayerTocRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayerTocRecyclerView = audioPlayerTocRecyclerView;
  }

  @NonNull
  public static FragmentAudioPlayerTocTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioPlayerTocTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioPlayerTocTab1Binding>inflateInternal(inflater, R.layout.fragment_audio_player_toc_tab1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioPlayerTocTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioPlayerTocTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container itself.
    return ViewDataBinding.<FragmentAudioPlayerTocTab1Binding>inflateInternal(inflater, R.layout.fragment_audio_player_toc_tab1, null, false, component);
  }

  public static FragmentAudioPlayerTocTab1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioPlayerTocTab1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAudioPlayerTocTab1Binding)bind(component, view, R.layout.fragment_audio_player_toc_tab1);
  }
}

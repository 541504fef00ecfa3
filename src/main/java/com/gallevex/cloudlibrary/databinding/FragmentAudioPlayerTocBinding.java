/*
 * Declares the two views of the audio player table-of-contents layout, a tab layout and a view
 * pager, along with static methods that inflate or bind that layout. It holds no bindable
 * variables, so its only state is the two final view references set by the constructor.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gallevex.cloudlibrary.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentAudioPlayerTocBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout audioPlayerTocTabLayout;
    @NonNull
    public final ViewPager audioPlayerTocViewPager;

    /**
     * Stores the views passed in by the implementing binding; _localFieldCount goes to the base
     * class unchanged.
     */
    protected FragmentAudioPlayerTocBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout audioPlayerTocTabLayout
        , ViewPager audioPlayerTocViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioPlayerTocTabLayout = audioPlayerTocTabLayout;
        this.audioPlayerTocViewPager = audioPlayerTocViewPager;
    }

    /**
     * Delegates to the four-argument form with the default component.
     */
    @NonNull
    public static FragmentAudioPlayerTocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAudioPlayerTocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAudioPlayerTocBinding>inflateInternal(inflater, R.layout.fragment_audio_player_toc, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAudioPlayerTocBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAudioPlayerTocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the view comes back detached.
        return ViewDataBinding.<FragmentAudioPlayerTocBinding>inflateInternal(inflater, R.layout.fragment_audio_player_toc, null, false, component);
    }
    @NonNull
    public static FragmentAudioPlayerTocBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentAudioPlayerTocBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for the given view; the result
        // is cast to this type.
        return (FragmentAudioPlayerTocBinding)bind(component, view, R.layout.fragment_audio_player_toc);
    }
}

/*
 * Holds the single section-title TextView of the library-card section header layout and exposes
 * the usual data binding entry points for it. Every inflate overload ends in
 * DataBindingUtil.inflate with list_item_library_card_section and uses the default
 * DataBindingComponent when none is passed. bind attaches to a view already inflated from that
 * layout. No bindable variables are declared, so any text the title shows must be set on
 * txtSectionTitle directly.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public abstract class ListItemLibraryCardSectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtSectionTitle;

    /**
     * The TextView arrives already located and cast by the subclass; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected ListItemLibraryCardSectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView txtSectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtSectionTitle = txtSectionTitle;
    }

    @NonNull
    public static ListItemLibraryCardSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only lends layout parameters; true also adds the
        // header to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemLibraryCardSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ListItemLibraryCardSectionBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_library_card_section, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemLibraryCardSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemLibraryCardSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false, so the caller adds the
        // returned root to its container.
        return (ListItemLibraryCardSectionBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_library_card_section, null, false, bindingComponent);
    }

    public static ListItemLibraryCardSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemLibraryCardSectionBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Casts the result for list_item_library_card_section, so the view must come from that
        // layout.
        return (ListItemLibraryCardSectionBinding)bind(bindingComponent, view, R.layout.list_item_library_card_section);
    }
}

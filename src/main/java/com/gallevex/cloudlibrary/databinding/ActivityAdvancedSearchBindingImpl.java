/*
 * Concrete binding for the advanced-search screen: mapBindings collects the root LinearLayout and
 * 24 id views into an array. The private constructor casts each slot to its widget type and passes
 * it to the base class in the base constructor's order. The layout defines no variables, so
 * setVariable rejects every id and onFieldChange never asks for a rebind. mDirtyFlags is the only
 * state: it starts pending, invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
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
public class ActivityAdvancedSearchBindingImpl extends ActivityAdvancedSearchBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 sets every bit, so hasPendingBindings is true from creation until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indexes run from 1 because mapBindings puts the root at 0; each id view's index picks its
    // slot in the bindings array.
    sViewsWithIds.put(R.id.action_filter_browse, 1);
    sViewsWithIds.put(R.id.edit_author, 2);
    sViewsWithIds.put(R.id.edit_isbn, 3);
    sViewsWithIds.put(R.id.edit_series, 4);
    sViewsWithIds.put(R.id.edit_title, 5);
    sViewsWithIds.put(R.id.filter_applied_textview, 6);
    sViewsWithIds.put(R.id.grp_author_narrator_editor, 7);
    sViewsWithIds.put(R.id.grp_date_published, 8);
    sViewsWithIds.put(R.id.grp_header_wrapper, 9);
    sViewsWithIds.put(R.id.grp_isbn, 10);
    sViewsWithIds.put(R.id.grp_series, 11);
    sViewsWithIds.put(R.id.grp_spinner_category, 12);
    sViewsWithIds.put(R.id.grp_spinner_date_published, 13);
    sViewsWithIds.put(R.id.grp_spinner_subject, 14);
    sViewsWithIds.put(R.id.grp_title, 15);
    sViewsWithIds.put(R.id.grp_titles_category, 16);
    sViewsWithIds.put(R.id.grp_titles_subject, 17);
    sViewsWithIds.put(R.id.img_back, 18);
    sViewsWithIds.put(R.id.spinner_category, 19);
    sViewsWithIds.put(R.id.spinner_date_published, 20);
    sViewsWithIds.put(R.id.spinner_subject, 21);
    sViewsWithIds.put(R.id.viewSearchSeparator1, 22);
    // The two buttons take the last indexes, 23 and 24, though the base constructor receives them
    // second and third.
    sViewsWithIds.put(R.id.btn_clear_all, 23);
    sViewsWithIds.put(R.id.btn_search, 24);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAdvancedSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 slots: the root at 0 plus the 24 id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private ActivityAdvancedSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the widget in the layout, or construction throws ClassCastException;
    // for example, bindings[2] to [5] are the autocomplete fields for author, ISBN, series and
    // title.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Button) bindings[23]
        , (android.widget.Button) bindings[24]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.Spinner) bindings[19]
        , (android.widget.Spinner) bindings[20]
        , (android.widget.Spinner) bindings[21]
        , (android.view.View) bindings[22]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first pass, so the binding counts as pending until executeBindings runs.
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
    // Any nonzero value, including the 1 set by invalidateAll, counts as pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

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

/*
 * Shows one PendingDeactivationItem in a list row. setBook stores the item and sets a dirty bit.
 * When the binding framework later runs executeBindings, it reads the title, state, item id, media
 * type and failure flag and writes them into the row's views. mDirtyFlags is read and written
 * under synchronized(this) and carries what changed from the setter to the bind pass. Views that
 * have ids but no bound values sit in a static id table, so mapBindings puts them at fixed array
 * slots.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.model.PendingDeactivationItem;
import com.gallevex.cloudlibrary.db.model.ScannedBook;

public class ListItemPendingBookBindingImpl extends ListItemPendingBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id values to indices in the array that mapBindings fills. Indices 6 and 7 follow
        // slots 0 to 5, which hold the bound views, and must stay below the array size of 8 passed
        // in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grp_content, 6);
        sViewsWithIds.put(R.id.view_separator, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemPendingBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemPendingBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to. Each index must hold the type cast here: slot 4 is the status button and slot
        // 7 the separator.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[7]
            );
        this.btnStatus.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBookTitle.setTag(null);
        this.txtError.setTag(null);
        this.txtItemId.setTag(null);
        this.txtMediaType.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the row is written once even if setBook is never called;
        // with no book, every value gets its null or false default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already falls inside the 0x3 mask in
                // executeBindings, so a pending 0x1 bit would add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a bind pass is scheduled but not yet run, because executeBindings resets
            // the flags to 0 as its first step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the book variable, the same id setBook reports through notifyPropertyChanged.
        // Any other id is refused with false and leaves the binding unchanged.
        if (2 == variableId) {
            setBook((PendingDeactivationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBook(@Nullable PendingDeactivationItem Book) {
        // The item is stored before the flag is set, so the pass that sees 0x1 reads this item.
        // The OR keeps a pending 0x2 bit.
        this.mBook = Book;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setBook that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookSimplifiedMediaType = null;
        boolean reactiveStatusFailed = false;
        java.lang.String bookState = null;
        boolean reactiveStatusSimplifiedMediaType = false;
        // Reads mBook once, so every value below comes from the same item even if setBook replaces
        // it meanwhile.
        PendingDeactivationItem book = mBook;
        java.lang.String bookItemId = null;
        java.lang.String bookTitle = null;
        int statusFailedViewVISIBLEViewGONE = 0;
        int valueViewMediaTypeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null book, all values keep their defaults: null texts and state, and a
                // false failure flag, so txtError and txtMediaType both become GONE.
                if (book != null) {
                    // read book.title
                    bookTitle = book.getTitle();
                    // read book.state
                    bookState = book.getState();
                    // read book.itemId
                    bookItemId = book.getItemId();
                    // read book.SimplifiedMediaType
                    bookSimplifiedMediaType = book.getSimplifiedMediaType();
                    // read book.statusFailed
                    reactiveStatusFailed = book.isStatusFailed();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(reactiveStatusFailed) {
                        // Bits 0x8 and 0x4 mark on the local copy which branch of the failure test
                        // applies; 0x20 and 0x10 below do the same for the media-type test.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read book.SimplifiedMediaType != null
                reactiveStatusSimplifiedMediaType = (bookSimplifiedMediaType) != (null);
                // read book.statusFailed ? View.VISIBLE : View.GONE
                statusFailedViewVISIBLEViewGONE = reactiveStatusFailed ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(reactiveStatusSimplifiedMediaType) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read book.SimplifiedMediaType != null ? View.VISIBLE : View.GONE
                valueViewMediaTypeVisibility = reactiveStatusSimplifiedMediaType ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: an item whose isStatusFailed is true and whose getSimplifiedMediaType is null
        // shows txtError as VISIBLE and sets txtMediaType to GONE. Its title, item id and state
        // are still written.
        if ((dirtyFlags & 0x3L) != 0) {

            // The state string, which is null when no book is set, goes to both
            // ScannedBook.bookStatusText and ScannedBook.setTint for btnStatus.
            ScannedBook.bookStatusText(this.btnStatus, bookState);
            ScannedBook.setTint(this.btnStatus, bookState);
            TextViewBindingAdapter.setText(this.txtBookTitle, bookTitle);
            this.txtError.setVisibility(statusFailedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.txtItemId, bookItemId);
            TextViewBindingAdapter.setText(this.txtMediaType, bookSimplifiedMediaType);
            this.txtMediaType.setVisibility(valueViewMediaTypeVisibility);
        }
    }
    // dirty flag: 0x1L book changed, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

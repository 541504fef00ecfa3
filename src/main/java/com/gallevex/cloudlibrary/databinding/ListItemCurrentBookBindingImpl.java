/*
 * Binds one Book to a list row. The constructor maps the inflated views into a 30-slot array,
 * hands them to the base class in a fixed order, and then forces a first binding pass. setBook
 * only stores the book, sets a dirty bit and asks for a rebind. executeBindings later copies the
 * title, favourite icon, date row and due info onto the views. The long bit set mDirtyFlags is
 * shared by invalidateAll, hasPendingBindings, setBook and executeBindings, and every read or
 * write of it is done while synchronized on this.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallevex.cloudlibrary.R;

public class ListItemCurrentBookBindingImpl extends ListItemCurrentBookBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array; slots 0 to 5 are taken by
        // tagged bound views, so these start at 6 and run to 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_headset, 6);
        sViewsWithIds.put(R.id.circular_download_progress_bar, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.txt_book_author, 9);
        sViewsWithIds.put(R.id.txt_book_info, 10);
        sViewsWithIds.put(R.id.grp_date_info, 11);
        sViewsWithIds.put(R.id.horizontalScrollView2, 12);
        sViewsWithIds.put(R.id.btn_read, 13);
        sViewsWithIds.put(R.id.btn_listen, 14);
        sViewsWithIds.put(R.id.btn_mark_read, 15);
        sViewsWithIds.put(R.id.btn_marked_read, 16);
        sViewsWithIds.put(R.id.btn_renew, 17);
        sViewsWithIds.put(R.id.btn_return, 18);
        sViewsWithIds.put(R.id.btn_borrow, 19);
        sViewsWithIds.put(R.id.btn_save, 20);
        sViewsWithIds.put(R.id.btn_remove_save, 21);
        sViewsWithIds.put(R.id.btn_hold, 22);
        sViewsWithIds.put(R.id.btn_remove_hold, 23);
        sViewsWithIds.put(R.id.btn_manage_hold, 24);
        sViewsWithIds.put(R.id.btn_suggest, 25);
        sViewsWithIds.put(R.id.btn_remove_suggest, 26);
        sViewsWithIds.put(R.id.txt_book_type, 27);
        sViewsWithIds.put(R.id.txt_marked_read, 28);
        sViewsWithIds.put(R.id.download_indicator, 29);
    }

    public ListItemCurrentBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 30 must cover every slot, 0 through 29, or mapBindings would have no place for
        // the highest-numbered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ListItemCurrentBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must sit at the same position as its parameter in the
        // ListItemCurrentBookBinding constructor. The slot numbers come from the table above; for
        // example, bindings[19] is the btn_borrow view. The 0 passed first is the local field
        // count: no observable fields are tracked, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[19]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[22]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[14]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[24]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[15]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[16]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[13]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[23]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[21]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[26]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[17]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[18]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[20]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[25]
            , (com.gallevex.cloudlibrary.ui.views.CircularDownloadProgressBar) bindings[7]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (com.gallevex.cloudlibrary.ui.views.ImageViewDebounce) bindings[1]
            , (com.gallevex.cloudlibrary.ui.views.FavoriteView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            );
        // The six views found by tag, slots 0 to 5, get their tags reset to null once they are in
        // the array.
        this.grpContent.setTag(null);
        this.imgBookCover.setTag(null);
        this.imgFavourite.setTag(null);
        this.txtBookTitle.setTag(null);
        this.txtDate.setTag(null);
        this.txtDueInfo.setTag(null);
        // Stores this binding on the root view so the row's binding can be found from the view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first frame is bound even if setBook is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. Both checks in executeBindings test 0x3, which
                // includes it, so a full invalidation rebinds every bound view. Plain assignment
                // is enough here because this bit alone already covers whatever was pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the book variable, the same id passed to notifyPropertyChanged. Other ids
        // return false so the caller knows the variable is not in this layout. A non-Book value
        // fails at the cast.
        if (2 == variableId) {
            setBook((com.gallevex.cloudlibrary.db.model.Book) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBook(@Nullable com.gallevex.cloudlibrary.db.model.Book Book) {
        // The field is written outside the lock; only the flag update is synchronized, and the
        // view update waits for executeBindings.
        this.mBook = Book;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no field change can ever trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setBook that arrives during a
        // pass sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookBookTitle = null;
        android.graphics.drawable.Drawable bookBookFavouriteFavouriteJavaLangObjectNullFavouriteJavaLangObjectNull = null;
        com.gallevex.cloudlibrary.db.model.Book book = mBook;
        boolean bookBookFavourite = false;

        // 0x3 is true after either a new book (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null book, the title stays null and favourite stays false. The row then
                // shows the plain favorite drawable and no title, and setDateRow and setDueInfo
                // are still called, with null.
                if (book != null) {
                    // read book.favourite
                    bookBookFavourite = book.isFavourite();
                    // read book.title
                    bookBookTitle = book.getTitle();
                }
            // Records which drawable branch was chosen in the local copy of the flags. For
            // example, a favourite book sets 0x8 and picks favorite1.
            if((dirtyFlags & 0x3L) != 0) {
                if(bookBookFavourite) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read book.favourite ? @drawable/favorite1 : @drawable/favorite
                bookBookFavouriteFavouriteJavaLangObjectNullFavouriteJavaLangObjectNull = ((bookBookFavourite) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgFavourite.getContext(), R.drawable.favorite1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgFavourite.getContext(), R.drawable.favorite)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content description is only set when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.imgBookCover.setContentDescription(bookBookTitle);
            }
            this.imgFavourite.setImageDrawable(bookBookFavouriteFavouriteJavaLangObjectNullFavouriteJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookTitle, bookBookTitle);
            // Both date and due info are filled by static helpers on Book that take the whole
            // book, which may be null, rather than single properties.
            com.gallevex.cloudlibrary.db.model.Book.setDateRow(this.txtDate, book);
            com.gallevex.cloudlibrary.db.model.Book.setDueInfo(this.txtDueInfo, book);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): book
        flag 1 (0x2L): null
        flag 2 (0x4L): book.favourite ? @drawable/favorite1 : @drawable/favorite == false
        flag 3 (0x8L): book.favourite ? @drawable/favorite1 : @drawable/favorite == true
    flag mapping end*/
}

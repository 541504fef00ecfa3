/*
 * Binds the home screen layout to a HomeViewModel and to a BooksInBagAdapter.UserActionsListener
 * held as libiblPresenter. The constructor maps 62 views and clears the tags of the root and eight
 * bound views. It then builds three click listeners and calls invalidateAll, which asks for a
 * rebind. Setters and LiveData change callbacks OR bits into mDirtyFlags under a lock.
 * executeBindings takes and clears those bits, re-reads only the values they cover, re-registers
 * the three LiveData observers and pushes text, logo and label visibility into the views. Clicks
 * come back through _internalCallbackOnClick, which reads the current view model or presenter at
 * click time.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

/**
 * Implements OnClickListener.Listener so that the three listeners built in the constructor, each
 * given this binding and its own source id, lead into _internalCallbackOnClick.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.gallevex.cloudlibrary.generated.callback.OnClickListener.Listener {

    /**
     * Null: mapBindings is given no included layouts to wire up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a fixed slot from 9 to 61 of the bindings array. Slots 0 to 8 hold the
     * root and the eight views this class binds, so the constructor can cast every slot to a known
     * type.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_app_bar, 9);
        sViewsWithIds.put(R.id.toolbarHome, 10);
        sViewsWithIds.put(R.id.tool_search_wrapper, 11);
        sViewsWithIds.put(R.id.account, 12);
        sViewsWithIds.put(R.id.grp_swipe_to_refresh_home, 13);
        sViewsWithIds.put(R.id.grp_scroll, 14);
        sViewsWithIds.put(R.id.grp_content, 15);
        sViewsWithIds.put(R.id.library_card, 16);
        sViewsWithIds.put(R.id.view_cards, 17);
        sViewsWithIds.put(R.id.grp_library_logo, 18);
        sViewsWithIds.put(R.id.img_border, 19);
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.grp_continue_reading_empty, 21);
        sViewsWithIds.put(R.id.home_regular, 22);
        sViewsWithIds.put(R.id.home_kids_tag, 23);
        sViewsWithIds.put(R.id.home_kids, 24);
        sViewsWithIds.put(R.id.card_placeholder, 25);
        sViewsWithIds.put(R.id.tagline, 26);
        sViewsWithIds.put(R.id.grp_continue_reading, 27);
        sViewsWithIds.put(R.id.txt_continue_reading_label, 28);
        sViewsWithIds.put(R.id.recycler_view_continue_reading, 29);
        sViewsWithIds.put(R.id.grp_notifications_flat, 30);
        sViewsWithIds.put(R.id.grp_trending_ebooks, 31);
        sViewsWithIds.put(R.id.txt_trending_ebooks_label, 32);
        sViewsWithIds.put(R.id.btn_see_all_layout_ebooks, 33);
        sViewsWithIds.put(R.id.btn_see_all_ebooks, 34);
        sViewsWithIds.put(R.id.txt_trending_ebooks_count, 35);
        sViewsWithIds.put(R.id.recycler_view_trending_ebooks, 36);
        sViewsWithIds.put(R.id.progress_trending_ebooks, 37);
        sViewsWithIds.put(R.id.grp_trending_audiobooks, 38);
        sViewsWithIds.put(R.id.txt_trending_audiobooks_label, 39);
        sViewsWithIds.put(R.id.btn_see_all_layout_audiobooks, 40);
        sViewsWithIds.put(R.id.btn_see_all_audiobooks, 41);
        sViewsWithIds.put(R.id.txt_trending_audiobooks_count, 42);
        sViewsWithIds.put(R.id.recycler_view_trending_audiobooks, 43);
        sViewsWithIds.put(R.id.progress_trending_audiobooks, 44);
        sViewsWithIds.put(R.id.grp_widgets_view, 45);
        sViewsWithIds.put(R.id.widgetView, 46);
        sViewsWithIds.put(R.id.txt_notifications_label, 47);
        sViewsWithIds.put(R.id.grp_notifications, 48);
        sViewsWithIds.put(R.id.grp_widgets_view_legacy, 49);
        sViewsWithIds.put(R.id.widgetViewLegacy, 50);
        sViewsWithIds.put(R.id.grp_notifications_square, 51);
        sViewsWithIds.put(R.id.grp_reading_recommendations, 52);
        sViewsWithIds.put(R.id.txt_reading_recommendations_label, 53);
        sViewsWithIds.put(R.id.btn_see_all_layout_reading_recommendations, 54);
        sViewsWithIds.put(R.id.btn_see_all_reading_recommendations, 55);
        sViewsWithIds.put(R.id.txt_reading_recommendations_count, 56);
        sViewsWithIds.put(R.id.recycler_view_reading_recommendations, 57);
        sViewsWithIds.put(R.id.grp_bookmarks, 58);
        sViewsWithIds.put(R.id.txt_bookmarks_label, 59);
        sViewsWithIds.put(R.id.recycler_view_bookmarks, 60);
        sViewsWithIds.put(R.id.view_space, 61);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout boundRootView;
    /**
     * Source id 1. It is attached to barcode during the full-rebind pass and leads to
     * homeViewModel.onBarcodeClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mBarcodeClickCallback;
    /**
     * Source id 3. It is attached to btnAccountAction and leads to homeViewModel.onSearchClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mSearchClickCallback;
    /**
     * Source id 2. It is attached to btnViewCard and leads to
     * libiblPresenter.onViewLibraryCardsClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mViewCardsClickCallback;

    /**
     * mapBindings walks the inflated tree under root into a 62-slot array, with the
     * CoordinatorLayout root at slot 0. The private constructor then unpacks that array.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes: ids 0 to 2 in
        // executeBindings and the cases of onFieldChange. Each slot is cast to the exact widget
        // type at its index, so moving a view to another slot or changing its type breaks these
        // casts.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[18]
            , (com.gallevex.cloudlibrary.ui.views.NotificationCardsView) bindings[48]
            , (com.gallevex.cloudlibrary.ui.views.NotificationCardsViewFlat) bindings[30]
            , (com.gallevex.cloudlibrary.ui.views.NotificationCardsViewSquare) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.ScrollView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.gallevex.cloudlibrary.ui.views.LibraryCardView) bindings[16]
            , (android.widget.ProgressBar) bindings[44]
            , (android.widget.ProgressBar) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[61]
            , (com.gallevex.cloudlibrary.ui.views.WidgetGridView) bindings[46]
            , (com.gallevex.cloudlibrary.ui.views.WidgetGridView) bindings[50]
            );
        // Clears the tag of each view that mapBindings located, so the tag is free for other use
        // once mapping is done.
        this.barcode.setTag(null);
        this.barcodeNumber.setTag(null);
        this.btnAccountAction.setTag(null);
        this.btnViewCard.setTag(null);
        this.imgLibraryLogo.setTag(null);
        // Slot 0 is the root, and its tag is cleared like those of the bound views.
        this.boundRootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.boundRootView.setTag(null);
        this.txtLibraryName.setTag(null);
        this.txtNoNotifications.setTag(null);
        this.txtOfflineNotifications.setTag(null);
        // setRootTag ties this binding to the root view, so a later lookup on that view finds this
        // instance instead of mapping again.
        setRootTag(root);
        // listeners
        mViewCardsClickCallback = new com.gallevex.cloudlibrary.generated.callback.OnClickListener(this, 2);
        mSearchClickCallback = new com.gallevex.cloudlibrary.generated.callback.OnClickListener(this, 3);
        mBarcodeClickCallback = new com.gallevex.cloudlibrary.generated.callback.OnClickListener(this, 1);
        // Must run after the listeners exist, because it marks a full rebind and that pass
        // attaches the listeners to the views.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x20 alone. Every mask in executeBindings includes 0x20, so
     * the next pass recomputes all values and re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the presenter bit 0x8, which no view-update
     * branch reads.
     */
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
     * Dispatches by variable id: 14 sets libiblPresenter and 7 sets homeViewModel. Any other id
     * stores nothing and returns false, telling the caller this layout has no such variable. A
     * value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14: libiblPresenter
        if (14 == variableId) {
            setLibiblPresenter((com.gallevex.cloudlibrary.ui.bookBag.BooksInBagAdapter.UserActionsListener) variable);
        }
        // 7: homeViewModel
        else if (7 == variableId) {
            setHomeViewModel((com.gallevex.cloudlibrary.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter and sets bit 0x8. No branch in executeBindings tests 0x8, so this
     * changes no view. The new value takes effect at the next btnViewCard click, which reads
     * mLibiblPresenter at that moment.
     */
    @Override
    public void setLibiblPresenter(@Nullable com.gallevex.cloudlibrary.ui.bookBag.BooksInBagAdapter.UserActionsListener LibiblPresenter) {
        this.mLibiblPresenter = LibiblPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x10, which every value mask (0x31, 0x32, 0x36) contains.
     * The next pass therefore re-reads all three LiveData from the new model and moves the
     * observers to them. With null, the text views get null text and both notification labels
     * become GONE.
     */
    @Override
    public void setHomeViewModel(@Nullable com.gallevex.cloudlibrary.ui.home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration. Returning true asks for a rebind, and an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelCurrentLibraryCard((androidx.lifecycle.LiveData<com.gallevex.cloudlibrary.db.model.LibraryCard>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelOfflineNotificationsMessageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHomeViewModelNoNotificationsLabelVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for field id 0, the id a LiveData change reports. Bit 0x1 leads the next
     * pass to recompute the card's name, logo URL and barcode number.
     */
    private boolean onChangeHomeViewModelCurrentLibraryCard(androidx.lifecycle.LiveData<com.gallevex.cloudlibrary.db.model.LibraryCard> HomeViewModelCurrentLibraryCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives both label visibilities, because the no-notifications label also depends on
     * the offline value.
     */
    private boolean onChangeHomeViewModelOfflineNotificationsMessageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeViewModelOfflineNotificationsMessageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the no-notifications label.
     */
    private boolean onChangeHomeViewModelNoNotificationsLabelVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> HomeViewModelNoNotificationsLabelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model through the locals below, then writes to the views in fixed order. The
     * full-rebind writes come before the card writes, and the two label visibilities come last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock. A change arriving during the pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null, false or 0, which is the result used whenever the
        // view model, a LiveData or its value is null.
        java.lang.String homeViewModelCurrentLibraryCardLibraryName = null;
        com.gallevex.cloudlibrary.db.model.LibraryCard homeViewModelCurrentLibraryCardValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeViewModelOfflineNotificationsMessageVisibility = null;
        java.lang.String homeViewModelCurrentLibraryCardBarcodeNumber = null;
        boolean homeViewModelNoNotificationsLabelVisibilityBoolean = false;
        androidx.lifecycle.LiveData<com.gallevex.cloudlibrary.db.model.LibraryCard> homeViewModelCurrentLibraryCard = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> homeViewModelNoNotificationsLabelVisibility = null;
        boolean homeViewModelNoNotificationsLabelVisibility2 = false;
        int homeViewModelNoNotificationsLabelVisibility2ViewGONETxtNoNotificationsAndroidViewGONEViewVISIBLE = 0;
        boolean homeViewModelOfflineNotificationsMessageVisibilityBoolean = false;
        boolean homeViewModelOfflineNotificationsMessageVisibility1 = false;
        int homeViewModelOfflineNotificationsMessageVisibilityViewGONETxtOfflineNotificationsAndroidViewGONEViewVISIBLE = 0;
        java.lang.String homeViewModelCurrentLibraryCardLibraryLogoUrl = null;
        // Copies the fields so the whole pass works on one consistent pair even if a setter runs
        // meanwhile.
        com.gallevex.cloudlibrary.ui.bookBag.BooksInBagAdapter.UserActionsListener libiblPresenter = mLibiblPresenter;
        com.gallevex.cloudlibrary.ui.home.HomeViewModel homeViewModel = mHomeViewModel;

        // 0x37 covers every input bit except the presenter bit 0x8.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is the card bit 0x1, the view model bit 0x10 and the full-rebind bit 0x20.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.currentLibraryCard
                        homeViewModelCurrentLibraryCard = homeViewModel.getCurrentLibraryCard();
                    }
                    // Registers on every pass so the observer follows whatever LiveData the
                    // current view model returns. A null view model passes null here, and slot 0
                    // then observes nothing.
                    updateLiveDataRegistration(0, homeViewModelCurrentLibraryCard);


                    if (homeViewModelCurrentLibraryCard != null) {
                        // read homeViewModel.currentLibraryCard.getValue()
                        homeViewModelCurrentLibraryCardValue = homeViewModelCurrentLibraryCard.getValue();
                    }


                    // A null card value leaves all three strings null, so the name and barcode
                    // views get null text and loadImage gets a null URL.
                    if (homeViewModelCurrentLibraryCardValue != null) {
                        // read homeViewModel.currentLibraryCard.getValue().getLibraryName()
                        homeViewModelCurrentLibraryCardLibraryName = homeViewModelCurrentLibraryCardValue.getLibraryName();
                        // read homeViewModel.currentLibraryCard.getValue().getLibraryLogoUrl()
                        homeViewModelCurrentLibraryCardLibraryLogoUrl = homeViewModelCurrentLibraryCardValue.getLibraryLogoUrl();
                        // read homeViewModel.currentLibraryCard.getValue().getBarcodeNumber()
                        homeViewModelCurrentLibraryCardBarcodeNumber = homeViewModelCurrentLibraryCardValue.getBarcodeNumber();
                    }
            }
            // 0x32 is the offline bit 0x2 together with 0x10 and 0x20.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (homeViewModel != null) {
                        // read homeViewModel.offlineNotificationsMessageVisibility
                        homeViewModelOfflineNotificationsMessageVisibility = homeViewModel.getOfflineNotificationsMessageVisibility();
                    }
                    updateLiveDataRegistration(1, homeViewModelOfflineNotificationsMessageVisibility);


                    // safeUnbox turns a null Boolean into false, so an unset offline value hides
                    // the offline label.
                    if (homeViewModelOfflineNotificationsMessageVisibility != null) {
                        // read homeViewModel.offlineNotificationsMessageVisibility.getValue()
                        homeViewModelOfflineNotificationsMessageVisibilityBoolean = ViewDataBinding.safeUnbox(homeViewModelOfflineNotificationsMessageVisibility.getValue());
                    }
                // Bits 0x200 and 0x100 record which side of the offline condition was taken. They
                // exist only in the local copy.
                if((dirtyFlags & 0x32L) != 0) {
                    if(homeViewModelOfflineNotificationsMessageVisibilityBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read homeViewModel.offlineNotificationsMessageVisibility.getValue() ? View.VISIBLE : View.GONE
                    homeViewModelOfflineNotificationsMessageVisibilityViewGONETxtOfflineNotificationsAndroidViewGONEViewVISIBLE = homeViewModelOfflineNotificationsMessageVisibilityBoolean ? View.VISIBLE : View.GONE;
            }
            // 0x36 adds the no-notifications bit 0x4 to the bits of 0x32, because that label's
            // visibility reads both LiveData values.
            if ((dirtyFlags & 0x36L) != 0) {



                    if (homeViewModel != null) {
                        // read homeViewModel.noNotificationsLabelVisibility
                        homeViewModelNoNotificationsLabelVisibility = homeViewModel.getNoNotificationsLabelVisibility();
                    }
                    // Slot 2. It is re-registered each time this block runs, as slots 0 and 1 are
                    // above.
                    updateLiveDataRegistration(2, homeViewModelNoNotificationsLabelVisibility);


                    if (homeViewModelNoNotificationsLabelVisibility != null) {
                        // read homeViewModel.noNotificationsLabelVisibility.getValue()
                        homeViewModelNoNotificationsLabelVisibilityBoolean = ViewDataBinding.safeUnbox(homeViewModelNoNotificationsLabelVisibility.getValue());
                    }
                // 0x80 marks that the no-notifications value is true. Only in that case does the
                // AND below need the offline value.
                if((dirtyFlags & 0x36L) != 0) {
                    if(homeViewModelNoNotificationsLabelVisibilityBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // Entered only when the no-notifications value is true. The offline value is read again
        // here because, when bit 0x4 is the only dirty input, the 0x32 block was skipped and its
        // locals are still null and false.
        if ((dirtyFlags & 0x80L) != 0) {



                if (homeViewModel != null) {
                    // read homeViewModel.offlineNotificationsMessageVisibility
                    homeViewModelOfflineNotificationsMessageVisibility = homeViewModel.getOfflineNotificationsMessageVisibility();
                }
            // Registers slot 1 again with the LiveData the 0x32 block may already have registered,
            // so the offline observer is in place whichever path ran.
            updateLiveDataRegistration(1, homeViewModelOfflineNotificationsMessageVisibility);


                if (homeViewModelOfflineNotificationsMessageVisibility != null) {
                    // read homeViewModel.offlineNotificationsMessageVisibility.getValue()
                    homeViewModelOfflineNotificationsMessageVisibility1 = ViewDataBinding.safeUnbox(homeViewModelOfflineNotificationsMessageVisibility.getValue());
                }


                // read !homeViewModel.offlineNotificationsMessageVisibility.getValue()
                homeViewModelOfflineNotificationsMessageVisibility1 = !homeViewModelOfflineNotificationsMessageVisibility1;
            if((dirtyFlags & 0x32L) != 0) {
                if(homeViewModelOfflineNotificationsMessageVisibility1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Example: no-notifications true and offline false give !false = true, so
        // txtNoNotifications is VISIBLE. Offline true gives GONE. No-notifications false
        // short-circuits to false and GONE without reading the offline value.
        if ((dirtyFlags & 0x36L) != 0) {



                // read homeViewModel.noNotificationsLabelVisibility.getValue() && !homeViewModel.offlineNotificationsMessageVisibility.getValue()
                homeViewModelNoNotificationsLabelVisibility2 = homeViewModelNoNotificationsLabelVisibilityBoolean ? homeViewModelOfflineNotificationsMessageVisibility1 : false;
            if((dirtyFlags & 0x36L) != 0) {
                if(homeViewModelNoNotificationsLabelVisibility2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read (homeViewModel.noNotificationsLabelVisibility.getValue() && !homeViewModel.offlineNotificationsMessageVisibility.getValue()) ? View.VISIBLE : View.GONE
                homeViewModelNoNotificationsLabelVisibility2ViewGONETxtNoNotificationsAndroidViewGONEViewVISIBLE = homeViewModelNoNotificationsLabelVisibility2 ? View.VISIBLE : View.GONE;
        }
        // Full rebind only: the three listeners are attached, and loadAvatar gets a null source
        // and the placeholder logo drawable. The 0x31 block also runs in this case, because 0x31
        // includes 0x20, so loadImage is called after it with the card's logo URL.
        if ((dirtyFlags & 0x20L) != 0) {

            this.barcode.setOnClickListener(mBarcodeClickCallback);
            this.btnAccountAction.setOnClickListener(mSearchClickCallback);
            this.btnViewCard.setOnClickListener(mViewCardsClickCallback);
            com.gallevex.cloudlibrary.db.model.LibraryCard.loadAvatar(this.imgLibraryLogo, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgLibraryLogo.getContext(), R.drawable.placeholder_library_logo));
        }
        // Runs when the card LiveData, the view model or everything has changed.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeNumber, homeViewModelCurrentLibraryCardBarcodeNumber);
            // Receives the logo URL, which is null while there is no view model, no LiveData or no
            // card value.
            com.gallevex.cloudlibrary.utils.BindingAdapters.loadImage(this.imgLibraryLogo, homeViewModelCurrentLibraryCardLibraryLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLibraryName, homeViewModelCurrentLibraryCardLibraryName);
        }
        // Uses the combined value, so the no-notifications label is hidden whenever the offline
        // value is true.
        if ((dirtyFlags & 0x36L) != 0) {

            this.txtNoNotifications.setVisibility(homeViewModelNoNotificationsLabelVisibility2ViewGONETxtNoNotificationsAndroidViewGONEViewVISIBLE);
        }
        // The offline label is VISIBLE exactly when the offline value is true, whatever the
        // no-notifications value is.
        if ((dirtyFlags & 0x32L) != 0) {

            this.txtOfflineNotifications.setVisibility(homeViewModelOfflineNotificationsMessageVisibilityViewGONETxtOfflineNotificationsAndroidViewGONEViewVISIBLE);
        }
    }
    /**
     * Receives clicks from the three listeners, with sourceId being the id each listener was built
     * with. Each case copies its field first, so a setter running between the null check and the
     * call cannot swap in null. When the target is null, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // homeViewModel
                com.gallevex.cloudlibrary.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
                // homeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;



                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {




                    // Passes the clicked view on to the view model.
                    homeViewModel.onBarcodeClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // libiblPresenter
                com.gallevex.cloudlibrary.ui.bookBag.BooksInBagAdapter.UserActionsListener libiblPresenter = mLibiblPresenter;
                // libiblPresenter != null
                boolean libiblPresenterJavaLangObjectNull = false;



                libiblPresenterJavaLangObjectNull = (libiblPresenter) != (null);
                if (libiblPresenterJavaLangObjectNull) {




                    // Unlike the other two cases, this call passes no view.
                    libiblPresenter.onViewLibraryCardsClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // homeViewModel
                com.gallevex.cloudlibrary.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
                // homeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;



                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {




                    // Source 3 comes from btnAccountAction, whose listener is attached in the
                    // full-rebind pass of executeBindings.
                    homeViewModel.onSearchClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel.currentLibraryCard
        flag 1 (0x2L): homeViewModel.offlineNotificationsMessageVisibility
        flag 2 (0x4L): homeViewModel.noNotificationsLabelVisibility
        flag 3 (0x8L): libiblPresenter
        flag 4 (0x10L): homeViewModel
        flag 5 (0x20L): full rebind
        flag 6 (0x40L): !homeViewModel.noNotificationsLabelVisibility.getValue()
        flag 7 (0x80L): homeViewModel.noNotificationsLabelVisibility.getValue()
        flag 8 (0x100L): !homeViewModel.offlineNotificationsMessageVisibility.getValue()
        flag 9 (0x200L): homeViewModel.offlineNotificationsMessageVisibility.getValue()
        flag 10 (0x400L): txtNoNotifications hidden
        flag 11 (0x800L): txtNoNotifications visible
    flag mapping end*/
}

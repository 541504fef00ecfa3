/*
 * Shows the browse screen as category tabs over a ViewPager. On first view it loads the category
 * roots in the background behind a progress dialog, unless the shared helper already has them. It
 * then picks fiction, young adult and juvenile ids by name and fills the adapter with a My
 * Categories tab plus one tab per category found. Tab info lives in a static array of seven slots
 * shared with the static nested adapter. The selected index is kept statically and restored when
 * the adapter builds its first page.
 */
package com.quaranix.android.cloudlibrary.ui.categories.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.quaranix.android.cloudlibrary.network.CategoriesAsyncTask;
import com.quaranix.android.cloudlibrary.ui.RootView;
import com.quaranix.android.cloudlibrary.ui.categories.bo.CategoriesInfo;
import com.quaranix.android.cloudlibrary.ui.categories.bo.CategoryShelfFragmentInfo;
import com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.bo.ExpandableListViewInnerLevel;
import com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.fragment.CategoriesTabItemF;
import com.quaranix.android.cloudlibrary.ui.categories.helper.CatsHelper;
import com.quaranix.android.cloudlibrary.ui.documents.BaseDocumentFragment;
import com.quaranix.android.cloudlibrary.util.FragmentHelper;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.brilatec.android.mmm.R;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.datacontract.response.GetCatalogContentCategoryRootsBySearchSourceResponse;
import com.utility.android.base.datacontract.response.GetFeaturedCategoriesResponse;
import com.utility.android.base.datacontract.shared.SearchResult;
import com.utility.android.base.logging.AndroidLog;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoriesF extends Fragment implements RootView {

    public static final String TAG = "CategoriesF";

    private PagerSlidingTabStrip tabs;
    /**
     * Static so the static nested adapter can read and write it; each onCreate replaces it with a
     * fresh, empty array.
     */
    private static CategoryShelfFragmentInfo[] _fragmentsInfo;
    private ViewPager _pager;
    private MyPagerAdapter _adapter;
    private ProgressDialog progress;

    /**
     * Static so the last selected tab index outlives this fragment instance; onPageSelected writes
     * it and the first-shot callback reads it.
     */
    private static int _tabsPosition;

    /**
     * Matches the most tabs setUpPagerAdapter can add: My Categories, Fiction, Nonfiction, two
     * teen and two kids categories.
     */
    private static final int NUM_OF_TABS = 7;

    /**
     * With a non-null favorites map and an existing tab strip, a non-empty map selects the
     * important icon and an empty map the not-important icon, then the strip is redrawn.
     */
    private final BroadcastReceiver categoryDataChangedBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            final HashMap<String, ExpandableListViewInnerLevel> categories = Prefs.getCategories();

            if ((categories != null) && (tabs != null)) {
                final boolean hasCategories = categories.size() > 0;
                tabs.setMyCategoryResourceFile(hasCategories ? R.drawable.ic_action_important : R.drawable.ic_action_not_important);
                tabs.notifyDataSetChanged();
            }
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _fragmentsInfo = new CategoryShelfFragmentInfo[NUM_OF_TABS];
        // The adapter calls this from its first getItem; posting the jump lets the pager finish
        // its current pass before it moves, without animation, to the saved tab.
        _adapter = new MyPagerAdapter(getChildFragmentManager(), new MyPagerAdapter.FirstShot() {

            @Override
            public void onFirstShot() {
                _pager.post(new Runnable() {
                    @Override
                    public void run() {
                        _pager.setCurrentItem(_tabsPosition, false);
                    }
                });
            }
        });

        // Registered on the application context, so it is paired with the unregister in onDestroy
        // rather than with the view lifecycle.
        UtilityApplication.getAppContext()
                .registerReceiver(categoryDataChangedBroadcastReceiver,
                        new IntentFilter("CATEGORY_DATA_HAS_CHANGED_NOTIFICATION"));

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.categories, container, false);
        AndroidLog.i(TAG, "onCreateView");
        tabs = (PagerSlidingTabStrip) view.findViewById(R.id.tabs);

        // getDimension returns pixels as a float, and the cast truncates the fraction.
        int padding = (int) getResources().getDimension(R.dimen.browse_tabbar_padding);
        tabs.setTabPaddingLeftRight(padding);

        int textSize = (int) getResources().getDimension(R.dimen.browse_tabbar_textsize);
        tabs.setTextSize(textSize);

        //be notified of page change
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(final int state) {
                AndroidLog.w(TAG, "onPageScrollStateChanged: " + state);
            }

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
                AndroidLog.w(TAG, "onPageScrolled: " + position + ", " + positionOffset + ", " + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(final int position) {
                AndroidLog.w(TAG, "onPageSelected: " + position);
                //we need the position to restore *even we don't save
                //state* when app is killed from memory
                _tabsPosition = position;
                // Notifying makes the adapter run getItemPosition for its pages, which refreshes
                // any category tab item shown on top.
                _adapter.notifyDataSetChanged();
            }
        });

        _pager = (ViewPager) view.findViewById(R.id.pager);
        _pager.setAdapter(_adapter);

        // Binding the strip needs the pager and its adapter in place, so it comes after
        // setAdapter.
        setUpInitialCategoriesFragment();
        FragmentActivity a = getActivity();
        if (a != null) {
            a.setTitle(R.string.Browse);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getCount stays zero until slot 0 is filled, so a view rebuilt while the tabs are still
        // in the array skips the reload.
        if (_adapter.getCount() <= 0) {
            setUpData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            UtilityApplication.getAppContext().unregisterReceiver(categoryDataChangedBroadcastReceiver);
        }
        catch (IllegalArgumentException expectedSometimes) {
            //unregisterReceiver throws an IllegalArgumentException if you call
            //unregister for a receiver that isn't registered, so this is OK
        }
    }

    private void setUpInitialCategoriesFragment() {
        if (_pager != null && tabs != null) {
            tabs.setViewPager(_pager);
        }
    }

    private void attemptToNotifyDataChange() {

        // Updates the adapter and the strip together so the tab titles match the pages; nothing
        // happens while FragmentHelper reports the fragment too busy.
        if (!FragmentHelper.isFragmentTooBusyForUpdate(this)) {
            _adapter.notifyDataSetChanged();
            tabs.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //If first launch on categories page, show coach mark
        if (Prefs.isCategoryIntroOn()) {
            showFirstTimeIntro();
        }
        //refresh favorite cats in case there has been a modification
        CatsHelper.getInstance().refreshFavoriteCategories();
    }

    @Override
    public void onPause() {
        // Dismissing here keeps the loading dialog from staying on screen after the fragment
        // leaves the foreground.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        super.onPause();
    }

    private void setUpData() {
        // Once the helper has data, later visits build the tabs at once, without the background
        // call or the dialog.
        if (CatsHelper.getInstance().hasInitiallyLoaded()) {
            setUpPagerAdapter();
        } else {
            progress = new ProgressDialog(getActivity());

            progress.setTitle("Loading");
            progress.setMessage("Setting up book data for the first time...");
            progress.show();
            new CategoriesAsyncTask(getActivity()) {

                @Override
                public void onPostExecute(GetCatalogContentCategoryRootsBySearchSourceResponse result) {
                    super.onPostExecute(result);
                    //determine whether to update UI or just continue to load things behind the scenes
                    if (!FragmentHelper.isFragmentTooBusyForUpdate(CategoriesF.this) && result != null) {
                        CategoriesInfo info = new CategoriesInfo();
                        for (SearchResult r : result.getResult()) {
                            // Names are matched without regard to case; roots with other names are
                            // ignored, and a later root with the same name overwrites the earlier
                            // id.
                            if (r.getName().equalsIgnoreCase("FICTION")) {
                                info.setFictionID(r.getID());
                            } else if (r.getName().equalsIgnoreCase("JUVENILE FICTION")) {
                                info.setjFictionID(r.getID());
                            } else if (r.getName().equalsIgnoreCase("JUVENILE NONFICTION")) {
                                info.setjNonFictionID(r.getID());
                            } else if (r.getName().equalsIgnoreCase("YOUNG ADULT FICTION")) {
                                info.setYaFictionID(r.getID());
                            } else if (r.getName().equalsIgnoreCase("YOUNG ADULT NONFICTION")) {
                                info.setYaNonFictionID(r.getID());
                            }
                        }
                        //add featured category shall we get nothing
                        //from webservice
                        GetFeaturedCategoriesResponse featuredResult = result
                                .getFeaturedResult();
                        // Substituting an empty list means readers of the featured response never
                        // get a null response or a null result list.
                        if (featuredResult == null) {
                            featuredResult = new GetFeaturedCategoriesResponse();
                            featuredResult.setResult(new ArrayList<>());
                        }
                        info.setFeaturedCategoriesResponse(featuredResult);

                        if (!FragmentHelper.isFragmentTooBusyForUpdate(CategoriesF.this)) {
                            CatsHelper.getInstance().setCategoriesInfo(info);
                            setUpPagerAdapter();
                        }
                        //get all of the favorites in the background.  This should only be the first time that we go to this activity.
                        CatsHelper.getInstance().refreshFavoriteCategories();
                    }
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                }

            }.start();
        }
    }

    private void showFirstTimeIntro() {
        FragmentActivity a = this.getActivity();
        if (a != null) {
            // The flag is cleared before the dialog is built, so the intro shows only once,
            // however it is dismissed.
            Prefs.setCategoryIntroOn(false);

            final Dialog dialog = new Dialog(a);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window w = dialog.getWindow();
            if (w != null) {
                // Colour 0 is fully transparent, so only the coach mark layout is visible and the
                // dialog's own background is not.
                w.setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.setContentView(R.layout.categories_coach_mark);
            dialog.setCanceledOnTouchOutside(true);
            dialog.findViewById(R.id.categories_coach_mark_master).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * My Categories always takes slot 0 and Nonfiction is always added with a fixed id, while each
     * category with an id takes the next slot through ++i, so the filled slots stay contiguous.
     * For example, with only the fiction and teen nonfiction ids present, the slots are My
     * Categories 0, Fiction 1, Nonfiction 2 and Teens Nonfiction 3, and getCount returns 4. Each
     * call writes again from slot 0, overwriting entries at the same positions.
     */
    private void setUpPagerAdapter() {
        CategoriesInfo info = CatsHelper.getInstance().getCategoriesInfo();
        int i = 0;
        _adapter.addFragment(new CategoryShelfFragmentInfo("My Categories", "MY CATEGORY", 0));
        if (info.getFictionID() != null) {
            _adapter.addFragment(new CategoryShelfFragmentInfo(this.getString(R.string.FictionBrowseLabel), info
                    .getFictionID(), ++i));
        }

        _adapter.addFragment(new CategoryShelfFragmentInfo(this.getString(R.string.NonFictionBrowseLabel), "NONFICTION",
                ++i));

        if (info.getYaFictionID() != null) {
            _adapter.addFragment(new CategoryShelfFragmentInfo(this.getString(R.string.TeensFiction),
                    info.getYaFictionID(), ++i));
        }

        if (info.getYaNonFictionID() != null) {
            _adapter.addFragment(new CategoryShelfFragmentInfo(this.getString(R.string.TeensNonfiction),
                    info.getYaNonFictionID(), ++i));
        }

        if (info.getjFictionID() != null) {
            _adapter.addFragment(new CategoryShelfFragmentInfo(this.getString(R.string.KidsFiction), info.getjFictionID(),
                    ++i));
        }
        if (info.getjNonFictionID() != null) {
            _adapter.addFragment(new CategoryShelfFragmentInfo(this.getString(R.string.KidsNonfiction), info
                    .getjNonFictionID(), ++i));
        }

        if (!FragmentHelper.isFragmentTooBusyForUpdate(this)) {
            attemptToNotifyDataChange();
        }

        if (!CatsHelper.getInstance().shouldLoadFavoritesTab()) {
            //scroll to not show the favorites tab.
            //posted because we need to go through layout()
            //first, that requires a runloop
            _pager.post(new Runnable() {

                @Override
                public void run() {
                    // Index 1 is the first tab after My Categories, whichever category lands
                    // there.
                    _pager.setCurrentItem(1, false);
                }
            });
        }

    }

    /**
     * Pages come from the static tab array, and the first-shot callback runs on the first getItem
     * call of this adapter.
     */
    static class MyPagerAdapter extends FixedFragmentStatePagerAdapter {

        interface FirstShot {
            void onFirstShot();
        }

        private final FirstShot firstShot;
        private boolean shot = false;

        MyPagerAdapter(final FragmentManager fm, final FirstShot shot) {
            super(fm);
            this.firstShot = shot;
        }

        void addFragment(final CategoryShelfFragmentInfo fragmentInfo) {
            // Each entry is stored at its own position, so a repeated position replaces the
            // earlier entry instead of adding a tab.
            _fragmentsInfo[fragmentInfo.getPos()] = fragmentInfo;
        }

        /**
         * Refreshes the tab item when it is the actual top of a document page, then defers to the
         * base class for the position result; notifyDataSetChanged is what triggers it.
         */
        @Override
        public int getItemPosition(@NonNull final Object object) {

            if (object instanceof BaseDocumentFragment) {
                BaseDocumentFragment f = (BaseDocumentFragment) object;
                final Fragment actualTop = f.getActualTopFragment();

                if (actualTop != null && actualTop instanceof CategoriesTabItemF) {
                    CategoriesTabItemF r = (CategoriesTabItemF) actualTop;
                    r.refresh();
                }
            }

            return super.getItemPosition(object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return _fragmentsInfo[position].getName();
        }

        @Override
        public int getCount() {
            // Counts the non-null slots, but only once slot 0 is set; seven slots with three nulls
            // give 4. This relies on the filled slots being contiguous from 0.
            if (_fragmentsInfo != null && _fragmentsInfo[0] != null) {
                //use actual number of tabs so we won't crash
                return _fragmentsInfo.length - countNull();
            }
            return 0;
        }

        private int countNull() {
            int count = 0;

            for (CategoryShelfFragmentInfo f : _fragmentsInfo) {
                if (f == null) {
                    count++;
                }
            }

            return count;
        }

        @Override
        public Fragment getItem(int position) {
            // The shot flag lets the restore callback run only once per adapter instance, even
            // though getItem runs for every page built.
            if (!shot && firstShot != null) {
                shot = true;
                // restore condition
                firstShot.onFirstShot();
            }
            return _fragmentsInfo[position].getFragment();
        }

    }

    @Override
    public boolean handleBack() {
        return false;
    }

    @Override
    public boolean isReadyToOpenNav() {
        return true;
    }

}

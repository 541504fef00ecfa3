/*
 * Supplies the pages of the My Books pager. The constructor removes stale My Books fragments from
 * the fragment manager and creates the Current page; configureAdditionalFragments then appends
 * History, Holds and Saved pages according to the caller's flags. Page titles come from each
 * page's arguments, and getHoldScreenPosition, getHistoryScreenPosition and getSavedScreenPosition
 * let the host jump to that page.
 */
package com.gallevex.cloudlibrary.ui.myBooks;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.myBooks.current.MyBooksCurrentFragment;
import com.gallevex.cloudlibrary.ui.myBooks.holds.MyBooksHoldsFragment;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.MyBooksReceiptsFragment;
import com.gallevex.cloudlibrary.ui.myBooks.saved.MyBooksSavedFragment;

import java.util.ArrayList;
import java.util.List;

class MyBooksViewPagerAdapter extends FragmentPagerAdapter {

    private final List<MyBooksBaseFragment> pages;
    private final Context context;

    public MyBooksViewPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;

        //removing of old references and saving the new ones
        List<Fragment> oldFragments = fm.getFragments();
        // Fragments of this family left in the manager by an earlier pager are removed so they are
        // not mixed with the new instances. The commit runs asynchronously.
        if (!oldFragments.isEmpty()) {
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment frag : oldFragments) {
                if (frag instanceof MyBooksBaseFragment) {
                    transaction.remove(frag);
                }
            }
            transaction.commit();
        }

        // Create only the default page. The other pages are added by configureAdditionalFragments.
        pages = new ArrayList<>();
        pages.add(0, MyBooksCurrentFragment.newInstance(context.getString(R.string.Current)));
        // Makes the Current page the selected page before it is attached, so its menu and tab
        // steps return early.
        pages.get(0).onFragmentSelected();
    }

    //Find position of Holds Fragment
    public int getHoldScreenPosition() {
        // Returns the index of the first Holds page, or pages.size() when there is none, because
        // the loop then runs to the end.
        int position = 0;
        for (MyBooksBaseFragment fragment : pages) {
            if (fragment instanceof MyBooksHoldsFragment) {
                return position;
            }
            position++;
        }
        return position;
    }

    //Find position of History Fragment
    public int getHistoryScreenPosition() {
        int position = 0;
        for (MyBooksBaseFragment fragment : pages) {
            if (fragment instanceof MyBooksReceiptsFragment) {
                return position;
            }
            position++;
        }
        return position;
    }

    //Find position of Saved Fragment
    public int getSavedScreenPosition() {
        int position = 0;
        for (MyBooksBaseFragment fragment : pages) {
            if (fragment instanceof MyBooksSavedFragment) {
                return position;
            }
            position++;
        }
        return position;
    }

    @Override
    public int getCount() {
        return pages != null ? pages.size() : 0;
    }

    @Override
    public MyBooksBaseFragment getItem(int position) {
        return position >= 0 && position < pages.size() ? pages.get(position) : null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return (pages != null && position >= 0 && position < pages.size()) ? pages.get(position).getTitle() : null;
    }

    public void configureAdditionalFragments(boolean hasReceipts, boolean hasDigitalContent, boolean isExpressCollection, boolean isAssistOrCheckoutModule) {

        int startIndex = pages.size();
        // Pages are added only while the list holds just the Current page, so repeated calls add
        // nothing. The order is Current, History, Holds, Saved, skipping any that are absent. For
        // example, hasReceipts false, express-only false and hasDigitalContent true give Current,
        // Holds, Saved, with Holds at index 1.
        if (startIndex == 1) {
            // add history fragment
            if (hasReceipts) {
                int pageIndex = startIndex;
                pages.add(pageIndex, MyBooksReceiptsFragment.newInstance(context.getString(R.string.HistoryLabel)));
                startIndex += 1;
            }
            // Holds is left out only when isExpressCollection is true and isAssistOrCheckoutModule
            // is false.
            boolean isExpressCollectionOnly = isExpressCollection && !isAssistOrCheckoutModule;
            if (!isExpressCollectionOnly) {
                int pageIndex = startIndex;
                pages.add(pageIndex, MyBooksHoldsFragment.newInstance(context.getString(R.string.Holds)));
                startIndex += 1;
            }
            if (hasDigitalContent) {
                int pageIndex = startIndex;
                pages.add(pageIndex, MyBooksSavedFragment.newInstance(context.getString(R.string.Saved)));
            }
            notifyDataSetChanged();
        }
    }
}

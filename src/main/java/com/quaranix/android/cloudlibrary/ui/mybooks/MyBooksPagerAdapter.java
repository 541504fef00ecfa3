/*
 * Supplies the My Books pager's tabs by position: 0 is the reading fragment, 1 the hold list,
 * titles.size() - 2 the books-of-interest list, the last the return fragment, and any between get
 * a history list. With five titles that gives reading, hold, history, books of interest, return.
 * Each fragment is created on first request and cached, list fragments in an array indexed by
 * position minus one. The books-of-interest tab's icon is filled or empty depending on the count
 * last given to setNumberBooksOfInterest. getItemPosition refreshes any list fragment each time
 * the pager asks about it.
 */
package com.quaranix.android.cloudlibrary.ui.mybooks;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.astuetz.PagerSlidingTabStrip;
import com.quaranix.android.cloudlibrary.ui.categories.fragment.FixedFragmentStatePagerAdapter;
import com.brilatec.android.mmm.R;

import java.util.List;

public class MyBooksPagerAdapter extends FixedFragmentStatePagerAdapter implements PagerSlidingTabStrip.IconTabProvider {

    private static final String TAG = "MyBooksPagerAdapter";

    private final List<String> titles;
    private final MyBooksListFragment[] fragments;
    private MyBooksReadingFragment readingList;
    private MyBooksReturnFragment returnList;
    /**
     * Only read by getPageIconResId; setting it does not redraw the tab by itself.
     */
    private int numberBooksOfInterest;

    public MyBooksPagerAdapter(final FragmentManager pFM, final List<String> pTitles) {
        super(pFM);
        titles = pTitles;
        // Sized to every title, one slot more than the list tabs need, since index 0 is position 1
        // and the last position is never stored here.
        fragments = new MyBooksListFragment[pTitles.size()];
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Null when the fragment is not added; then only the superclass removes it.
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(final int pPosition) {
        return titles.get(pPosition);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getItem(final int pPosition) {

        if (pPosition == 0) {
            if (readingList == null) {
                readingList = new MyBooksReadingFragment();
            }
            return readingList;
        } else if (pPosition == 1) {
            if (fragments[pPosition - 1] == null) {
                fragments[pPosition - 1] = MyBooksListFragment.getInstance(
                        MyBooksListFragment.ListFragmentType.HOLD);
            }
            return fragments[pPosition - 1];

        } else if (pPosition == titles.size() - 2) {
            if (fragments[pPosition - 1] == null) {
                fragments[pPosition - 1] = MyBooksListFragment.getInstance(
                        MyBooksListFragment.ListFragmentType.BOOKS_OF_INTEREST);
            }
            return fragments[pPosition - 1];
        } else if (pPosition == titles.size() - 1 ) {
            if (returnList == null) {
                returnList = new MyBooksReturnFragment();
            }
            return returnList;
        } else {
            if (fragments[pPosition - 1] == null) {
                fragments[pPosition - 1] = MyBooksListFragment.getInstance(
                        MyBooksListFragment.ListFragmentType.HISTORY);
            }
            return fragments[pPosition - 1];
        }
    }


    @Override
    public int getPageIconResId(int position) {
        // 0 for every tab except books of interest.
        int icon = 0;

        if (position == titles.size() - 2) {
            // A count above 0 selects the filled flag; 0 or less selects the empty one.
            if (numberBooksOfInterest > 0) {
                icon =  R.drawable.ic_books_of_interest_flag_filled;
            } else {
                icon =  R.drawable.ic_books_of_interest_flag_empty;
            }
        }

        return icon;
    }


    @Override
    public int getItemPosition(final Object pObject) {
        if (pObject != null && pObject instanceof MyBooksListFragment) {
            final MyBooksListFragment fragment = (MyBooksListFragment) pObject;
            // Each list fragment is refreshed on every position query before the superclass
            // decides where it goes.
            fragment.refresh();
        }
        return super.getItemPosition(pObject);
    }

    /**
     * Only stores the count; the icon changes the next time getPageIconResId is called.
     */
    public void setNumberBooksOfInterest(int pNumberOfBooksOfInterest) {
        numberBooksOfInterest = pNumberOfBooksOfInterest;
    }
}

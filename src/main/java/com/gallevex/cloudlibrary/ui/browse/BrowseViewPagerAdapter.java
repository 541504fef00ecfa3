/*
 * Supplies the browse screen's three tabs (Featured, Favorites and All) to a ViewPager. The
 * constructor first removes any browse fragments still held by the fragment manager, then builds
 * fresh page instances with localized titles. getItem and getPageTitle read from that list and
 * return null for any position outside it.
 */
package com.gallevex.cloudlibrary.ui.browse;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.browse.all.BrowseAllFragment;
import com.gallevex.cloudlibrary.ui.browse.favorites.BrowseFavoritesFragment;
import com.gallevex.cloudlibrary.ui.browse.featured.BrowseFeaturedFragment;

import java.util.ArrayList;
import java.util.List;

public class BrowseViewPagerAdapter extends FragmentPagerAdapter {

    private final List<BrowseBaseFragment> pages;

    public BrowseViewPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        // FragmentPagerAdapter reuses a fragment it finds in the manager under its own tag instead
        // of calling getItem. Stale browse pages are therefore removed in one transaction before
        // the new ones are built, and other fragments are left in place.
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment page : fragments) {
                if (page instanceof BrowseBaseFragment) {
                    ft.remove(page);
                }
            }
            ft.commit();
        }
        pages = new ArrayList<>();
        // The order fixes the tab positions: 0 is Featured, 1 is Favorites and 2 is All.
        pages.add(BrowseFeaturedFragment.newInstance(context.getString(R.string.Featured)));
        pages.add(BrowseFavoritesFragment.newInstance(context.getString(R.string.Favorites)));
        pages.add(BrowseAllFragment.newInstance(context.getString(R.string.AllLabel)));
    }

    @Override
    public int getCount() {
        if (pages != null) {
            return pages.size();
        } else {
            return 0;
        }
    }

    @Override
    public BrowseBaseFragment getItem(int position) {
        BrowseBaseFragment page = null;
        // An out-of-range position, such as 3 or -1, yields null instead of throwing.
        if (position >= 0 && position < pages.size()) {
            page = pages.get(position);
        }
        return page;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence title = null;
        if (pages != null && position >= 0 && position < pages.size()) {
            title = pages.get(position).getTitle();
        }
        return title;
    }
}

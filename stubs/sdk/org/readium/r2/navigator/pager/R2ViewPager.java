/*
 * Stand-in for Readium's navigator (org.readium.r2.navigator.pager.R2ViewPager): the pager that
 * holds a publication's resources.
 */
package org.readium.r2.navigator.pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class R2ViewPager extends ViewPager {
    public R2ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

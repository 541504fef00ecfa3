/*
 * Stand-in for PagerSlidingTabStrip (com.astuetz, the fork the app used: minimum tab width and an
 * icon for the first, "my categories" tab), typed on androidx ViewPager. A row of tabs, one per
 * page of the pager: the page's icon when its adapter gives one (IconTabProvider), else its
 * title. A tap on a tab shows its page; the current tab is underlined.
 */
package com.astuetz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PagerSlidingTabStrip extends HorizontalScrollView {

    public interface IconTabProvider {
        int getPageIconResId(int position);
    }

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    private int currentPosition;
    private int tabPadding;
    private int minimumTabWidth;
    private int textSize;
    private int myCategoryResource;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(0xFF666666);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                invalidate();
                View tab = tabsContainer.getChildAt(position);
                if (tab != null) {
                    smoothScrollTo(tab.getLeft(), 0);
                }
                if (delegatePageListener != null) {
                    delegatePageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrollStateChanged(state);
                }
            }
        });
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        delegatePageListener = listener;
    }

    /** Rebuilds the tabs from the pager's adapter. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        if (pager == null) {
            return;
        }
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            int icon = adapter instanceof IconTabProvider ? ((IconTabProvider) adapter).getPageIconResId(i) : 0;
            if (i == 0 && myCategoryResource != 0) {
                icon = myCategoryResource;
            }
            View tab;
            if (icon != 0) {
                ImageView image = new ImageView(getContext());
                image.setImageResource(icon);
                tab = image;
            } else {
                TextView text = new TextView(getContext());
                text.setText(adapter.getPageTitle(i));
                text.setGravity(Gravity.CENTER);
                text.setSingleLine();
                // With no size set, tabs keep TextView's default text size, whereas the library
                // starts its tabs at 12sp.
                if (textSize > 0) {
                    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
                tab = text;
            }
            final int position = i;
            tab.setFocusable(true);
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setMinimumWidth(minimumTabWidth);
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        currentPosition = pager.getCurrentItem();
        invalidate();
    }

    public void setTabPaddingLeftRight(int paddingPx) {
        tabPadding = paddingPx;
        notifyDataSetChanged();
    }

    public void setMinimumTabWidth(int widthPx) {
        minimumTabWidth = widthPx;
        notifyDataSetChanged();
    }

    public void setTextSize(int textSizePx) {
        textSize = textSizePx;
        notifyDataSetChanged();
    }

    /** The icon the first ("my categories") tab shows. */
    public void setMyCategoryResourceFile(int drawableRes) {
        myCategoryResource = drawableRes;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab != null) {
            int height = getHeight();
            // The library's underline height is a set attribute (8dp by default). Here it is a
            // sixteenth of the strip's height, and at least 2 px; for example, a strip 48 px high
            // gives a 3 px underline.
            int indicator = Math.max(2, height / 16);
            canvas.drawRect(tab.getLeft(), height - indicator, tab.getRight(), height, indicatorPaint);
        }
    }
}

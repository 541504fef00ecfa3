/*
 * Extends ViewPager so that a single tap reports the page index to a registered listener. Both
 * constructors attach a touch listener that feeds events to a GestureDetector, and a confirmed
 * single tap calls the listener with currentItem.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that reports single taps on its current item.
 */
class ClickableViewPager : ViewPager {

    /**
     * A null context throws here because of the non-null assertion.
     */
    constructor(context: Context?) : super(context!!) {
        setup()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        setup()
    }

    private fun setup() {
        val detector = GestureDetector(context, TapGestureListener())
        setOnTouchListener { v, event ->
            event?.let {
                detector.onTouchEvent(event)
            }
            v?.performClick()
            // Returning false leaves the event to ViewPager, so swiping still works alongside tap
            // detection.
            false
        }
    }

    private inner class TapGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Fires only once a double tap is ruled out, and reports the page being shown rather than
         * the spot that was touched.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            mOnItemClickListener?.onItemClick(currentItem)
            return true
        }
    }

    private var mOnItemClickListener: OnItemClickListener? = null


    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.mOnItemClickListener = onItemClickListener
    }


    /**
     * Callback invoked when the current item of this pager has been tapped.
     */
    interface OnItemClickListener {


        fun onItemClick(position: Int)


    }


}

package com.gallevex.cloudlibrary.ui.movies.utils

import android.content.Context
import android.util.AttributeSet

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The pull-to-refresh layout of the movie and magazine screens; the screens decide through
 * setOnChildScrollUpCallback which child may still scroll up.
 */
class CustomSwipeToRefresh @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs)

package com.gallevex.cloudlibrary.ui.movies.utils

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.SearchView

/**
 * The search field of the movie and magazine screens.
 */
class EmptySearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SearchView(context, attrs)

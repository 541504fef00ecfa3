/*
 * Holds a category row's title view and the category id bound to it.
 */
package com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.adapter;

import android.widget.TextView;

public class CategoryGridViewHolder {

    public TextView categoryTitleTV;

    public String groupWSId;

}

/*
 * Shows each saved search criteria as one text row. It reuses the stock single-line list item and
 * replaces its text with the criteria's friendly name.
 */
package com.quaranix.android.cloudlibrary.ui.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Lists the previous searches by their names.
 */
public class SearchCriteriaBasicAdapter extends ArrayAdapter<SearchServicesCriteria> {

    public SearchCriteriaBasicAdapter(Context context, List<SearchServicesCriteria> searches) {
        super(context, android.R.layout.simple_list_item_1, searches);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because simple_list_item_1 is a bare TextView.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getFriendlyName());
        return view;
    }
}

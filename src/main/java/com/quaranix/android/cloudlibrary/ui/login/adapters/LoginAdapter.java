/*
 * Holds the choices as Serializable items in a list that starts empty, drawn with the platform's
 * one-line list item and spinner drop-down layouts. The row and drop-down views both pass through
 * label, which shows a Nature's name. updateData replaces the whole list.
 */
package com.quaranix.android.cloudlibrary.ui.login.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.utility.android.base.datacontract.shared.Nature;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Lists the choices of a login step (countries, states, libraries) by their text.
 */
public class LoginAdapter extends ArrayAdapter<Serializable> {

    public LoginAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1, new ArrayList<Serializable>());
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return label(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return label(super.getDropDownView(position, convertView, parent), position);
    }

    /** A nature shows its name; other choices show their text. */
    private View label(View view, int position) {
        Serializable item = getItem(position);
        // Without this step ArrayAdapter shows the item's toString; that default stays for any
        // item that is not a Nature, or when the view is not a TextView.
        if (item instanceof Nature && view instanceof TextView) {
            ((TextView) view).setText(((Nature) item).getName());
        }
        return view;
    }

    public void updateData(ArrayList<Serializable> data) {
        clear();
        // A null list leaves the adapter empty instead of throwing; notifyDataSetChanged runs
        // either way.
        if (data != null) {
            addAll(data);
        }
        notifyDataSetChanged();
    }
}

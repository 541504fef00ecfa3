/*
 * Keeps the library's notifications in an ArrayAdapter and sets each row's text with
 * MessageCenterUtil.render. update swaps the whole list; removeItem and insertItem let a caller
 * take an item out by position and put it back.
 */
package com.quaranix.android.cloudlibrary.ui.messagecenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.utility.android.base.datacontract.shared.LibraryNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the library's messages, each shown as MessageCenterUtil renders it.
 */
public class NotificationAdapter extends ArrayAdapter<LibraryNotification> {

    public NotificationAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1, new ArrayList<LibraryNotification>());
    }

    public void update(List<LibraryNotification> notifications) {
        // Turned off so clear and addAll do not each refresh the list; the single
        // notifyDataSetChanged below refreshes once, and ArrayAdapter turns auto-notify back on
        // there.
        setNotifyOnChange(false);
        clear();
        if (notifications != null) {
            addAll(notifications);
        }
        notifyDataSetChanged();
    }

    public LibraryNotification removeItem(int position) {
        // Returns the removed item so a caller can later pass it to insertItem at the same
        // position.
        LibraryNotification notification = getItem(position);
        remove(notification);
        return notification;
    }

    public void insertItem(int position, LibraryNotification notification) {
        insert(notification, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(MessageCenterUtil.render(getItem(position)));
        return view;
    }
}

/*
 * Draws each patron account as a list row showing library name, card id and a checkbox, reusing
 * recycled rows. The checkbox marks the account equal to the one Prefs reports as active, or is
 * hidden when the adapter is built without it. One flag fixed at construction makes every row
 * enabled or disabled together.
 */
package com.quaranix.android.cloudlibrary.ui.switchPatron;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quaranix.android.cloudlibrary.util.Prefs;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.shared.LibraryPatronAccount;

import java.util.ArrayList;

class LibraryPatronAccountsAdapter extends ArrayAdapter<LibraryPatronAccount> {
    private final boolean showActiveAccountCheckbox;
    private final boolean isEnabled;

    public LibraryPatronAccountsAdapter(Context context, ArrayList<LibraryPatronAccount> libraryPatronAccounts, boolean showActiveAccountCheckbox, boolean isEnabled) {
        // Resource id 0 is passed because getView inflates its own layout, so the base class's
        // default row inflation is never used.
        super(context, 0, libraryPatronAccounts);
        this.showActiveAccountCheckbox = showActiveAccountCheckbox;
        this.isEnabled = isEnabled;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row is reused as it stands; only a null convertView inflates a new one.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.switch_patron_account_list_entry, parent, false);
        }

        TextView patronAccountLibraryNameTextView = (TextView) convertView.findViewById(R.id.patronAccountLibraryNameTextView);
        TextView patronAccountLibraryCardTextView = (TextView) convertView.findViewById(R.id.patronAccountLibraryCardTextView);
        CheckBox patronAccountActiveCheckBox = (CheckBox) convertView.findViewById(R.id.patronAccountActiveCheckBox);

        LibraryPatronAccount libraryPatronAccount = getItem(position);
        // A null item leaves the row's views untouched, which on a recycled row means the previous
        // account's text stays shown.
        if (libraryPatronAccount != null) {
            patronAccountLibraryNameTextView.setText(libraryPatronAccount.getLibraryName());
            patronAccountLibraryCardTextView.setText(libraryPatronAccount.getLibraryCardId());

            // The active account is read from Prefs each time a row is drawn, so a change shows on
            // the next redraw without rebuilding the adapter.
            LibraryPatronAccount activeLibraryPatronAccount = Prefs.getActiveLibraryPatronAccount();
            if (showActiveAccountCheckbox) {
                // Checked only when an active account exists and equals this row's account; with
                // no active account every box is cleared.
                patronAccountActiveCheckBox.setChecked(activeLibraryPatronAccount != null &&
                        libraryPatronAccount.equals(activeLibraryPatronAccount));
            } else {
                // GONE removes the checkbox from the layout; since the flag is the same for all
                // rows, recycled rows never need it made visible again.
                patronAccountActiveCheckBox.setVisibility(View.GONE);
            }

        }

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every position gets the same answer, so with false no row triggers the list's item click
        // listeners.
        return isEnabled;
    }
}

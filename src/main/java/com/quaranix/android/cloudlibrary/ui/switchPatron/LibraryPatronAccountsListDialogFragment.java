/*
 * Builds the account chooser from the accounts stored in preferences. The same list object feeds
 * both the adapter and the long-click listener, which reads entries by position, so both see one
 * order. Each row action and button has its own listener class that calls the delegate held here
 * and then dismisses this dialog. If no delegate is set, every action only closes the dialog.
 */
package com.quaranix.android.cloudlibrary.ui.switchPatron;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.quaranix.android.cloudlibrary.util.Prefs;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.shared.LibraryPatronAccount;

import java.util.ArrayList;

/**
 * Lists the patron accounts of this device: choosing one switches to it, a long press edits it;
 * the buttons add an account, edit one, or log out.
 */
public class LibraryPatronAccountsListDialogFragment extends DialogFragment {

    ILibraryPatronAccountsListDialogFragment delegate;

    public void setDelegate(ILibraryPatronAccountsListDialogFragment delegate) {
        this.delegate = delegate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ArrayList<LibraryPatronAccount> libraryPatronAccounts = Prefs.getLibraryPatronAccounts();
        // A null from preferences becomes an empty list, so the adapter and the long-click
        // listener never receive null.
        if (libraryPatronAccounts == null) {
            libraryPatronAccounts = new ArrayList<LibraryPatronAccount>();
        }
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);

        ListView listView = new ListView(getActivity());
        // Both adapter flags are true here, while the select-for-edit dialog passes false for the
        // first one.
        listView.setAdapter(new LibraryPatronAccountsAdapter(getActivity(), libraryPatronAccounts, true, true));
        listView.setOnItemClickListener(new AccountItemClickListener(this));
        listView.setOnItemLongClickListener(new AccountItemLongClickListener(this, libraryPatronAccounts));
        layout.addView(listView);

        Button addButton = new Button(getActivity());
        addButton.setText("+ " + getString(R.string.Account));
        addButton.setOnClickListener(new AddAccountClickListener(this));
        layout.addView(addButton);

        Button editButton = new Button(getActivity());
        editButton.setText(R.string.EditCard);
        editButton.setOnClickListener(new EditAccountClickListener(this));
        layout.addView(editButton);

        Button logoutButton = new Button(getActivity());
        logoutButton.setText(R.string.Logout);
        logoutButton.setOnClickListener(new LogoutClickListener(this));
        layout.addView(logoutButton);

        return new AlertDialog.Builder(getActivity()).setTitle(R.string.Account).setView(layout).create();
    }
}

/*
 * Builds the edit dialog in code and keeps a pending passcode that is written to the account only
 * when OK is pressed. The lock checkbox, the passcode field and the delete button each get a
 * listener class from this package. Those listeners call back into the package-private fields and
 * methods here, and typed digits reach processAccountLockText through the key listener. Closing
 * the dialog any other way leaves the account untouched, while delete dismisses at once and
 * reports through the delegate.
 */
package com.quaranix.android.cloudlibrary.ui.switchPatron;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.adobe.reader.R;
import com.utility.android.base.datacontract.shared.LibraryPatronAccount;

/**
 * Edits a patron account: locking it with a four-digit passcode (or, with the current passcode,
 * unlocking it), or deleting it.
 */
public class LibraryPatronAccountsEditDialogFragment extends DialogFragment {

    private static final int PASSCODE_LENGTH = 4;

    ILibraryPatronAccountsEditDialogFragment delegate;

    LibraryPatronAccount libraryPatronAccount;

    EditText accountLockText;

    TextView accountLockPromptText;

    private CheckBox accountLockCheckBox;

    /** The passcode the account gets on save. */
    private String newPasscode;

    public void setDelegate(ILibraryPatronAccountsEditDialogFragment delegate) {
        this.delegate = delegate;
    }

    public void setLibraryPatronAccount(LibraryPatronAccount libraryPatronAccount) {
        this.libraryPatronAccount = libraryPatronAccount;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Starts from the stored passcode so that pressing OK with no change writes the same value
        // back.
        newPasscode = libraryPatronAccount != null ? libraryPatronAccount.getPasscode() : null;

        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);

        accountLockCheckBox = new CheckBox(getActivity());
        // The box starts checked only for a passcode of exactly four characters. It is set before
        // the change listener is attached below, so this initial value shows no prompt.
        accountLockCheckBox.setChecked(libraryPatronHasPasscode());
        accountLockCheckBox.setText(R.string.EnterPasscode);
        layout.addView(accountLockCheckBox);

        accountLockPromptText = new TextView(getActivity());
        layout.addView(accountLockPromptText);

        accountLockText = new EditText(getActivity());
        accountLockText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter caps input at four characters, so processAccountLockText never sees
        // more than four.
        accountLockText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(PASSCODE_LENGTH)});
        accountLockText.setOnKeyListener(new EditPasscodeKeyListener(this));
        layout.addView(accountLockText);
        // The field starts disabled and empty until the checkbox listener turns it on.
        enableInput(false);
        accountLockCheckBox.setOnCheckedChangeListener(new AccountLockCheckedChangeListener(this));

        Button deleteButton = new Button(getActivity());
        deleteButton.setText(R.string.AccountDelete);
        deleteButton.setOnClickListener(new DeleteAccountClickListener(this));
        layout.addView(deleteButton);

        // With no account, the dialog has no title.
        return new AlertDialog.Builder(getActivity())
                .setTitle(libraryPatronAccount != null ? libraryPatronAccount.getLibraryName() : null)
                .setView(layout)
                .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Without an account, OK does nothing and the delegate is not told.
                        if (libraryPatronAccount != null) {
                            libraryPatronAccount.setPasscode(newPasscode);
                            if (delegate != null) {
                                delegate.didUpdateAccount(libraryPatronAccount);
                            }
                        }
                    }
                })
                .create();
    }

    /**
     * A passcode of any other length, including an empty one, counts as no lock.
     */
    boolean libraryPatronHasPasscode() {
        return libraryPatronAccount != null && libraryPatronAccount.getPasscode() != null
                && libraryPatronAccount.getPasscode().length() == PASSCODE_LENGTH;
    }

    void enableInput(boolean enabled) {
        accountLockText.setEnabled(enabled);
        // Every enable or disable also clears the field, so toggling the box discards digits typed
        // so far.
        accountLockText.setText("");
    }

    /**
     * Once four digits are entered: with the lock on they become the new passcode; with it off,
     * the current passcode removes the lock.
     */
    void processAccountLockText() {
        String entered = accountLockText.getText().toString();
        // With fewer than four characters, it waits for more key events.
        if (entered.length() < PASSCODE_LENGTH) {
            return;
        }
        // Example: with the box checked, typing "1234" makes the pending passcode 1234. With the
        // box unchecked and 1234 stored, typing "1234" sets it to null, while "9999" empties the
        // field for another try. Nothing is saved until OK.
        if (accountLockCheckBox.isChecked()) {
            newPasscode = entered;
            hideKeyboard();
        } else if (entered.equals(libraryPatronAccount.getPasscode())) {
            newPasscode = null;
            hideKeyboard();
        } else {
            accountLockText.setText("");
        }
    }

    void showKeyboard() {
        // Focus is requested first so the soft keyboard targets this field; when no input method
        // manager is returned, no keyboard is shown.
        accountLockText.requestFocus();
        InputMethodManager imm = (InputMethodManager) accountLockText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(accountLockText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    void hideKeyboard() {
        // Uses the field's window token; when no input method manager is returned, the keyboard is
        // left as it is.
        InputMethodManager imm = (InputMethodManager) accountLockText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(accountLockText.getWindowToken(), 0);
        }
    }
}

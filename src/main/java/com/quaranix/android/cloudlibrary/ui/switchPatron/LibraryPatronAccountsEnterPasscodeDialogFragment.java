/*
 * Builds a one-field dialog whose passcode field is wired to two listener classes from this
 * package. Gaining focus shows the soft keyboard, and each non-delete key with text present calls
 * processAccountLockText. That method waits for four characters, then compares them with the
 * account's stored passcode. On a match it dismisses the dialog before telling the delegate; on a
 * mismatch it clears the field for another attempt. The dialog has no buttons, so typing the right
 * code is the only way to reach the delegate.
 */
package com.quaranix.android.cloudlibrary.ui.switchPatron;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.adobe.reader.R;
import com.utility.android.base.datacontract.shared.LibraryPatronAccount;

/**
 * Asks for the passcode of a locked patron account before switching to it; the switch happens
 * once the four digits entered match.
 */
public class LibraryPatronAccountsEnterPasscodeDialogFragment extends DialogFragment {

    private static final int PASSCODE_LENGTH = 4;

    ILibraryPatronAccountsEnterPasscodeDialogFragment delegate;

    LibraryPatronAccount libraryPatronAccount;

    EditText accountLockText;

    public void setDelegate(ILibraryPatronAccountsEnterPasscodeDialogFragment delegate) {
        this.delegate = delegate;
    }

    public void setLibraryPatronAccount(LibraryPatronAccount libraryPatronAccount) {
        this.libraryPatronAccount = libraryPatronAccount;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        accountLockText = new EditText(getActivity());
        accountLockText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Caps the entry at four characters, the length checked in processAccountLockText.
        accountLockText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(PASSCODE_LENGTH)});
        accountLockText.setOnKeyListener(new EnterPasscodeKeyListener(this));
        accountLockText.setOnFocusChangeListener(new ShowKeyboardOnFocusListener(this));
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.EnterPasscode).setView(accountLockText).create();
    }

    /**
     * Once four digits are entered: the right passcode switches to the account, a wrong one is
     * cleared.
     */
    void processAccountLockText() {
        String entered = accountLockText.getText().toString();
        // With no account set, no comparison is made, so typing never dismisses the dialog.
        if (entered.length() < PASSCODE_LENGTH || libraryPatronAccount == null) {
            return;
        }
        // Example: with "0427" stored, typing "0427" dismisses and reports the account, while
        // "0428" clears the field.
        if (entered.equals(libraryPatronAccount.getPasscode())) {
            dismiss();
            if (delegate != null) {
                delegate.didSuccessfullyEnterPasscode(libraryPatronAccount);
            }
        } else {
            accountLockText.setText("");
        }
    }

    void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) accountLockText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(accountLockText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}

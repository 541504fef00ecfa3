/*
 * Builds an alert dialog that holds an email input field and a hidden error line, and checks the
 * typed address before it passes a positive-button click to the caller. The three button setters
 * register each button with a no-op dialog listener and keep the caller's listener aside. show()
 * then replaces the click handler of each button whose stored listener is non-null with one that
 * calls that listener. These replaced handlers never dismiss the dialog, so it stays open unless
 * the caller's listener closes it. Call the setters before show(), because show() reads the stored
 * listeners only once.
 */
package com.quaranix.android.cloudlibrary.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilatec.android.mmm.R;

public class EmailDialog extends AlertDialog {
    private EditText input;
    private TextView nonValidMessage;
    /**
     * Passed to setButton so the framework creates the button; the real click handling for a
     * non-null caller listener is installed in show().
     */
    DialogInterface.OnClickListener emptyOnClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
    };

    /**
     * Caller listeners recorded by the setters; if a setter is given null, show() leaves that
     * button's framework handling in place, so a click closes the dialog without calling anything.
     */
    private DialogInterface.OnClickListener mPositiveButtonListener = null;
    private DialogInterface.OnClickListener mNegativeButtonListener = null;
    private DialogInterface.OnClickListener mNeutralButtonListener = null;

    public EmailDialog(Context context) {
        super(context);
        createLayout(context);
    }

    private void createLayout(Context context) {
        LinearLayout layout = new LinearLayout(context.getApplicationContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(20, 0, 20, 0);
        input = new EditText(context.getApplicationContext());
        input.setId(R.id.editText);
        input.setHint(R.string.Email);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        input.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        input.setTextColor(getContext().getResources().getColor(R.color.black));
        layout.addView(input);

        nonValidMessage = new TextView(context.getApplicationContext());
        nonValidMessage.setText(R.string.TheEmailYouProvidedIsNotAValidEmailAddress);
        nonValidMessage.setTextColor(Color.RED);
        // Starts hidden; it becomes visible only after a failed positive-button check and is
        // hidden again on each show().
        nonValidMessage.setVisibility(View.GONE);
        layout.addView(nonValidMessage);

        setView(layout);

        // Clearing the field on dismiss means a reused dialog opens empty unless setValue is
        // called after dismissal and before the next show().
        setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                input.setText("");
            }
        });
    }

    public void setValue(String value) {
        input.setText(value);
    }

    public String getEmail() {
        // Returns the raw text, untrimmed; the positive-button check validates exactly this
        // string.
        return input.getText().toString();
    }

    public void setNegativeButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        // The no-op listener only makes the framework create the button; the caller's listener is
        // wired up later in show().
        setButton(DialogInterface.BUTTON_NEGATIVE, text, emptyOnClickListener);
        mNegativeButtonListener = listener;
    }

    public void setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        setButton(DialogInterface.BUTTON_POSITIVE, text, emptyOnClickListener);
        mPositiveButtonListener = listener;
    }

    public void setNeutralButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        setButton(DialogInterface.BUTTON_NEUTRAL, text, emptyOnClickListener);
        mNeutralButtonListener = listener;
    }

    @Override
    public void show() {
        // super.show() must run first because the buttons only exist once the dialog is created;
        // getButton would return null before that.
        super.show();
        // Hides an error line left visible by a failed check in an earlier showing.
        nonValidMessage.setVisibility(View.GONE);
        if (mPositiveButtonListener != null) {
            getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If ValidationUtil rejects the text, the error line becomes visible and the
                    // caller's listener is not called, so the dialog stays open for correction.
                    boolean isValidEmail = ValidationUtil.validateEmail(getEmail());
                    if (isValidEmail) {
                        nonValidMessage.setVisibility(View.GONE);
                        mPositiveButtonListener.onClick(EmailDialog.this, DialogInterface.BUTTON_POSITIVE);
                    } else {
                        nonValidMessage.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        if (mNegativeButtonListener != null) {
            getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The negative button is passed through without any email check.
                    mNegativeButtonListener.onClick(EmailDialog.this, DialogInterface.BUTTON_NEGATIVE);
                }
            });
        }

        if (mNeutralButtonListener != null) {
            getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mNeutralButtonListener.onClick(EmailDialog.this, DialogInterface.BUTTON_NEUTRAL);
                }
            });
        }
    }
}

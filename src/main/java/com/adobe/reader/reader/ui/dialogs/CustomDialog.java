/*
 * Base for the app's dialogs: a subclass supplies a layout through initContentView. onCreate then
 * fills the title and description views, wires the OK button and applies the reader theme
 * typefaces. A title or message set before creation is kept in a field and applied in onCreate;
 * one set afterwards updates its view directly.
 */
package com.adobe.reader.reader.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.adobe.reader.R;
import com.adobe.reader.ReaderApp;

public abstract class CustomDialog extends Dialog implements View.OnClickListener
{
    protected Button mOKButton;
    protected int mOkButtonString = R.string.OK;
    protected CharSequence mTitle = "";
    protected CharSequence mMessage = "";
    protected View.OnClickListener mOkClickListener = null;

    /**
     * The title bar is removed in the constructor because window features must be requested before
     * content is set.
     */
    CustomDialog(Context context)
    {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected abstract void initContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The subclass layout has to be set first, since the setText calls and the button lookup
        // below search it by id.
        initContentView();
        setText(mTitle, R.id.dialog_title);
        setText(mMessage, R.id.dialog_desc);

        setButtonClickListeners();
        setReaderThemeFont();
    }

    protected void setReaderThemeFont() {
        Typeface light = ReaderApp.getReaderThemeTypefaceLight();
        Typeface bold = ReaderApp.getReaderThemeTypefaceBold();

        // The layout is expected to contain dialog_title, dialog_desc and okButton; if one is
        // missing, its setTypeface call fails.
        TextView titleTextView = (TextView) findViewById(R.id.dialog_title);
        TextView messageTextView = (TextView) findViewById(R.id.dialog_desc);
        Button buttonTextView = (Button) findViewById(R.id.okButton);

        titleTextView.setTypeface( bold );
        messageTextView.setTypeface( light );
        buttonTextView.setTypeface( light );
    }

    protected void setText(CharSequence text, int view)
    {
        // The null check lets setTitle and setDescription run before the layout exists, in which
        // case the text is only stored.
        TextView txtView = (TextView) findViewById(view);
        if (txtView != null) txtView.setText(text);
    }

    @Override
    public void setTitle(int titleId)
    {
        mTitle = getContext().getResources().getString(titleId);
        setText(mTitle, R.id.dialog_title);
    }

    public void setDescription(int msgId)
    {
        mMessage = getContext().getResources().getString(msgId);
        setText(mMessage, R.id.dialog_desc);
    }

    protected void setButtonClickListeners()
    {
        mOKButton = (Button) findViewById(R.id.okButton);
        mOKButton.setText(mOkButtonString);
        mOKButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.okButton)
        {
            dismiss();

            if (mOkClickListener != null) {
                mOkClickListener.onClick(v);
            }
        }
        dismiss();
    }
}

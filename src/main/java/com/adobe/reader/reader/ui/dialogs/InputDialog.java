/*
 * Dialog with one text field and OK and Cancel buttons on the input_dialog layout. Setters store
 * the hint, numeric mode, field size, initial text and button labels and listeners, and onCreate
 * applies them. They should therefore be set before the dialog is first shown. The entered text is
 * read back with getInputText.
 */
package com.adobe.reader.reader.ui.dialogs;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.adobe.reader.R;
import com.adobe.reader.ReaderApp;

public class InputDialog extends CustomDialog
{
    public enum INPUT_TYPE { NUMERICAL, STRING, EMAIL, WEBSITE };
    public enum BUTTON_TYPE { OK, CANCEL };

    protected Button mCancelButton;
    protected int mCancelString = R.string.Cancel;

    String mInputString = "";
    private CharSequence mHint = "";

    private INPUT_TYPE mInputType = INPUT_TYPE.STRING;
    private EditText mInput = null;
    private View.OnClickListener mOnCancelListener;
    /**
     * Field size in the units accepted by ReaderApp.convertToPixels; 0 keeps the size given by the
     * layout.
     */
    private float mInputFieldHeight = 0;
    private float mInputFieldWidth = 0;

    public InputDialog(Context context)
    {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setHint();
        setInputType();
        setInputViewDimension();

        // Text stored by setInputText before creation is copied into the field here.
        if(!mInputString.isEmpty())
            setText(mInputString, R.id.editTextDialogUserInput);
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // During super.onCreate this override runs before setHint has found the input field, so
        // mInput is still null then; this second call gives the field its typeface.
        setReaderThemeFont();
    }

    @Override
    protected void initContentView()
    {
        setContentView(R.layout.input_dialog);
    }

    @Override
    protected void setReaderThemeFont() {
        super.setReaderThemeFont();
        Typeface light = ReaderApp.getReaderThemeTypefaceLight();
        Typeface regular = ReaderApp.getReaderThemeTypefaceRegular();

        Button cancelButton = (Button) findViewById(R.id.cancelButton);
        if( cancelButton != null )
            cancelButton.setTypeface( light );
        if( mInput != null )
            mInput.setTypeface(regular);
    }

    private void setInputType()
    {
        // Only NUMERICAL changes the field; STRING, EMAIL and WEBSITE keep the input type from the
        // layout.
        switch (mInputType)
        {
            case NUMERICAL:
                setNumericalInput();
                break;
        }
    }

    private void setHint()
    {
        mInput = (EditText) findViewById(R.id.editTextDialogUserInput);
        mInput.setHint(mHint);
    }

    public void setNumericalInput()
    {
        mInputType = INPUT_TYPE.NUMERICAL;
        mInput = (EditText) findViewById(R.id.editTextDialogUserInput);
        if( mInput != null )
        {
            mInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Keeps the number input class for the raw input type.
            mInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Only stores the text, which reaches the field in onCreate; a call after the dialog is
     * created has no visible effect.
     */
    public void setHint(int hint)
    {
        mHint = getContext().getResources().getString(hint);
    }

    private void setInputViewDimension()
    {
        if(mInputFieldHeight > 0)
        {
            mInput = (EditText) findViewById(R.id.editTextDialogUserInput);
            mInput.setHeight(ReaderApp.convertToPixels(mInputFieldHeight));
        }

        if(mInputFieldWidth > 0)
        {
            mInput = (EditText) findViewById(R.id.editTextDialogUserInput);
            mInput.setWidth(ReaderApp.convertToPixels(mInputFieldWidth));
        }
    }

    public void setInputHeight(int height)
    {
        mInputFieldHeight = height;
    }

    public void setInputWidth(int width)
    {
        mInputFieldWidth = width;
    }

    /**
     * Reads the live field each time, so it needs the dialog's layout to have been set.
     */
    public String getInputText()
    {
        EditText txtView = (EditText) findViewById(R.id.editTextDialogUserInput);
        return txtView.getText().toString();
    }

    public void setInputText(String input)
    {
        mInputString = input;
        setText(mInputString, R.id.editTextDialogUserInput);
    }

    public void clearInput()
    {
        setInputText("");
    }

    /**
     * Stores the label resource and listener for OK or Cancel; setButtonClickListeners applies
     * them during onCreate, so later calls do not change the buttons.
     */
    public void setOnClickListener(BUTTON_TYPE type, int buttonResId, View.OnClickListener listener)
    {
        switch (type)
        {
            case OK:
                mOkButtonString = buttonResId;
                mOkClickListener = listener;
                break;
            case CANCEL:
                mCancelString = buttonResId;
                mOnCancelListener = listener;
                break;
        }
    }

    @Override
    protected void setButtonClickListeners()
    {
        super.setButtonClickListeners();

        // A supplied listener replaces this dialog's onClick for that button, so the dialog is not
        // dismissed automatically; without one, a click just dismisses it.
        mOKButton.setOnClickListener(mOkClickListener != null ? mOkClickListener : this);

        mCancelButton = (Button) findViewById(R.id.cancelButton);
        mCancelButton.setText(mCancelString);
        this.mCancelButton.setOnClickListener(mOnCancelListener != null ? mOnCancelListener : this);
    }

    @Override
    public void onClick(View v)
    {
        this.dismiss();
    }
}

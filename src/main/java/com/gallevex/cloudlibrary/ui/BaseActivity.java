/*
 * Base of the app's data-bound screens. init(layout) puts the screen's layout into the base layout
 * (activity_base), whose veil with a progress bar covers the screen while work is running, keeps
 * the screen's binding for getBinding(), and then calls initFields, initViews and initListeners in
 * that order. It also offers the keyboard helpers, the status bar colour and a simple dialog.
 */
package com.gallevex.cloudlibrary.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityBaseBinding;
import com.gallevex.cloudlibrary.utils.strings.LocaleManager;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

    private ActivityBaseBinding baseBinding;
    private T binding;

    /**
     * Screens that show the current library card's language return true.
     */
    protected boolean isScreenUsingCardLocale() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isScreenUsingCardLocale()) {
            LocaleManager.setLocale(this,
                    LocaleManager.getCurrentCardLanguage(this,
                            LocaleManager.getTemporaryLanguage(this)),
                    false);
        }
    }

    /**
     * Sets the base layout as content, inflates the screen's layout below its veil and then lets
     * the screen set up its fields, views and listeners.
     */
    protected void init(@LayoutRes int layout) {
        baseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layout, baseBinding.grpContentBase, false);
        baseBinding.grpContentBase.addView(binding.getRoot(), 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initFields();
        initViews();
        initListeners();
    }

    protected abstract void initFields();

    protected abstract void initViews();

    protected abstract void initListeners();

    public T getBinding() {
        return binding;
    }

    public void showProgressVeil() {
        if (baseBinding != null) {
            baseBinding.grpVeil.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgressVeil() {
        if (baseBinding != null) {
            baseBinding.grpVeil.setVisibility(View.GONE);
        }
    }

    public void showKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyboard() {
        View view = getCurrentFocus() != null ? getCurrentFocus() : getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    public void showDialog(String title, String message, boolean showBackground) {
        showDialog(title, message, getString(R.string.OK), null, null, null, null, showBackground, 0);
    }

    /**
     * Shows an alert with an optional second button. Without showBackground the screen behind is
     * not dimmed; a buttonColor other than 0 tints the buttons' text.
     */
    public void showDialog(String title, String message, @Nullable String yesButton,
                           @Nullable DialogInterface.OnClickListener yesListener, @Nullable String noButton,
                           @Nullable DialogInterface.OnClickListener noListener,
                           @Nullable DialogInterface.OnDismissListener dismissListener,
                           boolean showBackground, int buttonColor) {
        showDialog(title, message, yesButton, yesListener, null, null, noButton, noListener,
                dismissListener, showBackground, buttonColor);
    }

    /**
     * Shows an alert with a third, neutral button between the positive and the negative one.
     */
    public void showDialog(String title, String message, @Nullable String yesButton,
                           @Nullable DialogInterface.OnClickListener yesListener, @Nullable String neutralButton,
                           @Nullable DialogInterface.OnClickListener neutralListener, @Nullable String noButton,
                           @Nullable DialogInterface.OnClickListener noListener,
                           @Nullable DialogInterface.OnDismissListener dismissListener,
                           boolean showBackground) {
        showDialog(title, message, yesButton, yesListener, neutralButton, neutralListener, noButton, noListener,
                dismissListener, showBackground, 0);
    }

    private void showDialog(String title, String message, @Nullable String yesButton,
                            @Nullable DialogInterface.OnClickListener yesListener, @Nullable String neutralButton,
                            @Nullable DialogInterface.OnClickListener neutralListener, @Nullable String noButton,
                            @Nullable DialogInterface.OnClickListener noListener,
                            @Nullable DialogInterface.OnDismissListener dismissListener,
                            boolean showBackground, int buttonColor) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(yesButton, yesListener);
        if (neutralButton != null) {
            builder.setNeutralButton(neutralButton, neutralListener);
        }
        if (noButton != null) {
            builder.setNegativeButton(noButton, noListener);
        }
        if (dismissListener != null) {
            builder.setOnDismissListener(dismissListener);
        }
        AlertDialog dialog = builder.create();
        if (!showBackground && dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.show();
        if (buttonColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(buttonColor);
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(buttonColor);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(buttonColor);
        }
    }
}

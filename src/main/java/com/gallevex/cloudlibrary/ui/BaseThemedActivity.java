/*
 * Base activity that applies the Colorful theme and the library card's language. Theme setup runs
 * after the parent's onCreate. On each resume the theme is applied again, the status bar takes the
 * primary color's dark shade and the locale is reset from the card. The theme name lives in a
 * field that CThemeInterface's default implementations reach through getThemeString and
 * setThemeString. It also adds dialogs tinted with the primary color, an app restart and a WebView
 * availability check with its message.
 */
package com.gallevex.cloudlibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.webkit.WebViewCompat;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.utils.strings.LocaleManager;

import io.multimoon.colorful.BaseTheme;
import io.multimoon.colorful.CThemeInterface;
import io.multimoon.colorful.ColorfulKt;

import org.jetbrains.annotations.NotNull;

public abstract class BaseThemedActivity<T extends ViewDataBinding> extends BaseActivity<T> implements CThemeInterface {
    public final static int BUTTON_ANIMATION_RESET_DELAY_MS = 3000; // 3 seconds
    /**
     * Permission request code used by BaseReadBookActivity; it must stay distinct from that
     * class's reader request codes.
     */
    protected static final int REQUEST_CODE_PERMISSION_EXTERNAL_STORAGE = 2100;

    private String themeString;

    @Override
    protected boolean isScreenUsingCardLocale() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleOnCreate(this, savedInstanceState, BaseTheme.THEME_APPCOMPAT, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handleOnResume(this);
        this.setStatusBarColor(ColorfulKt.Colorful().getPrimaryColor().getColorPack().dark().asInt());
        
        // Set manually selected language on activity resume
        LocaleManager.clearPersistedTemporaryLanguage(
                getApplicationContext());
        // The persisted temporary language is cleared before the locale is set again from the
        // card's current language.
        LocaleManager.setLocale(this,
                LocaleManager.getCurrentCardLanguage(this,
                        LocaleManager.getTemporaryLanguage(this)),
                false);
    }

    @NotNull
    @Override
    public String getThemeString() {
        return this.themeString;
    }

    @Override
    public void setThemeString(@NonNull String name) {
        themeString = name;
    }

    @Override
    public void handleOnCreate(@NotNull Activity activity, Bundle savedInstanceState, @NotNull BaseTheme baseTheme, boolean invert) {
        // The baseTheme argument is ignored and THEME_APPCOMPAT is always passed, so callers
        // cannot change the base theme.
        CThemeInterface.DefaultImpls.handleOnCreate(this, activity, savedInstanceState, BaseTheme.THEME_APPCOMPAT, invert);
    }

    @Override
    public void handleOnResume(@NonNull Activity activity) {
        CThemeInterface.DefaultImpls.handleOnResume(this, activity);
    }

    public void showDialog(String title, String message, @Nullable String yesButton, @Nullable DialogInterface.OnClickListener yesListener, @Nullable String noButton, @Nullable DialogInterface.OnClickListener noListener, @Nullable DialogInterface.OnDismissListener dismissListener, boolean showBackground) {
        // Adds the theme's normal primary color as the final argument of the parent's showDialog.
        super.showDialog(title, message, yesButton, yesListener, noButton, noListener, dismissListener, showBackground, ColorfulKt.Colorful().getPrimaryColor().getColorPack().normal().asInt());
    }

    public void showDialog(String title, String message, @Nullable String yesButton, @Nullable DialogInterface.OnClickListener yesListener, @Nullable String noButton, boolean showBackground) {
        // Shorter form with no listener for the negative button and no dismiss listener.
        this.showDialog(title, message, yesButton, yesListener, noButton, null, null, showBackground, ColorfulKt.Colorful().getPrimaryColor().getColorPack().normal().asInt());
    }

    @Override
    public void showDialog(String title, String message, boolean showBackground) {
        // A single OK button with no listener, so pressing it only closes the dialog.
        this.showDialog(title, message, getString(R.string.OK), null, null, null, null, showBackground, ColorfulKt.Colorful().getPrimaryColor().getColorPack().normal().asInt());
    }

    /**
     * Relaunches the app's launcher activity in a cleared new task and finishes this one; if the
     * package has no launch intent, nothing happens.
     */
    public void restartApp(){
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launchIntent);/* start your home activity intent */
            finish();
        }
    }
    
    protected boolean isWebViewSupported() {
        // False when the device has no WebView provider package.
        return WebViewCompat.getCurrentWebViewPackage(this) != null;
    }
    
    /**
     * The message cannot be cancelled, so the user must press OK; the optional listener is the
     * only way to act after it closes.
     */
    protected void showWebViewComponentRequiredMessage(@Nullable DialogInterface.OnDismissListener dismissListener) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage(this.getString(R.string.webview_app_required));
        alert.setNeutralButton(this.getString(R.string.OK), null);
        alert.setCancelable(false);
        if (dismissListener != null) {
            alert.setOnDismissListener(dismissListener);
        }
        alert.create().show();
    }
}

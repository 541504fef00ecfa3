/*
 * Stand-in for the Colorful theme library (io.multimoon.colorful): an AppCompatActivity that takes
 * the theme colours (see CThemeInterface).
 */
package io.multimoon.colorful;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Applies the theme colours after super.onCreate. In onResume it recreates the activity when the
 * current theme string no longer matches the one stored at creation.
 */
public class CAppCompatActivity extends AppCompatActivity implements CThemeInterface {
    private String themeString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleOnCreate(this, savedInstanceState, BaseTheme.THEME_APPCOMPAT, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handleOnResume(this);
    }

    @Override
    public String getThemeString() {
        return themeString;
    }

    @Override
    public void setThemeString(String name) {
        themeString = name;
    }

    @Override
    public void handleOnCreate(Activity activity, Bundle savedInstanceState, BaseTheme baseTheme, boolean invert) {
        DefaultImpls.handleOnCreate(this, activity, savedInstanceState, baseTheme, invert);
    }

    @Override
    public void handleOnResume(Activity activity) {
        DefaultImpls.handleOnResume(this, activity);
    }
}

/*
 * Renders each language row and marks the one whose code matches the saved language selection.
 * Rows are matched to codes by position, so the display strings given to the constructor must be
 * in the same order as available_languages_code_array.
 */
package com.quaranix.android.cloudlibrary.ui.language;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brilatec.android.mmm.R;
import com.utility.android.base.shared.BasePrefs;

/***********************************************
 * Adapter for the menu language dialog fragment.  Uses a sub-layout (menu_language_selector_text_view.xml) to populate
 * the dialog with a check mark to signify the current selection.
 ***********************************************/
public class MenuLanguageSelectorArrayAdapter extends ArrayAdapter<String> {

    public MenuLanguageSelectorArrayAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull String[] objects) {
        super(context, resource, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        if ( convertView == null ) {
            LayoutInflater inf = LayoutInflater.from(getContext());
            convertView = inf.inflate(R.layout.menu_language_selector_text_view, parent, false);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.menuLanguageSelectorTextView);
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.menuLanguageSelectorCheckBox);
        String item = getItem(position);

        tv.setText(item);

        // code for checking the currently selected language and showing a checkmark.
        String[] codes = getContext().getResources().getStringArray( com.adobe.reader.R.array.available_languages_code_array );
        // The two arrays must line up: row 2 shows objects[2] and is marked only when codes[2]
        // equals the saved code.
        String itemLanguageCode = codes[position];
        String selectedLanguageCode = BasePrefs.getSelectedLanguageCode();

        // Both branches set the typeface and check state because a recycled row may still carry
        // the bold, checked look of the item it showed before.
        if ( itemLanguageCode.equals( selectedLanguageCode ) ) {
            tv.setTypeface( null, Typeface.BOLD);
            checkBox.setChecked( true );
        }
        else {
            tv.setTypeface( null, Typeface.NORMAL);
            checkBox.setChecked( false );
        }
        return convertView;
    }
    
}

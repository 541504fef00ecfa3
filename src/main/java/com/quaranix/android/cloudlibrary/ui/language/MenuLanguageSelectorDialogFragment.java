/*
 * Shows the language names from the available_languages_text_array resource as a list inside a
 * dialog. Rows are drawn by MenuLanguageSelectorArrayAdapter; taps go to
 * MenuLanguageSelectorItemClickListener, which is given this dialog fragment.
 */
package com.quaranix.android.cloudlibrary.ui.language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.adobe.reader.R;

/**
 * Lets the user pick the language of the app's menus from the available languages.
 */
public class MenuLanguageSelectorDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is built in code with the activity as its context, so no layout is inflated for
        // the dialog.
        ListView listView = new ListView(getActivity());
        listView.setAdapter(new MenuLanguageSelectorArrayAdapter(getActivity(), R.layout.menu_language_selector_text_view,
                getResources().getStringArray(R.array.available_languages_text_array)));
        listView.setOnItemClickListener(new MenuLanguageSelectorItemClickListener(this));
        return listView;
    }
}

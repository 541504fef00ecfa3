/*
 * Handles a tap in the language menu dialog: a different language is saved to BasePrefs and the
 * login parameters, the back stack is popped and the activity recreated, and the dialog is
 * dismissed in every case. The tapped position indexes the same code array the adapter uses, so
 * both must share one order.
 */
package com.quaranix.android.cloudlibrary.ui.language;

import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;

import com.adobe.reader.R;
import com.quaranix.android.cloudlibrary.ui.login.LoginWizard;
import com.utility.android.base.shared.BasePrefs;

class MenuLanguageSelectorItemClickListener implements AdapterView.OnItemClickListener
{	
	final MenuLanguageSelectorDialogFragment fragment;
	
	MenuLanguageSelectorItemClickListener(MenuLanguageSelectorDialogFragment fragment) {
		this.fragment = fragment;
	}
	
    @Override
    public void onItemClick( final AdapterView<? > parent , final View view , final int position , final long id )
    {
    	String[] codes = fragment.getActivity().getResources().getStringArray( R.array.available_languages_code_array );
    	String selectedLanguageCode = BasePrefs.getSelectedLanguageCode();
    	String positionCode = codes[position];

    	// Tapping the language already selected skips saving and recreation and just reaches the
    	// dismiss below.
    	if ( !positionCode.equals( selectedLanguageCode ) ) {
            BasePrefs.setSelectedLanguageCode( positionCode );
            LoginWizard.LoginParameters.setLanguageCode( positionCode );

            // pop the back stack prior to recreating the activity.
            FragmentManager fm = this.fragment.getActivity().getSupportFragmentManager();
            fm.popBackStack();

            this.fragment.getActivity().recreate();

        }
        this.fragment.dismiss();
    }
}

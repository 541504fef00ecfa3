/*
 * Shows a read-only page of the signed-in library and account details, all read from Prefs and
 * BasePrefs. onCreateView inflates the layout, binds every TextView and fills them through
 * initValues, and onResume calls initValues again so values changed while this page was hidden are
 * shown. onViewCreated only sets the host activity's title. Nothing here writes back to
 * preferences.
 */
package com.quaranix.android.cloudlibrary.ui.usersettings;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quaranix.android.cloudlibrary.util.Prefs;
import com.brilatec.android.mmm.R;
import com.utility.android.base.shared.BasePrefs;

public class UserSettingsAboutFragment extends Fragment {

    public static final String TAG = "UserSettingsAboutFragment";

    private TextView library;
    private TextView adobe;
    private TextView patron;
    private TextView state;
    private TextView stateLabel;
    private TextView city;
    private TextView env;
    private TextView envLabel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.user_settings_about, container, false);

        this.library = root.findViewById(R.id.user_settings_about_library);
        this.adobe = root.findViewById(R.id.user_settings_about_adobe);
        this.patron = root.findViewById(R.id.user_settings_about_patron);
        this.stateLabel = root.findViewById(R.id.user_settings_about_state_country_label);
        this.state = root.findViewById(R.id.user_settings_about_state);
        this.city = root.findViewById(R.id.user_settings_about_city);
        this.envLabel = root.findViewById(R.id.user_settings_about_env_label);
        this.env = root.findViewById(R.id.user_settings_about_env);

        // initValues writes to every bound field, so it has to run after all the findViewById
        // calls above.
        initValues();

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refilling on resume picks up preference changes made while this fragment sat behind
        // another screen.
        initValues();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle(R.string.Settings);
        }
    }

    private void initValues() {
        this.library.setText(Prefs.getLibraryName());
        this.adobe.setText(getActivationInfo());
        this.patron.setText(Prefs.getUserLibraryCard());
        // Only the exact country value "3m.ca" (any letter case) selects the province label, and
        // every other value falls back to the state label. equalsIgnoreCase is called on the
        // stored value, so that value must not be null.
        if (Prefs.getLibraryCountry().equalsIgnoreCase("3m.ca")) {
            this.stateLabel.setText(getString(R.string.ProvinceCountry));
        } else {
            this.stateLabel.setText(getString(R.string.StateCountry));
        }

        // Combines state and readable country into one line, for example state "ON" and country
        // "Canada" give "ON / Canada".
        StringBuilder sb1 = new StringBuilder(Prefs.getLibraryState());
        sb1.append(" / ");
        sb1.append(Prefs.getLibraryCountryHumanReadable());
        this.state.setText(sb1);

        this.city.setText(Prefs.getLibraryCity());
        this.env.setText(Prefs.getActiveEnvironment());
        // In production the environment label and value are INVISIBLE rather than GONE, so they
        // keep their space in the layout but show nothing.
        this.envLabel.setVisibility(Prefs.isProductionEnvironment()?View.INVISIBLE:View.VISIBLE);
        this.env.setVisibility(Prefs.isProductionEnvironment()?View.INVISIBLE:View.VISIBLE);
    }

    /**
     * Builds four "Key: value" lines joined by the platform line separator, with no separator
     * after the last line.
     */
    private String getActivationInfo(){
        String newLine = System.getProperty("line.separator");
        StringBuilder activation = new StringBuilder("Auth: ")
                .append(BasePrefs.getAdobeProvider())
                .append(newLine)
                .append("User: ")
                .append(BasePrefs.getUserLibraryCard())
                .append(newLine)
                .append("Userid: ")
                .append(BasePrefs.getUserActivationUUID())
                .append(newLine)
                .append("AdobeVendorId: ")
                .append(BasePrefs.getAdobeVendorId());
        return activation.toString();
    }
}

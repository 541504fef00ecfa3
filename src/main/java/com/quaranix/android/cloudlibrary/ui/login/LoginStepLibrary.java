/*
 * Shows the third level of the login hierarchy as a list of libraries, fetched for the first- and
 * second-level ids that this class reads but never assigns. onCreateView restores the saved cache,
 * binds the adapter and calls getLibraries. That method either reuses a cached list or shows a
 * progress dialog and starts a LibraryListAsyncTask with the anonymous token held in
 * LoginWizard.LoginParameters. Tapping a row stores the library id in LoginParameters and calls
 * done().
 */
package com.quaranix.android.cloudlibrary.ui.login;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quaranix.android.cloudlibrary.network.LibraryListAsyncTask;
import com.quaranix.android.cloudlibrary.ui.login.adapters.LoginAdapter;
import com.quaranix.android.cloudlibrary.ui.views.loginwizard.ContextVariable;
import com.quaranix.android.cloudlibrary.ui.views.loginwizard.WizardStep;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.response.GetLibraryByBranchStateResponse;
import com.utility.android.base.datacontract.response.GetLibraryByBranchStateResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This wizard step asks the user to select his library in the hierarchy.
 */
public class LoginStepLibrary extends WizardStep implements View.OnClickListener {

    @ContextVariable
    private String firstLevelId;
    @ContextVariable
    private String secondLevelId;
    @ContextVariable
    private String userNature;
    @ContextVariable
    private String secondLevelName;
    @ContextVariable
    private String thirdLevelId;
    @ContextVariable
    private String thirdLevelName;

    private LoginAdapter libraryAdapter;

    /**
     * Fetched library lists keyed by environment, first-level id and second-level id. getLibraries
     * fills it, and it is written to the saved state so a recreated view can skip the network
     * call.
     */
    private HashMap<String, ArrayList<Serializable>> libraries = new HashMap<>();

    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.login_step_library, container, false);

        if (savedInstanceState != null) {
            // Only a HashMap is taken; any other saved value leaves the empty map created when the
            // field is initialized.
            Serializable librariesSerializable = savedInstanceState.getSerializable("libraries");
            if (librariesSerializable instanceof HashMap<?, ?>) {
                libraries = (HashMap<String, ArrayList<Serializable>>) librariesSerializable;
            }
        }

        ListView lv = (ListView) v.findViewById(R.id.listViewLibraries);

        libraryAdapter = new LoginAdapter(getActivity());

        lv.setAdapter(libraryAdapter);

        // Runs after the adapter is attached because getLibraries may push cached data into it at
        // once.
        getLibraries();

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                thirdLevelId = ((GetLibraryByBranchStateResult) parent.getItemAtPosition(position)).getLibraryID();
                thirdLevelName = ((GetLibraryByBranchStateResult) parent.getItemAtPosition(position)).getName();

                // A row without a library id does nothing, so the wizard advances only once a
                // non-empty id is stored.
                if (thirdLevelId != null && thirdLevelId.length() > 0) {
                    LoginWizard.LoginParameters.setLibraryId(thirdLevelId);

                    done();
                }
            }
        });

        return v;
    }

    @Override
    public void onDestroyView() {
        // Dismissing and clearing the dialog here keeps it from outliving the view, since the list
        // request may still be running.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle args) {
        super.onSaveInstanceState(args);
        args.putSerializable("libraries", libraries);
    }

    private void getLibraries() {

        // For environment "E", first level "A" and second level "B" the key is "E:A:B", so
        // changing any of the three selects a separate cache entry.
        final String libraryKey = Prefs.getActiveEnvironment()+":"+firstLevelId+":"+secondLevelId;

        if (libraries.get(libraryKey) != null) {

            libraryAdapter.updateData(libraries.get(libraryKey));

        } else {

            dialog = ProgressDialog.show(getActivity(), "", getString(R.string.LoadingList), true);

            String anonymousToken = LoginWizard.LoginParameters.getAnonymousToken();

            // The request is built with secondLevelId only; firstLevelId takes part only in the
            // cache key.
            LibraryListAsyncTask task = new LibraryListAsyncTask(getActivity(), anonymousToken, secondLevelId) {

                @Override
                public void onPostExecute(GetLibraryByBranchStateResponse result) {
                    super.onPostExecute(result);

                    // A null result caches nothing, so the next call with the same key fetches
                    // again. A non-null result replaces the contents of the list already in the
                    // map.
                    if (result != null) {

                        ArrayList<Serializable> someLibraries = libraries.get(libraryKey);
                        if (someLibraries == null) {
                            someLibraries = new ArrayList<Serializable>();
                            libraries.put(libraryKey, someLibraries);
                        }
                        someLibraries.clear();
                        someLibraries.addAll(result.getResult());

                        libraryAdapter.updateData(someLibraries);
                    }

                    // The dialog is dismissed only while the fragment is attached and its activity
                    // is not finishing, because the callback can arrive after the user has left
                    // this step.
                    if (LoginStepLibrary.this.isAdded()) {
                        if (dialog != null && !LoginStepLibrary.this.getActivity().isFinishing()) {
                            dialog.dismiss();
                        }
                    }
                }
            };

            task.start();
        }
    }

    @Override
    public void onClick(View v) {
        done();
    }
}

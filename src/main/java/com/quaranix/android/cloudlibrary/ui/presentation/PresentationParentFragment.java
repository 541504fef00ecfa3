/*
 * Shows the library's active presentations as a plain list of display names. Creating the view
 * starts a request for them. On success the results refill the presentations field and the adapter
 * in the same order, so a tapped row's position picks the matching Presentation. A tap opens
 * PresentationShowAllParentFragment as a child screen, with the presentation's id, name and size.
 */
package com.quaranix.android.cloudlibrary.ui.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quaranix.android.cloudlibrary.network.GetActiveContentPresentationsAsyncTask;
import com.quaranix.android.cloudlibrary.ui.RootView;
import com.quaranix.android.cloudlibrary.ui.navigation.FragmentChangeActivity;
import com.utility.android.base.datacontract.response.GetActiveContentPresentationResponse;
import com.utility.android.base.datacontract.shared.Presentation;

import java.util.ArrayList;
import java.util.List;

/**
 * The Featured screen: the library's active content presentations (shelves); choosing one shows
 * all its documents.
 */
public class PresentationParentFragment extends Fragment implements RootView {

    /**
     * Kept in step with the adapter's rows: entry i is the presentation whose name is shown in row
     * i.
     */
    private final List<Presentation> presentations = new ArrayList<Presentation>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(inflater.getContext(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FragmentActivity activity = getActivity();
                // Only a FragmentChangeActivity can switch content; with any other activity, or
                // none after detaching, the tap does nothing.
                if (activity instanceof FragmentChangeActivity) {
                    Presentation presentation = presentations.get(position);
                    ((FragmentChangeActivity) activity).switchContentToChild(
                            PresentationShowAllParentFragment.getInstance(presentation.getPresentationID(),
                                    presentation.getDisplayName(), (int) presentation.getSize()),
                            PresentationShowAllParentFragment.TAG);
                }
            }
        });
        new GetActiveContentPresentationsAsyncTask(getActivity()) {
            @Override
            public void onPostExecute(GetActiveContentPresentationResponse response) {
                super.onPostExecute(response);
                // isAdded skips filling the list when the fragment is no longer attached by the
                // time the request returns. An error or a missing result leaves the earlier list
                // unchanged.
                if (response != null && response.getError() == null && response.getResult() != null && isAdded()) {
                    // Both are cleared and refilled together so positions stay aligned: with three
                    // presentations, rows 0 to 2 map to list entries 0 to 2.
                    presentations.clear();
                    adapter.clear();
                    for (Presentation presentation : response.getResult()) {
                        presentations.add(presentation);
                        adapter.add(presentation.getDisplayName());
                    }
                }
            }
        }.start();
        return listView;
    }

    @Override
    public boolean handleBack() {
        return false;
    }

    @Override
    public boolean isReadyToOpenNav() {
        return true;
    }
}

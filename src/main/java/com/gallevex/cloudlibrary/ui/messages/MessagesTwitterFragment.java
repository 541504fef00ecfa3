/*
 * Displays a library's Twitter timeline in a swipe-to-refresh list driven by
 * MessagesTwitterViewModel. onCreateView inflates the layout, gets the view model from the
 * injected factory and sets up the adapter, then registers observers and loads. initViews must run
 * before initListeners, because the messages observer casts the list's adapter. The observers feed
 * messages to the adapter, toggle the empty label and refresh spinner, and show errors through the
 * hosting MessagesActivity, while a swipe reloads.
 */
package com.gallevex.cloudlibrary.ui.messages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.FragmentMessagesTwitterBinding;
import com.gallevex.cloudlibrary.di.Injectable;

import javax.inject.Inject;

public class MessagesTwitterFragment extends Fragment implements Injectable {

    public static final String TAG = "MessagesTwitterFragment";

    private FragmentMessagesTwitterBinding binding;
    private MessagesTwitterViewModel messagesTwitterViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_messages_twitter, container, false);
        messagesTwitterViewModel = ViewModelProviders.of(this, viewModelFactory).get(MessagesTwitterViewModel.class);
        // Data bindings need a lifecycle owner so the LiveData can be observed.
        binding.setLifecycleOwner(this);

        setHasOptionsMenu(false);

        initViews();
        initListeners();

        // Starts the first fetch, and the spinner observer shows the refresh indicator while it
        // runs.
        messagesTwitterViewModel.loadMessages();

        return binding.getRoot();
    }

    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerViewMessagesTwitter.setLayoutManager(layoutManager);
        MessagesTwitterAdapter adapter = new MessagesTwitterAdapter();
        binding.recyclerViewMessagesTwitter.setAdapter(adapter);
    }

    private void initListeners() {
        // Null or empty lists are skipped, so an empty result leaves earlier rows in place while
        // shouldShowNoMessages drives the label.
        messagesTwitterViewModel.getMessages().observe(this, messages -> {
            if (messages != null && !messages.isEmpty()) {
                ((MessagesTwitterAdapter) binding.recyclerViewMessagesTwitter.getAdapter()).updateMessages(messages);
                // Resetting to null makes the list a one-time delivery, and the rows stay because
                // the adapter holds its own copy.
                messagesTwitterViewModel.getMessages().setValue(null);
            }
        });
        messagesTwitterViewModel.getShouldShowNoMessages().observe(this, shouldShow -> {
            // A null value, as before the first load finishes, leaves the label as the layout set
            // it.
            if (shouldShow != null) {
                binding.txtNoMessagesLabel.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            }
        });
        messagesTwitterViewModel.getMessagesError().observe(this, error -> {
            // Errors are shown only when the host is MessagesActivity; in any other host the error
            // value stays set.
            if (error != null && getActivity() instanceof MessagesActivity) {
                ((MessagesActivity) getActivity()).showDialog(getString(R.string.Error), error, false);
                // Clearing the value stops the same error being shown again when the observer
                // re-subscribes; the null is skipped by the check above.
                messagesTwitterViewModel.getMessagesError().setValue(null);
            }
        });
        messagesTwitterViewModel.getShouldShowSpinner().observe(this, shouldShow -> {
            // Null counts as false, so the indicator stops unless a load has explicitly raised it.
            if (shouldShow != null && shouldShow) {
                binding.grpSwipeToRefreshMessagesTwitter.setRefreshing(true);
            } else {
                binding.grpSwipeToRefreshMessagesTwitter.setRefreshing(false);
            }
        });

        binding.grpSwipeToRefreshMessagesTwitter.setOnRefreshListener(() -> {
            // A pull reloads through the same path as the first load.
            messagesTwitterViewModel.loadMessages();
        });
    }
}

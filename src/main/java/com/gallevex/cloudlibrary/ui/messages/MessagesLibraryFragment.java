/*
 * Library messages tab: a swipe-to-refresh list fed by MessagesLibraryViewModel. onCreateView
 * builds the binding and view model, wires the adapter and four observers, and only then asks for
 * messages. A pull-to-refresh calls loadMessages again, and the spinner LiveData drives the
 * refresh indicator.
 */
package com.gallevex.cloudlibrary.ui.messages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.FragmentMessagesLibraryBinding;
import com.gallevex.cloudlibrary.di.Injectable;

import javax.inject.Inject;

public class MessagesLibraryFragment extends Fragment implements Injectable {

    /**
     * Tag under which MessagesActivity adds this fragment and finds it again.
     */
    public static final String TAG = "MessagesLibraryFragment";
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FragmentMessagesLibraryBinding binding;
    private MessagesLibraryViewModel messagesLibraryViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_messages_library, container, false);
        // Scoped to this fragment, so each instance of the tab has its own view model.
        messagesLibraryViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(MessagesLibraryViewModel.class);
        binding.setLifecycleOwner(this);
        setHasOptionsMenu(false);

        initViews();
        initListeners();

        messagesLibraryViewModel.loadMessages();

        return binding.getRoot();
    }

    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerViewMessagesLibrary.setLayoutManager(layoutManager);
        binding.recyclerViewMessagesLibrary.setAdapter(new MessagesLibraryAdapter());
    }

    private void initListeners() {
        messagesLibraryViewModel.getMessages().observe(this, libraryMessages -> {
            // Null or empty values leave the current rows as they are; the empty state is shown
            // through the no-messages label instead. After a list is applied, the value is reset
            // to null so LiveData does not hand the same list to the adapter again when the
            // observer becomes active later. That null then passes through here without effect.
            if (libraryMessages != null && !libraryMessages.isEmpty()) {
                ((MessagesLibraryAdapter) binding.recyclerViewMessagesLibrary.getAdapter()).updateMessages(libraryMessages);
                messagesLibraryViewModel.getMessages().setValue(null);
            }
        });
        messagesLibraryViewModel.getShouldShowNoMessages().observe(this, noMessages -> {
            if (noMessages != null) {
                binding.txtNoMessagesLabel.setVisibility(noMessages ? View.VISIBLE : View.GONE);
            }
        });
        messagesLibraryViewModel.getMessagesError().observe(this, error -> {
            // Errors appear as a dialog only when the fragment is hosted by MessagesActivity,
            // which provides showDialog.
            if (error != null && getActivity() instanceof MessagesActivity){
                ((MessagesActivity) getActivity()).showDialog(getString(R.string.Error), error, false);
                messagesLibraryViewModel.getMessagesError().setValue(null);
            }
        });
        messagesLibraryViewModel.getShouldShowSpinner().observe(this, showSpinner -> {
            // A null value counts as not loading, so the indicator is turned off.
            if (showSpinner != null && showSpinner) {
                binding.grpSwipeToRefreshMessagesLibrary.setRefreshing(true);
            } else {
                binding.grpSwipeToRefreshMessagesLibrary.setRefreshing(false);
            }
        });
        binding.grpSwipeToRefreshMessagesLibrary.setOnRefreshListener(() -> messagesLibraryViewModel.loadMessages());
    }
}

/*
 * Library events list (feature LibraryEvents): a swipe-to-refresh list of the events of the
 * current card's library, each with its title, start and place; the empty label shows when the
 * library has none. Errors appear as a dialog in a BaseActivity host.
 */
package com.gallevex.cloudlibrary.ui.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.FragmentLibraryEventsBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.BaseActivity;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;
import com.utility.android.base.datacontract.shared.LibraryEvancedEntry;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LibraryEventsFragment extends Fragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    ImageLoader imageLoader;

    private FragmentLibraryEventsBinding binding;
    private LibraryEventsViewModel libraryEventsViewModel;
    private final EventsAdapter adapter = new EventsAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_library_events, container, false);
        libraryEventsViewModel = ViewModelProviders.of(this, viewModelFactory).get(LibraryEventsViewModel.class);
        binding.recyclerViewLibraryEvents.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewLibraryEvents.setAdapter(adapter);
        binding.txtNoLibraryEventsLabel.setVisibility(View.GONE);
        binding.grpSwipeToRefreshLibraryEvents.setOnRefreshListener(() -> libraryEventsViewModel.loadEvents());
        subscribeForDataEvents();
        libraryEventsViewModel.loadEvents();
        return binding.getRoot();
    }

    private void subscribeForDataEvents() {
        libraryEventsViewModel.getEvents().observe(getViewLifecycleOwner(), events -> {
            if (events != null) {
                adapter.setEvents(events);
            }
        });
        libraryEventsViewModel.getShouldShowNoEvents().observe(getViewLifecycleOwner(), noEvents ->
                binding.txtNoLibraryEventsLabel.setVisibility(noEvents != null && noEvents ? View.VISIBLE : View.GONE));
        libraryEventsViewModel.getShouldShowSpinner().observe(getViewLifecycleOwner(), showSpinner ->
                binding.grpSwipeToRefreshLibraryEvents.setRefreshing(showSpinner != null && showSpinner));
        libraryEventsViewModel.getEventsError().observe(getViewLifecycleOwner(), error -> {
            if (error != null && getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).showDialog(getString(R.string.Error), error, false);
                libraryEventsViewModel.getEventsError().setValue(null);
            }
        });
    }

    /**
     * One two-line row per event: title, then start and place.
     */
    static class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.ViewHolder> {
        private final List<LibraryEvancedEntry> events = new ArrayList<>();

        void setEvents(List<LibraryEvancedEntry> newEvents) {
            events.clear();
            events.addAll(newEvents);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            LibraryEvancedEntry event = events.get(position);
            holder.title.setText(event.getTitle());
            String when = event.getStartDate() == null ? "" : event.getStartDate();
            if (event.getLocation() != null && !event.getLocation().isEmpty()) {
                when = when.isEmpty() ? event.getLocation() : when + " - " + event.getLocation();
            }
            holder.description.setText(when);
        }

        @Override
        public int getItemCount() {
            return events.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView description;

            ViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(android.R.id.text1);
                description = itemView.findViewById(android.R.id.text2);
            }
        }
    }
}

/*
 * Hosts the library events screen: the layout id goes to the base activity's init, initFields
 * takes the binding and creates a new EventsFragment, and initViews sets up the toolbar with a
 * white back arrow and title and then puts that fragment into the library_events container.
 * initViews reads both binding and eventsFragment, so it depends on initFields having run first.
 */
package com.gallevex.cloudlibrary.ui.events;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityLibraryEventsBinding;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.quaranix.android.cloudlibrary.ui.events.EventsFragment;

public class LibraryEventsActivity extends BaseThemedActivity<ActivityLibraryEventsBinding> {

    private ActivityLibraryEventsBinding binding;
    private EventsFragment eventsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init(R.layout.activity_library_events);
    }

    @Override
    protected void initFields() {
        binding = getBinding();

        eventsFragment = new EventsFragment();
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back_white);
            actionBar.setTitle(R.string.LibraryEvents);
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace, rather than add, leaves only this fragment in the container, and the
        // "EventsFragment" tag lets it be found later through the fragment manager.
        transaction.replace(R.id.library_events, eventsFragment, "EventsFragment");
        transaction.commit();
    }

    @Override
    protected void initListeners() {

    }
}

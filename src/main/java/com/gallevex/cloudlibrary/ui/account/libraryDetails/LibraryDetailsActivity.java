/*
 * Shows the current library card's details as a vertical list: a header row bound to the card
 * itself, followed by four label/value rows. initFields gets the view model from the injected
 * factory, and initListeners attaches the observer. Each onResume asks the view model to reload
 * the card, which then reaches the observer through LiveData and rebuilds the list.
 */
package com.gallevex.cloudlibrary.ui.account.libraryDetails;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityLibraryDetailsBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LibraryDetailsActivity extends BaseThemedActivity<ActivityLibraryDetailsBinding>
        implements Injectable {
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private LibraryDetailsViewModel libraryDetailsViewModel;
    private ActivityLibraryDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_library_details);
        // getSupportActionBar can be null when no action bar is set, so the up-navigation flags
        // are applied only when one exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that coming back to this screen picks up a card that
        // changed in the meantime.
        libraryDetailsViewModel.onScreenReady();
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        libraryDetailsViewModel = ViewModelProviders.of(this, viewModelFactory).get(LibraryDetailsViewModel.class);
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);
        binding.recyclerViewLibraryDetails.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListeners() {
        subscribeForDataChanges();
    }

    private void subscribeForDataChanges() {
        // Each new card replaces the adapter with a freshly built list rather than updating rows
        // in place.
        libraryDetailsViewModel.getCurrentLibraryCard().observe(this, libraryCard -> {
            if (libraryCard != null) {
                String cityStateNode = "";
                String country = "";
                // Without an address, the city and country rows keep empty strings instead of
                // being dropped, so the list always has five rows.
                if (libraryCard.getLibraryAddress() !=  null) {
                    cityStateNode = getString(R.string.library_address, libraryCard.getLibraryAddress().getCity(),
                            libraryCard.getLibraryAddress().getSubdivision());
                    country = libraryCard.getLibraryAddress().getCountryCode();
                }

                // Row order: position 0 is the card header (LIBRARY_DETAIL type). It is followed
                // by library name, city with subdivision, country code and barcode number as TEXT
                // rows.
                List<LibraryDetailsAdapter.LibraryDetail> currentLibraryDetailsList = new ArrayList<>();
                currentLibraryDetailsList.add(new LibraryDetailsAdapter.LibraryDetail(libraryCard));
                currentLibraryDetailsList.add(new LibraryDetailsAdapter.LibraryDetail(R.string.Library, libraryCard.getLibraryName()));
                currentLibraryDetailsList.add(new LibraryDetailsAdapter.LibraryDetail(R.string.LibraryCity, cityStateNode));
                currentLibraryDetailsList.add(new LibraryDetailsAdapter.LibraryDetail(R.string.Country, country));
                currentLibraryDetailsList.add(new LibraryDetailsAdapter.LibraryDetail(R.string.LibraryPatonUserNameLabel, libraryCard.getBarcodeNumber()));
                LibraryDetailsAdapter adapter = new LibraryDetailsAdapter(currentLibraryDetailsList);
                binding.recyclerViewLibraryDetails.setAdapter(adapter);
            }
        });
    }
}

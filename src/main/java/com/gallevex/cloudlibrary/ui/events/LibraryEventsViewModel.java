/*
 * Backs the library events list: loads the current library's events through
 * LibraryEventsApiRepository and publishes them, an empty-list flag, an error and the refresh
 * spinner state.
 */
package com.gallevex.cloudlibrary.ui.events;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.repository.events.LibraryEventsApiRepository;
import com.utility.android.base.datacontract.shared.LibraryEvancedEntry;

import java.util.List;

import javax.inject.Inject;

public class LibraryEventsViewModel extends ViewModel {

    private final LibraryEventsApiRepository libraryEventsApiRepository;

    private final MutableLiveData<List<LibraryEvancedEntry>> events = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowSpinner = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowNoEvents = new MutableLiveData<>();
    private final MutableLiveData<String> eventsError = new MutableLiveData<>();

    @Inject
    public LibraryEventsViewModel(LibraryEventsApiRepository libraryEventsApiRepository) {
        this.libraryEventsApiRepository = libraryEventsApiRepository;
    }

    public void loadEvents() {
        shouldShowSpinner.setValue(true);
        libraryEventsApiRepository.getLibraryEvents(new LibraryEventsApiRepository.GetLibraryEventsCallback() {
            @Override
            public void onSuccess(List<LibraryEvancedEntry> libraryEvents) {
                events.setValue(libraryEvents);
                shouldShowNoEvents.setValue(libraryEvents == null || libraryEvents.isEmpty());
                shouldShowSpinner.setValue(false);
            }

            @Override
            public void onFailure(String error) {
                eventsError.setValue(error);
                shouldShowNoEvents.setValue(false);
                shouldShowSpinner.setValue(false);
            }
        });
    }

    public MutableLiveData<List<LibraryEvancedEntry>> getEvents() {
        return events;
    }

    public MutableLiveData<Boolean> getShouldShowSpinner() {
        return shouldShowSpinner;
    }

    public MutableLiveData<Boolean> getShouldShowNoEvents() {
        return shouldShowNoEvents;
    }

    public MutableLiveData<String> getEventsError() {
        return eventsError;
    }
}

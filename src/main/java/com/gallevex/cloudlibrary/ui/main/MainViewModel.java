/*
 * Holds main-screen state: the selected tab id, and a LiveData that tells the My Books tab which
 * sections to set up. configureMyBooksTab reads the current library card from the card database
 * repository and resolves its environment. It then loads that library's configuration and turns
 * the result into one immutable ConfigureMyBooksTab, which it posts to shouldConfigureMyBooksTab.
 * Every branch, including a missing card or a failed configuration load, posts exactly one value,
 * so an observer always gets an answer for each call. The tab id is plain state that the screen
 * writes and reads back. requestAppRating asks the screen for the app rating prompt after a book
 * passes 25% read or a patron signs in, at most once per interval; the request is kept in the
 * preferences until its flow finishes, so a main screen closed before it showed hands it on.
 */
package com.gallevex.cloudlibrary.ui.main;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.db.model.FeaturesItem;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsApiRepository;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.ui.BaseUpdateDataViewModel;

import org.joda.time.DateTime;

import java.util.List;

import javax.inject.Inject;

public class MainViewModel extends BaseUpdateDataViewModel {

    /**
     * -1 marks that no tab has been chosen yet; callers store whichever item id they show.
     */
    private int currentTabId = -1;
    /**
     * Written once per configureMyBooksTab call with setValue, which must run on the main thread;
     * it is never reset, so a newly attached observer receives the last configuration.
     */
    private final MutableLiveData<ConfigureMyBooksTab> shouldConfigureMyBooksTab = new MutableLiveData<>();
    /**
     * Key in the "cloudlibrary" preferences holding the epoch millis of the last finished rating
     * flow; absent reads as 0, so the first check always finds the interval passed.
     */
    private static final String RATE_APP_LAST_PROMPTED = "RateAppLastPrompted";
    private static final int RATE_APP_INTERVAL_IN_DAYS = 30;
    /** True in the "cloudlibrary" preferences while a rating request waits for its flow. */
    private static final String RATE_APP_REQUESTED = "RateAppRequested";
    private final MutableLiveData<Boolean> requestAppRating = new MutableLiveData<>();
    private final SharedPreferences preferences;

    @Inject
    public MainViewModel(Application application, LibraryCardDbRepository libraryCardDbRepository,
                         LibraryCardApiRepository libraryCardApiRepository,
                         AppVisualsDbRepository appVisualsDbRepository,
                         AppVisualsApiRepository appVisualsApiRepository,
                         BooksApiRepository booksApiRepository, BooksDbRepository booksDbRepository) {
        super(application, libraryCardDbRepository, libraryCardApiRepository, appVisualsDbRepository, appVisualsApiRepository,
                booksApiRepository, booksDbRepository);
        preferences = application.getSharedPreferences("cloudlibrary", Context.MODE_PRIVATE);
        // Adding a card restarts the app from its splash, which closes the main screen that got
        // the sign-in before it showed again: the next one asks.
        if (preferences.getBoolean(RATE_APP_REQUESTED, false)) {
            requestAppRating.setValue(true);
        }
    }

    public int getCurrentTabId() {
        return currentTabId;
    }

    public void setCurrentTabId(int currentTabId) {
        this.currentTabId = currentTabId;
    }

    /**
     * displayCurrent and shouldRefresh decide nothing here; they are copied unchanged into the
     * posted result next to the feature flags. The work is asynchronous, so the result arrives
     * through the nested callbacks rather than as a return value.
     */
    public void configureMyBooksTab(boolean displayCurrent, boolean shouldRefresh) {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                // The card's environment name chooses the configuration base URL passed to the
                // repository together with the card's library id.
                Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
                libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(),
                        libraryCard.getLibraryId(), "",
                        true, new LibraryCardRepository.LibraryConfigurationCallback() {
                            @Override
                            public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                                // All four flags start false, so a null configuration gives the
                                // same all-false result as the failure branches.
                                boolean hasHistory = false;
                                boolean hasSaved = false;
                                boolean isExpressCollection = false;
                                boolean isAssistOrCheckoutModule = false;
                                if (libraryConfiguration != null) {
                                    // Express collection needs the DigitalContent feature and no
                                    // room for holds: a maximum of 0 or a negative value gives
                                    // true, a maximum of 5 gives false.
                                    isExpressCollection = libraryConfiguration.isFeatureSupported("DigitalContent") &&
                                            (libraryConfiguration.getMaxHeldDocuments() <= 0);
                                    isAssistOrCheckoutModule = libraryConfiguration.isFeatureSupported("AssistModule") ||
                                            libraryConfiguration.isFeatureSupported("CheckoutModule");
                                    // hasHistory and hasSaved come from each item's availability
                                    // flag rather than from isFeatureSupported; if a feature name
                                    // appears more than once, the last matching item wins.
                                    List<FeaturesItem> featuresItems = libraryConfiguration.getFeaturesItems();
                                    if (featuresItems != null && featuresItems.size() > 0) {
                                        for (FeaturesItem featuresItem : featuresItems) {
                                            if ("LoanHistory".equals(featuresItem.getFeatureName())) {
                                                hasHistory = featuresItem.isIsAvailable();
                                            }
                                            if ("DigitalContent".equals(featuresItem.getFeatureName())) {
                                                hasSaved = featuresItem.isIsAvailable();
                                            }
                                        }
                                    }
                                }
                                ConfigureMyBooksTab configureMyBooksTab = new ConfigureMyBooksTab(displayCurrent, shouldRefresh,
                                        hasHistory, hasSaved, isExpressCollection, isAssistOrCheckoutModule);
                                shouldConfigureMyBooksTab.setValue(configureMyBooksTab);
                            }

                            @Override
                            public void onConfigurationNotLoaded(String details) {
                                // A failed configuration load keeps the caller's two flags but
                                // turns off every feature section.
                                ConfigureMyBooksTab configureMyBooksTab = new ConfigureMyBooksTab(displayCurrent, shouldRefresh,
                                        false, false, false, false);
                                shouldConfigureMyBooksTab.setValue(configureMyBooksTab);
                            }
                        });
            }

            @Override
            public void onLibraryCardNotLoaded() {
                // Without a current card there is no library to ask, so the same all-false result
                // is posted.
                ConfigureMyBooksTab configureMyBooksTab = new ConfigureMyBooksTab(displayCurrent, shouldRefresh,
                        false, false, false, false);
                shouldConfigureMyBooksTab.setValue(configureMyBooksTab);
            }
        });
    }

    /**
     * Called when a book passes 25% read: asks the screen for the rating prompt once
     * RATE_APP_INTERVAL_IN_DAYS have passed since the last one.
     */
    public void checkForRateAppLastPrompted() {
        DateTime lastPrompted = new DateTime(preferences.getLong(RATE_APP_LAST_PROMPTED, 0));
        if (lastPrompted.plusDays(RATE_APP_INTERVAL_IN_DAYS).isBeforeNow()) {
            preferences.edit().putBoolean(RATE_APP_REQUESTED, true).apply();
            requestAppRating.setValue(true);
        }
    }

    /**
     * Called when a patron has signed in; the same interval applies as after reading.
     */
    public void checkForRateAppPatronAuthenticate() {
        checkForRateAppLastPrompted();
    }

    /**
     * The rating flow has finished: its time restarts the interval and the request is cleared.
     */
    public void rateAppComplete() {
        preferences.edit().putLong(RATE_APP_LAST_PROMPTED, DateTime.now().getMillis()).remove(RATE_APP_REQUESTED).apply();
        requestAppRating.setValue(false);
    }

    public MutableLiveData<Boolean> getRequestAppRating() {
        return requestAppRating;
    }

    /**
     * The mutable object itself is returned, so holders can also set values; within this class
     * only configureMyBooksTab writes it.
     */
    public MutableLiveData<ConfigureMyBooksTab> getShouldConfigureMyBooksTab() {
        return shouldConfigureMyBooksTab;
    }

    /**
     * Immutable snapshot of what the My Books tab should show. As a non-static inner class, each
     * instance keeps a reference to the view model that built it, and its package-private
     * constructor limits creation to this package.
     */
    public class ConfigureMyBooksTab {

        private final boolean displayCurrent;
        private final boolean shouldRefresh;
        private final boolean hasHistory;
        private final boolean hasSaved;
        private final boolean isExpressCollection;
        private final boolean isAssistOrCheckoutModule;

        ConfigureMyBooksTab(boolean displayCurrent, boolean shouldRefresh, boolean hasHistory,
                            boolean hasSaved, boolean isExpressCollection, boolean isAssistOrCheckoutModule) {
            this.displayCurrent = displayCurrent;
            this.shouldRefresh = shouldRefresh;
            this.hasHistory = hasHistory;
            this.hasSaved = hasSaved;
            this.isExpressCollection = isExpressCollection;
            this.isAssistOrCheckoutModule = isAssistOrCheckoutModule;
        }

        public boolean isDisplayCurrent() {
            return displayCurrent;
        }

        public boolean isShouldRefresh() {
            return shouldRefresh;
        }

        public boolean isHasHistory() {
            return hasHistory;
        }

        public boolean isHasSaved() {
            return hasSaved;
        }

        public boolean isExpressCollection() {
            return isExpressCollection;
        }

        public boolean isAssistOrCheckoutModule() {
            return isAssistOrCheckoutModule;
        }
    }
}

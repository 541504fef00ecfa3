/*
 * Records, for each library card, which app version last showed the tutorial. onScreenReady asks
 * the repository for the current card through a callback. When a card that has a preferences key
 * arrives, the app's versionName is written under LAST_USER_TUTORIAL_VERSION_STRING in that card's
 * private SharedPreferences file. If no card loads, nothing is written.
 */
package com.gallevex.cloudlibrary.ui.tutorial;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;

import javax.inject.Inject;

public class TutorialViewModel extends ViewModel {
    /**
     * Preference key under which the app version name is stored.
     */
    public final static String LAST_USER_TUTORIAL_VERSION_STRING = "lastUserTutorialVersionString";

    private final Application application;
    private final LibraryCardDbRepository libraryCardDbRepository;

    @Inject
    public TutorialViewModel(Application application, LibraryCardDbRepository libraryCardDbRepository) {
        this.application = application;
        this.libraryCardDbRepository = libraryCardDbRepository;
    }

    public void onScreenReady() {
        updateLastUserTutorialVersion();
    }

    private void updateLastUserTutorialVersion() {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                if (libraryCard != null) {
                    // Each card has its own preferences file named by this key; with no key there
                    // is nowhere to store the value, so the update is skipped.
                    String userPreferencesKey = libraryCard.getUserPreferencesKey();
                    if (userPreferencesKey != null) {
                        Context applicationContext = application.getApplicationContext();
                        // Remains empty if the package lookup fails, so an empty string is stored
                        // in that case.
                        String versionName = "";
                        try {
                            PackageManager pm = applicationContext.getPackageManager();
                            String packageName = applicationContext.getPackageName();
                            PackageInfo pi = pm.getPackageInfo(packageName, 0);
                            versionName = pi.versionName;
                        } catch (PackageManager.NameNotFoundException ignored) {
                        }
                        // apply() updates the in-memory preferences right away and writes to disk
                        // in the background, so this callback does not wait on file I/O.
                        applicationContext.getSharedPreferences(userPreferencesKey, Context.MODE_PRIVATE)
                                .edit()
                                .putString(LAST_USER_TUTORIAL_VERSION_STRING, versionName)
                                .apply();
                    }
                }
            }

            // When no card is available, no version is recorded.
            @Override
            public void onLibraryCardNotLoaded() {
                
            }
        });
    }
}

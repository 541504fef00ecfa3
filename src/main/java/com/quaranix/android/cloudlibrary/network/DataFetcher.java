/*
 * Primes cached service data. populateServiceData starts a user fetch and blocks on loading active
 * shelf presentations. It then asks BookMaintenance to refresh the reading and hold lists, and
 * refreshes recommendations only when the stored timestamp is more than a day away from now.
 * attemptToken separately authenticates the patron from the stored library card and hash and, on
 * success, stores the token in Globals, which the shelf step reads; with no token set, that step
 * is skipped.
 */
package com.quaranix.android.cloudlibrary.network;

import com.quaranix.android.cloudlibrary.util.BookMaintenance;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.AuthenticatePatronResponse;
import com.utility.android.base.datacontract.response.GetUserResponse;
import com.utility.android.base.datacontract.shared.User;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.shared.BasePrefs;

import java.util.Date;

/**
 * Performs background fetching of data
 */
public class DataFetcher {

    private final static String TAG = "DataFetcher";
    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 milliseconds, which fits in an int.
     */
    private static final int ONE_DAY_MS = 1000 * 60 * 60 * 24;

    /**
     * Performs background tasks and service data fetches
     */
    public static void populateServiceData() throws Exception {
        AndroidLog.i(TAG, "Populating service data");

        // Fetch and store data
        fetchUserData();
        // Declared to throw, so an exception here propagates out of populateServiceData and the
        // list and recommendation updates below do not run.
        prePopulateShelveTitles();
        BookMaintenance.updateReadingList();
        BookMaintenance.updateHoldsList();
        checkLastDigitalRecommendationsUpdate();
    }

    private static void checkLastDigitalRecommendationsUpdate() {
        long lastUpdateDigitalMS = BasePrefs.getDigitalRecommendationsLastUpdate();

        // Math.abs makes a timestamp more than a day in the future count as stale too; e.g. a last
        // update 25 hours ago gives 90,000,000 ms > 86,400,000, so the list refreshes.
        if (Math.abs(new Date().getTime() - lastUpdateDigitalMS) > ONE_DAY_MS) {
            // If Digital Recommendations is more than 24 hours old, run an
            // update
            BookMaintenance.updateRecommendationsList();
        }
    }

    private static void fetchUserData() {
        // Anonymous subclass that copies the vendor activation ID, email and age classification
        // from the returned user into Prefs; a null response or null user leaves the stored values
        // untouched.
        UserAsyncTask userfetcher = new UserAsyncTask(UtilityApplication.getAppContext()) {

            @Override
            public void onPostExecute(final GetUserResponse response) {
                super.onPostExecute(response);

                if (response != null) {
                    final User user = response.getResult();

                    if (user != null) {
                        String activationUUID = user.getSettings().getCom_bookpac_server_user_vendorid_user();
                        Prefs.setUserActivationUUID(activationUUID);

                        String userEmailId = user.getEmail();
                        Prefs.setUserEmailId(userEmailId);

                        String ageClassification = user.getAgeClassification();
                        Prefs.setAgeClassification(ageClassification);
                    }
                }
            }
        };
        // The Prefs writes happen only in onPostExecute, when the task delivers its response, not
        // at this call.
        userfetcher.start();
    }

    /**
     * Returns true only when the response exists, has no error, and carries a result with a
     * non-empty token; that token then replaces the one in Globals. On false, Globals is left
     * unchanged, and exceptions from the call propagate.
     */
    public static boolean attemptToken() throws Exception {

        AuthenticatePatronResponse authResponse =
                WebServiceClient.authenticatePatron(Prefs.getLibraryId(), Prefs.getUserLibraryCard(),
                        Prefs.getUserLibraryHash(), Prefs.getLibraryNature(), true);

        if ((authResponse != null) && (authResponse.getError() == null) && (authResponse.getResult() != null)
                && (authResponse.getResult().getToken() != null) && !authResponse.getResult().getToken().isEmpty()) {
            Globals.getInstance().setToken(authResponse.getResult().getToken());
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses a blocking call to prime the application with shelf title content.
     * 
     * @throws Exception
     */
    private static void prePopulateShelveTitles() throws Exception {
        // With no token the call is skipped silently; the returned presentations are discarded
        // here.
        if (Globals.getInstance().getToken() != null) {
            WebServiceClient.getActiveContentPresentations(Globals.getInstance().getToken(), Prefs.getLibraryId(),
                    true);
        }
    }

}

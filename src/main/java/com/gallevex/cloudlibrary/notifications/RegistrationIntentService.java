/*
 * Registers this device's Firebase token with an Azure notification hub, tagged with patron ids,
 * as background JobIntentService work. onHandleWork takes the patron ids from the intent extra, or
 * from the stored library cards when the intent is null. It reads the hub endpoint and listen key
 * from the PushNotification feature of the current card's library. When both are present, it
 * builds a listen connection string and registers if no registration id is saved yet, or if the
 * saved one differs from the current token. It then stores the new registration id and token in
 * the shared "cloudlibrary" preferences.
 */
package com.gallevex.cloudlibrary.notifications;

import android.content.Intent;
import android.content.SharedPreferences;
import androidx.core.app.JobIntentService;

import com.gallevex.cloudlibrary.CloudLibraryApp;
import com.gallevex.cloudlibrary.FlavorEnvironmentConstants;
import com.gallevex.cloudlibrary.api.model.FeatureProperties;
import com.gallevex.cloudlibrary.db.CloudLibraryDb;
import com.gallevex.cloudlibrary.db.model.FeaturesItem;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.google.firebase.iid.FirebaseInstanceId;
import com.microsoft.windowsazure.messaging.NotificationHub;

import java.util.List;

/**
 * Registers the device's Firebase token with the Azure notification hub, tagged with the
 * patron ids of the library cards, so that the patrons' notifications reach this device.
 */

public class RegistrationIntentService extends JobIntentService {

    /**
     * Intent extra holding the String array of patron ids to tag; prepareTags rewrites this array
     * in place.
     */
    public static final String EXTRA_PATRON_IDS = "patron_ids";

    /**
     * Job id required by enqueueWork; work for one service class must always be enqueued under the
     * same id.
     */
    public static final int JOB_ID = 1000;

    /**
     * Same preference file the notifications handler uses for its id counters.
     */
    public static final String SHARED_PREFERENCES_NAME = "cloudlibrary";

    private static final String KEY_REGISTRATION_ID = "key_reg_id";
    private static final String KEY_TOKEN = "key_token";
    private static final String PATRON_TAG_PREFIX = "patron_";

    @Override
    protected void onHandleWork(Intent intent) {
        // Get an InstanceID token.
        String FCM_TOKEN = FirebaseInstanceId.getInstance().getToken();
        String[] patronIds;
        // A null intent falls back to every patron id stored in the database; a non-null intent
        // without the extra yields null ids and therefore no tags.
        if (intent == null) {
            patronIds = getIdsFromDb();
        } else {
            patronIds = intent.getStringArrayExtra(EXTRA_PATRON_IDS);
        }

        SharedPreferences preferences = getSharedPreferences(SHARED_PREFERENCES_NAME, MODE_PRIVATE);
        // The same key is read twice: with an empty-string default for the comparison below, and
        // with a null default to detect that no registration was ever saved.
        String savedRegId = preferences.getString(KEY_REGISTRATION_ID, "");
        String regId = preferences.getString(KEY_REGISTRATION_ID, null);
        String HubEndpoint = getPushNotificationSubscriptionEndPoint();
        String HubListenAccessKey = getPushNotificationSharedAccessKey();

        // Without the feature, or with a blank endpoint or key, nothing is registered and nothing
        // is saved.
        if (HubEndpoint != null && !HubEndpoint.isEmpty() && HubListenAccessKey != null && !HubListenAccessKey.isEmpty()) {
            String connectionString = String.format("Endpoint=%s/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=%s", HubEndpoint, HubListenAccessKey);
            // This branch handles the first registration when nothing is saved; the else branch
            // registers again whenever the saved registration id text is not equal to the current
            // token.
            if (regId == null) {
                NotificationHub hub = new NotificationHub(FlavorEnvironmentConstants.ENV.getHubName(), connectionString, this);
                try {
                    // register makes a network call, which is acceptable here because onHandleWork
                    // runs on a background thread.
                    String regID = hub.register(FCM_TOKEN, prepareTags(patronIds))
                            .getRegistrationId();

                    // Save the registration ID and token
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString(KEY_REGISTRATION_ID, regID);
                    editor.putString(KEY_TOKEN, FCM_TOKEN);
                    editor.apply();
                } catch (Exception e) {
                    // On failure nothing is saved, so the next run starts from the same stored
                    // state and tries again.
                    e.printStackTrace();
                }
            } else if (!savedRegId.equals(FCM_TOKEN)) {
                NotificationHub hub = new NotificationHub(FlavorEnvironmentConstants.ENV.getHubName(), connectionString, this);
                try {
                    String regID = hub.register(FCM_TOKEN, prepareTags(patronIds))
                            .getRegistrationId();

                    // Save the registration ID and token
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString(KEY_REGISTRATION_ID, regID);
                    editor.putString(KEY_TOKEN, FCM_TOKEN);
                    editor.apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Collects the patron id of every stored library card in list order; a null or empty list
     * gives an empty array, which prepareTags turns into null.
     */
    private String[] getIdsFromDb() {
        List<LibraryCard> libraryCards = CloudLibraryApp.initDatabase((CloudLibraryApp) getApplicationContext()).libraryCardsDao().getLibraryCards();
        String[] patronIds = new String[0];
        if (libraryCards != null && !libraryCards.isEmpty()) {
            patronIds = new String[libraryCards.size()];
            for (int i = 0; i < libraryCards.size(); i++) {
                patronIds[i] = libraryCards.get(i).getPatronId();
            }
        }
        return patronIds;
    }

    private String getPushNotificationSubscriptionEndPoint() {
        FeatureProperties pushNotificationFeatureProperties = getPushNotificationFeatureProperties();
        return pushNotificationFeatureProperties != null ? pushNotificationFeatureProperties.getSubscriptionEndpoint() : null;
    }

    private String getPushNotificationSharedAccessKey() {
        FeatureProperties pushNotificationFeatureProperties = getPushNotificationFeatureProperties();
        return pushNotificationFeatureProperties != null ? pushNotificationFeatureProperties.getKey() : null;
    }

    /**
     * Looks up the current library card, then the features of its library, and returns the
     * properties of the first feature named exactly PushNotification. Returns null when there is
     * no current card, no features or no match. Each of the two getters above repeats this lookup.
     */
    private FeatureProperties getPushNotificationFeatureProperties() {
        CloudLibraryDb db = CloudLibraryApp.initDatabase((CloudLibraryApp) getApplicationContext());
        LibraryCard card = db.libraryCardsDao().getCurrentLibraryCard();
        if (card != null) {
            List<FeaturesItem> featuresItems = db.featureDao().getFeatures(card.getLibraryId());
            if (featuresItems != null) {
                for (FeaturesItem featuresItem : featuresItems) {
                    if (featuresItem.getFeatureName().equals("PushNotification")) {
                        return featuresItem.getFeatureProperties();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Prefixes each id in place and returns the same array, so {"42", "7"} becomes {"patron_42",
     * "patron_7"}; null or empty input returns null, and the registration then carries no tags.
     */
    private String[] prepareTags(String[] ids) {
        if (ids == null || ids.length <= 0) {
            return null;
        }
        int i = 0;
        for (String id : ids) {
            ids[i++] = PATRON_TAG_PREFIX + id;
        }
        return ids;
    }

    public static int getJobId() {
        return JOB_ID;
    }
}

/*
 * Loads the current patron's library messages and Twitter messages from a remote service and hands
 * them to a callback. Each call runs in three hops. A disk-IO task reads the current library card
 * and its library configuration. A network-IO task builds the service URL and token from them and
 * makes a blocking request. A main-thread task then delivers either a list or a failure string. A
 * missing card or configuration ends the call after the first hop with a failure string looked up
 * by key, and the two public methods differ only in request, result type and filtering.
 */
package com.gallevex.cloudlibrary.repository.messages;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.LegacyService;
import com.gallevex.cloudlibrary.api.model.GetLibraryMessagesRequest;
import com.gallevex.cloudlibrary.api.model.GetTwitterMessagesRequest;
import com.gallevex.cloudlibrary.api.model.LibraryMessage;
import com.gallevex.cloudlibrary.api.model.LibraryMessageResult;
import com.gallevex.cloudlibrary.api.model.LibraryMessagesResponse;
import com.gallevex.cloudlibrary.api.model.TwitterMessage;
import com.gallevex.cloudlibrary.api.model.TwitterMessageResult;
import com.gallevex.cloudlibrary.api.model.TwitterMessagesResponse;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.repository.BaseApiRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import retrofit2.Response;

/**
 * Holds no mutable state of its own: every field is final and set once in the constructor, so
 * separate calls share only these collaborators and each keeps its working data in local
 * variables.
 */
public class MessagesApiRepository extends BaseApiRepository implements MessagesRepository {
    private final AppExecutors appExecutors;
    private final ErrorParser errorParser;
    private final LibraryCardDao libraryCardDao;
    private final LibraryConfigurationDao libraryConfigurationDao;
    private final LegacyService legacyService;
    private final StringsProvider stringsProvider;

    /**
     * The ServiceEndPointDao is not kept in a field; it goes only to BaseApiRepository, which
     * supplies getReaktorServiceUrl used below.
     */
    @Inject
    public MessagesApiRepository(
            AppExecutors appExecutors,
            ErrorParser errorParser,
            LibraryCardDao libraryCardDao,
            LibraryConfigurationDao libraryConfigurationDao,
            LegacyService legacyService,
            ServiceEndPointDao serviceEndPointDao,
            StringsProvider stringsProvider) {
        super(serviceEndPointDao);
        this.appExecutors = appExecutors;
        this.errorParser = errorParser;
        this.libraryCardDao = libraryCardDao;
        this.libraryConfigurationDao = libraryConfigurationDao;
        this.legacyService = legacyService;
        this.stringsProvider = stringsProvider;
    }

    @Override
    public void getCurrentLibraryMessages(GetLibraryMessagesCallback callback) {
        // Database reads happen on the disk-IO executor, so this method returns at once and the
        // outcome arrives later through the callback.
        appExecutors.diskIO().execute(() -> {
            // load current library card
            LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
            // The card supplies both the library ID used to find the configuration and the token
            // sent with the request, so nothing further can run without it.
            if (libraryCard != null) {
                // load library configuration for library card
                LibraryConfiguration libraryConfiguration =
                        libraryConfigurationDao.getLibraryConfiguration(libraryCard.getLibraryId());
                // The configuration is needed to resolve the service URL; when it is absent the
                // call ends in the no_library_configuration failure further down.
                if (libraryConfiguration != null) {
                    // load library messages from network
                    appExecutors.networkIO().execute(() -> {
                        // This task runs on the network-IO executor and captures libraryCard and
                        // libraryConfiguration read on the disk thread; the synchronous execute()
                        // below blocks this thread until the response arrives.
                        String serverUrl = getReaktorServiceUrl(libraryConfiguration);
                        String authToken = libraryCard.getReaktorToken();

                        LibraryMessagesResponse responseBody = null;
                        // failureMessage stays null only on success, and that alone decides which
                        // callback runs; responseBody can still be null after a successful
                        // response with no body.
                        String failureMessage = null;

                        try {
                            // Every argument after the token is a fixed value sent unchanged on
                            // each call.
                            Response<LibraryMessagesResponse> response = legacyService
                                    .getLibraryMessages(
                                            serverUrl,
                                            new GetLibraryMessagesRequest(
                                                    authToken,
                                                    false,
                                                    true,
                                                    0,
                                                    20))
                                    .execute();
                            // Retrofit treats only 2xx codes as successful; any other status is
                            // turned into failure text.
                            if (response.isSuccessful()) {
                                responseBody = response.body();
                            } else {
                                // A present error body is parsed through errorParser. Without one,
                                // the numeric HTTP status is used as the text, so a 404 with no
                                // body yields "404".
                                if (response.errorBody() != null) {
                                    failureMessage = errorParser.parse(response.errorBody().string());
                                } else {
                                    failureMessage = String.valueOf(response.code());
                                }
                            }
                        } catch (IOException exception) {
                            // Network or read errors, including one thrown while reading the error
                            // body, are reduced to the fixed key io_exception.
                            failureMessage = "io_exception";
                        }

                        // keep only unread messages that are currently valid
                        if (failureMessage == null) {
                            // The list is created even when the body or result is null, so a
                            // successful response with no content yields an empty list rather than
                            // a failure.
                            List<LibraryMessage> messages = new ArrayList<>();
                            if (responseBody != null) {
                                LibraryMessageResult result = responseBody.getResult();
                                if (result != null) {
                                    for (LibraryMessage message : result.getMessages()) {
                                        // A message is kept only if it is unread and the current
                                        // time lies inside its optional validity window. A null
                                        // bound counts as open. For example, an unread message
                                        // valid from an hour ago with no end time is kept, while
                                        // one whose end time passed an hour ago is dropped.
                                        boolean show = !message.isRead();
                                        if (show && message.getValidFromTime() != null) {
                                            // Changing the zone to UTC does not move the instant,
                                            // so this compares epoch milliseconds with the current
                                            // time; a start equal to now is not yet before now and
                                            // hides the message.
                                            show &= new DateTime(message.getValidFromTime().getTime())
                                                    .withZone(DateTimeZone.UTC)
                                                    .isBeforeNow();
                                        }
                                        if (show && message.getValidUntilTime() != null) {
                                            show &= new DateTime(message.getValidUntilTime().getTime())
                                                    .withZone(DateTimeZone.UTC)
                                                    .isAfterNow();
                                        }
                                        if (show) {
                                            messages.add(message);
                                        }
                                    }
                                }
                            }
                            // messages is never reassigned, so the lambda can capture it directly,
                            // and onSuccess always receives a non-null list.
                            appExecutors.mainThread().execute(() ->
                                    callback.onSuccess(messages));
                        } else {
                            // failureMessage is reassigned above, so a final copy is needed before
                            // the main-thread lambda can capture it.
                            String finalFailureMessage = failureMessage;
                            appExecutors.mainThread().execute(() -> {
                                // Whether the text came from an error body, a status code or
                                // io_exception, it passes through errorParser once more here
                                // before reaching the callback.
                                String failure = errorParser.parse(finalFailureMessage);
                                callback.onFailure(failure);
                            });
                        }
                    });
                } else {
                    // Failures caused by missing local data are looked up by key in
                    // stringsProvider rather than passed through errorParser.
                    appExecutors.mainThread().execute(() -> {
                        String failure = stringsProvider.getString("no_library_configuration");
                        callback.onFailure(failure);
                    });
                }
            } else {
                appExecutors.mainThread().execute(() -> {
                    String failure = stringsProvider.getString("library_card_not_found");
                    callback.onFailure(failure);
                });
            }
        });
    }

    @Override
    public void getCurrentTwitterMessages(GetTwitterMessagesCallback callback) {
        // Uses the same disk, network and main-thread sequence as getCurrentLibraryMessages; only
        // the request and the handling of the result differ.
        appExecutors.diskIO().execute(() -> {
            // load current library card
            LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
            if (libraryCard != null) {

                // load library configuration for library card
                LibraryConfiguration libraryConfiguration =
                        libraryConfigurationDao.getLibraryConfiguration(libraryCard.getLibraryId());

                if (libraryConfiguration != null) {
                    // load twitter messages from network
                    appExecutors.networkIO().execute(() -> {
                        String serverUrl = getReaktorServiceUrl(libraryConfiguration);
                        String authToken = libraryCard.getReaktorToken();
                        // Unlike the library-messages request, this one also needs the
                        // configuration's reaktorId, sent with the card token and the fixed value
                        // 50.
                        String reaktorId = libraryConfiguration.getReaktorId();

                        TwitterMessagesResponse responseBody = null;
                        String failureMessage = null;

                        try {
                            Response<TwitterMessagesResponse> response = legacyService
                                    .getTwitterMessages(
                                            serverUrl,
                                            new GetTwitterMessagesRequest(authToken, reaktorId, 50))
                                    .execute();
                            if (response.isSuccessful()) {
                                responseBody = response.body();
                            } else {
                                if (response.errorBody() != null) {
                                    failureMessage = errorParser.parse(response.errorBody().string());
                                } else {
                                    failureMessage = String.valueOf(response.code());
                                }
                            }
                        } catch (IOException exception) {
                            failureMessage = "io_exception";
                        }

                        // Tweets get no read or validity filtering; every returned message is
                        // passed on in the order received.
                        if (failureMessage == null) {
                            List<TwitterMessage> tweets = new ArrayList<>();
                            if (responseBody != null) {
                                TwitterMessageResult result = responseBody.getResult();
                                // A null result, a null list or an empty list all end in an empty,
                                // non-null list for onSuccess.
                                if (result != null
                                        && result.getMessages() != null
                                        && !result.getMessages().isEmpty()) {
                                    tweets.addAll(result.getMessages());
                                }
                            }
                            appExecutors.mainThread().execute(() ->
                                    callback.onSuccess(tweets));
                        } else {
                            String finalFailureMessage = failureMessage;
                            appExecutors.mainThread().execute(() -> {
                                String failure = errorParser.parse(finalFailureMessage);
                                callback.onFailure(failure);
                            });
                        }
                    });
                } else {
                    appExecutors.mainThread().execute(() -> {
                        String failure = stringsProvider.getString("no_library_configuration");
                        callback.onFailure(failure);
                    });
                }
            } else {
                // A missing card fails before any network work is scheduled.
                appExecutors.mainThread().execute(() -> {
                    String failure = stringsProvider.getString("library_card_not_found");
                    callback.onFailure(failure);
                });
            }
        });
    }
}

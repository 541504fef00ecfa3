/*
 * Fetches a patron's account balance from a remote service for a given library card and reports it
 * through a callback. getBalance resolves a per-library base URL through the superclass and
 * appends the library and patron path. It runs a blocking request on the network-IO executor, then
 * posts either the response body or a parsed failure string to the main thread. Every other method
 * of the notifications interface throws UnsupportedOperationException here, so this class serves
 * only balance lookups.
 */
package com.gallevex.cloudlibrary.repository.notifications;

import androidx.lifecycle.LiveData;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.PatronBalanceService;
import com.gallevex.cloudlibrary.api.model.BalanceResponse;
import com.gallevex.cloudlibrary.api.model.PatronSummaryResponse;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.db.model.HomeNotification;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.repository.BaseApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Marked as a single scoped instance; it keeps only injected collaborators and no per-call state,
 * so concurrent getBalance calls do not share data.
 */
@Singleton
public class HomeNotificationsApiRepository extends BaseApiRepository implements HomeNotificationsRepository {

    private static final String BALANCE_SERVICE = "PatronAccountBalance";
    private AppExecutors appExecutors;
    private PatronBalanceService balanceService;
    private ErrorParser errorParser;

    /**
     * serviceEndPointDao goes only to BaseApiRepository, which provides
     * getPatronAccountBalanceBaseUrl used in getBalance.
     */
    @Inject
    public HomeNotificationsApiRepository(AppExecutors appExecutors, PatronBalanceService balanceService,
                                   ErrorParser errorParser, ServiceEndPointDao serviceEndPointDao){
        super(serviceEndPointDao);
        this.appExecutors = appExecutors;
        this.balanceService = balanceService;
        this.errorParser = errorParser;
    }

    /**
     * Throws on every call, as does every method below except getBalance; callers relying on
     * stored notifications cannot use this class for them.
     */
    @Override
    public LiveData<List<HomeNotification>> getAllNotificationsByCardId(int cardId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getAllNotificationsByCardId(int cardId, GetAllNotificationsCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getNotificationById(int id, GetNotificationCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getNotificationByCardIdAndStatus(int cardId, int status, GetAllNotificationsCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeNotificationById(int id, RemoveNotificationByIdCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateNotification(HomeNotification notification, UpdateNotificationsCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeAllNotifications(RemoveAllNotificationsCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeAllNotificationsByCardIdAndStatus(int cardId, int status, RemoveAllNotificationsCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addNotifications(List<HomeNotification> notifications, AddNotificationsCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addNotification(HomeNotification notification, AddNotificationsCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void createOrRemoveNotifications(int cardId, PatronSummaryResponse patronSummaryResponse, boolean isAvailable, AddNotificationsCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeAllNotificationsByCardId(int cardId, RemoveNotificationByIdCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void dismissNotificationById(int id, DismissNotificationCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getAllNotifications(GetAllNotificationsCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getBalance(LibraryCard libraryCard, GetBalanceNotificationCallback callback) {
        // The whole lookup, including the base-URL query, runs on the network-IO executor, and the
        // caller returns immediately.
        appExecutors.networkIO().execute(() -> {
            BalanceResponse balanceResponse = null;
            String failureMessage = null;
            try {
                // When the lookup by library ID returns null, the request is skipped and both
                // locals stay null, so the callback receives onBalanceLoaded(null) rather than a
                // failure.
                String serviceUrl = getPatronAccountBalanceBaseUrl(libraryCard.getLibraryId());
                if (serviceUrl != null) {
                    // For example, base URL B, library ID L1 and patron ID P9 produce
                    // B/api/L1/patron/P9/balance.
                    serviceUrl += "/api/"
                            + libraryCard.getLibraryId()
                            + "/patron/"
                            + libraryCard.getPatronId()
                            + "/balance";
                    // The request body is built by BooksApiRepository.createPatronItemRequest from
                    // the same card, and the call blocks this thread until the response arrives.
                    Response<BalanceResponse> response = this.balanceService.getBalance(serviceUrl, BooksApiRepository.createPatronItemRequest(libraryCard)).execute();
                    if(response.isSuccessful()){
                        balanceResponse = response.body();
                    }
                    else{
                        ResponseBody errorBody = response.errorBody();
                        // A missing error body becomes an empty string. The raw text is kept here
                        // and parsed once, later, on the main thread.
                        failureMessage = errorBody != null ? errorBody.string() : "";
                    }
                }
            } catch (IOException exception) {
                // Covers any IOException in the block, including one thrown while reading the
                // error body.
                failureMessage = "io_exception";
            }
            if(failureMessage == null){
                // balanceResponse is reassigned above, so it is copied into a final local for the
                // lambda; a successful response with no body also reaches onBalanceLoaded as null.
                BalanceResponse finalResponse = balanceResponse;
                appExecutors.mainThread().execute(() -> callback.onBalanceLoaded(finalResponse));
            }
            else{
                String finalFailureMessage = failureMessage;
                appExecutors.mainThread().execute(() -> {
                    // errorParser turns the raw error text or io_exception into the message passed
                    // to onBalanceNotLoaded.
                    String message = errorParser.parse(finalFailureMessage);
                    callback.onBalanceNotLoaded(message);
                });
            }
        });
    }

}

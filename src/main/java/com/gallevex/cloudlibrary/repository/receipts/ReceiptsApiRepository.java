/*
 * Lists a patron's past items and changes them through three services. Paged receipts and the
 * read, favorite and hidden flags go to the patron account service. Renewals go to the circulation
 * service, and holds to the legacy service using the library's stored configuration. All requests
 * block on the network executor. Most single-receipt changes go through update(), or directly
 * through renewBook and holdBook, and each ends in post(). That method puts exactly one success or
 * failure on the main thread, with the Receipt updated in place only when the change succeeded.
 */
package com.gallevex.cloudlibrary.repository.receipts;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.CirculationService;
import com.gallevex.cloudlibrary.api.LegacyService;
import com.gallevex.cloudlibrary.api.PatronAccountService;
import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.api.model.ActionOperationResponse;
import com.gallevex.cloudlibrary.api.model.HoldBookModel;
import com.gallevex.cloudlibrary.api.model.PatronItemsResponse;
import com.gallevex.cloudlibrary.api.model.RenewBookRequest;
import com.gallevex.cloudlibrary.api.model.RenewBookResponse;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.model.Receipt;
import com.gallevex.cloudlibrary.repository.BaseApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Receipts from the patron account service (the account items with status "history"); renewals
 * from the circulation service and holds from the legacy service.
 */
public class ReceiptsApiRepository extends BaseApiRepository implements ReceiptsRepository {

    private final AppExecutors appExecutors;
    private final ErrorParser errorParser;
    private final PatronAccountService patronAccountService;
    private final CirculationService circulationService;
    private final LegacyService legacyService;
    /**
     * Used only by holdBook, to find the library's legacy service URL.
     */
    private final LibraryConfigurationDao libraryConfigurationDao;

    @Inject
    public ReceiptsApiRepository(AppExecutors appExecutors, ErrorParser errorParser, PatronAccountService patronAccountService, CirculationService circulationService,
                                 LegacyService legacyService, LibraryConfigurationDao libraryConfigurationDao, LibraryCardDao libraryCardDao,
                                 ServiceEndPointDao serviceEndPointDao) {
        // The card DAO and endpoint DAO serve BaseApiRepository, which resolves the account and
        // circulation base URLs.
        super(libraryCardDao, serviceEndPointDao);
        this.appExecutors = appExecutors;
        this.errorParser = errorParser;
        this.patronAccountService = patronAccountService;
        this.circulationService = circulationService;
        this.legacyService = legacyService;
        this.libraryConfigurationDao = libraryConfigurationDao;
    }

    /**
     * For account base "A", library "L7" and patron "P9", this gives "A/api/L7/patron/P9/account".
     * update() appends a path to it, for example "/item/read/123".
     */
    private String getAccountUrl(LibraryCard libraryCard) {
        return getPatronAccountBaseUrl(libraryCard.getLibraryId()) + "/api/" + libraryCard.getLibraryId() + "/patron/" + libraryCard.getPatronId() + "/account";
    }

    @Override
    public void loadNextPage(int segment, int segmentSize, SortOptions[] sortOptions, String filterReturned, String filterFormats, String filterFavorites,
                             String filterRead, LibraryCard libraryCard, GetReceiptsCallback callback) {
        appExecutors.networkIO().execute(() -> {
            // A null sortOptions array becomes an empty array, so no sort parameter is sent
            // instead of a null being dereferenced.
            String[] sortParams = new String[sortOptions != null ? sortOptions.length : 0];
            for (int i = 0; i < sortParams.length; i++) {
                sortParams[i] = sortOptions[i].getValue();
            }
            String error = "io_exception";
            PatronItemsResponse body = null;
            try {
                // The status is fixed to "history", so only past items come back. Paging is by
                // segment index and segment size, and the filters are passed through unchanged.
                Response<PatronItemsResponse> response = patronAccountService.getReceipts(getAccountUrl(libraryCard) + "/items", filterFormats, "history", sortParams,
                        filterReturned, filterFavorites, filterRead, segment, segmentSize, BooksApiRepository.createPatronItemRequest(libraryCard)).execute();
                if (response.isSuccessful()) {
                    error = null;
                    body = response.body();
                } else {
                    // The raw body, or else the status code, becomes the error and is later passed
                    // both parsed and raw to onReceiptsNotLoaded.
                    error = response.errorBody() != null ? response.errorBody().string() : String.valueOf(response.code());
                }
            } catch (IOException ignored) {
            }
            PatronItemsResponse result = body;
            String finalError = error;
            appExecutors.mainThread().execute(() -> {
                if (finalError == null) callback.onReceiptsLoaded(result);
                else callback.onReceiptsNotLoaded(errorParser.parse(finalError), finalError);
            });
        });
    }

    @Override
    public void setRead(LibraryCard libraryCard, Receipt receipt, UpdateReceiptCallback callback) {
        // The new value is the inverse of the current flag, computed before the request. A receipt
        // read as false sends true, and only a successful response sets it to true locally.
        boolean read = !receipt.isRead();
        update(libraryCard, "/item/read/" + receipt.getCatalogItemId(), url -> patronAccountService.setRead(url, read), receipt,
                () -> receipt.setRead(read), callback);
    }

    @Override
    public void setFavorite(LibraryCard libraryCard, Receipt receipt, UpdateReceiptCallback callback) {
        // Same toggle as setRead, for the favourite flag: the local flag changes only after the
        // server accepts the change.
        boolean favorite = !receipt.isFavourite();
        update(libraryCard, "/item/favorite/" + receipt.getCatalogItemId(), url -> patronAccountService.setFavorite(url, favorite), receipt,
                () -> receipt.setFavourite(favorite), callback);
    }

    @Override
    public void setHidden(LibraryCard libraryCard, Receipt receipt, boolean hidden, HideReceiptCallback callback) {
        // Here hidden is an explicit value, not a toggle. The callback is passed where an
        // UpdateReceiptCallback is expected, so on success it gets onHideFinished and then
        // onReceiptUpdated, both on the main thread.
        update(libraryCard, "/item/hidden/" + receipt.getCatalogItemId(), url -> patronAccountService.setHidden(url, hidden), receipt,
                () -> {
                    receipt.setHidden(hidden);
                    appExecutors.mainThread().execute(callback::onHideFinished);
                }, callback);
    }

    @Override
    public void setAllHidden(LibraryCard libraryCard, boolean hidden, HideReceiptCallback callback) {
        // No receipt is involved, so null goes to update(). Failures therefore reach
        // onReceiptNotUpdated with a null receipt.
        update(libraryCard, "/items/hidden", url -> patronAccountService.setAllHidden(url, hidden), null,
                () -> appExecutors.mainThread().execute(callback::onHideFinished), new UpdateReceiptCallback() {
                    @Override
                    public void onReceiptUpdated(Receipt receipt) {
                    }

                    @Override
                    public void onReceiptNotUpdated(Receipt receipt, String error) {
                        callback.onReceiptNotUpdated(receipt, error);
                    }
                });
    }

    @Override
    public void renewBook(LibraryCard libraryCard, Receipt receipt, UpdateReceiptCallback callback) {
        appExecutors.networkIO().execute(() -> {
            // The circulation URL uses the receipt's item id, not its catalog item id, and ends in
            // "/renew". The card's barcode and PIN go in the request body.
            String url = getCirculationBaseUrl(libraryCard.getLibraryId()) + "/api/" + libraryCard.getLibraryId() + "/patron/" + libraryCard.getPatronId()
                    + "/circulation/item/" + receipt.getItemId() + "/renew";
            String error = null;
            try {
                Response<RenewBookResponse> response = circulationService.renewBook(url, new RenewBookRequest(libraryCard.getBarcodeNumber(), libraryCard.getPin())).execute();
                if (response.isSuccessful()) {
                    // A success without a body still counts as renewed; the due date is then left
                    // unchanged.
                    if (response.body() != null) receipt.setDueDate(response.body().getDueDate());
                } else {
                    error = response.errorBody() != null ? response.errorBody().string() : String.valueOf(response.code());
                }
            } catch (IOException e) {
                error = "io_exception";
            }
            // After any successful renewal, the receipt is marked as not renewable again.
            if (error == null) receipt.setCanRenew(false);
            post(receipt, error, callback);
        });
    }

    @Override
    public void holdBook(LibraryCard libraryCard, Receipt receipt, UpdateReceiptCallback callback) {
        appExecutors.networkIO().execute(() -> {
            // The configuration is read from the local DAO on the network thread and supplies the
            // legacy service URL for the request.
            LibraryConfiguration configuration = libraryConfigurationDao.getLibraryConfiguration(libraryCard.getLibraryId());
            String error = null;
            try {
                Response<ActionOperationResponse> response = legacyService.triggerHold(getReaktorServiceUrl(configuration),
                        new HoldBookModel(libraryCard.getReaktorToken(), receipt.getItemId(), receipt.isHeld())).execute();
                if (!response.isSuccessful()) {
                    error = response.errorBody() != null ? response.errorBody().string() : String.valueOf(response.code());
                } else if (response.body() != null && response.body().getError() != null) {
                    error = response.body().getError().getMessage();
                } else {
                    receipt.setHeld(!receipt.isHeld());
                }
            } catch (IOException e) {
                error = "io_exception";
            }
            post(receipt, error, callback);
        });
    }

    /**
     * Defers building the Retrofit call until update() has resolved the full URL on the network
     * thread.
     */
    private interface AccountCall {
        Call<Void> create(String url);
    }

    /**
     * Sends the call for the account URL plus path; the URL is resolved on the network thread.
     */
    private void update(LibraryCard libraryCard, String path, AccountCall accountCall, Receipt receipt, Runnable onSuccess, UpdateReceiptCallback callback) {
        appExecutors.networkIO().execute(() -> {
            String error = null;
            try {
                Response<Void> response = accountCall.create(getAccountUrl(libraryCard) + path).execute();
                // The success runnable runs on the network thread before post(). Runnables that
                // notify callers must post to the main thread themselves, as setHidden does.
                if (response.isSuccessful()) onSuccess.run();
                else error = String.valueOf(response.code());
            } catch (IOException e) {
                error = "io_exception";
            }
            post(receipt, error, callback);
        });
    }

    /**
     * This is the single exit for the receipt changes: null error means success, and any other
     * string goes through ErrorParser before onReceiptNotUpdated.
     */
    private void post(Receipt receipt, String error, UpdateReceiptCallback callback) {
        appExecutors.mainThread().execute(() -> {
            if (error == null) callback.onReceiptUpdated(receipt);
            else callback.onReceiptNotUpdated(receipt, errorParser.parse(error));
        });
    }
}

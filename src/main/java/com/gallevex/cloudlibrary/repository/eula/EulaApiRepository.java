/*
 * Sends a patron's accepted EULA version to the patron profile service and reports the outcome
 * through a callback. updateEulaVersion builds the request URL from the card's library and patron
 * ids and runs the blocking call on the network executor. It then posts either the success or the
 * failure method to the main-thread executor, so the callback runs there rather than on the
 * network thread.
 */
package com.gallevex.cloudlibrary.repository.eula;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.PatronProfileService;
import com.gallevex.cloudlibrary.api.model.UpdatePatronProfileEula;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.repository.BaseApiRepository;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class EulaApiRepository extends BaseApiRepository implements EulaRepository {
    private final PatronProfileService patronProfileService;
    private final AppExecutors appExecutors;

    @Inject
    public EulaApiRepository(AppExecutors appExecutors,
                             PatronProfileService patronProfileService,
                             ServiceEndPointDao serviceEndPointDao) {
        super(serviceEndPointDao);
        this.appExecutors = appExecutors;
        this.patronProfileService = patronProfileService;
    }

    @Override
    public void updateEulaVersion(LibraryCard libraryCard, UpdateEulaVersionCallback updateEulaVersionCallback) {
        appExecutors.networkIO().execute(() -> {
            final String url = getPatronProfileBaseUrl(libraryCard.getLibraryId())
                    + "/api/" + libraryCard.getLibraryId() + "/patron/" + libraryCard.getPatronId() + "/eula";
            // failureCode stays null only when the call returned a 2xx response, and any non-null
            // value selects the failure callback; for example, a 404 response sets it to "404".
            String failureCode = null;

            try {
                UpdatePatronProfileEula apiEula = new UpdatePatronProfileEula();
                apiEula.setEulaVersion(libraryCard.getLatestEulaVersion());
                Response<Void> response = patronProfileService.updatePatronEula(url, apiEula).execute();

                if (!response.isSuccessful()) {
                    failureCode = String.valueOf(response.code());
                }
            } catch (IOException exception) {
                // Network errors take the same failure path as HTTP errors; the recorded text is
                // not passed on, because the failure callback takes no arguments.
                failureCode = exception.toString();
            }

            if (failureCode == null) {
                appExecutors
                        .mainThread()
                        .execute(updateEulaVersionCallback::onUpdateEulaVersionSuccess);
            } else {
                appExecutors
                        .mainThread()
                        .execute(updateEulaVersionCallback::onUpdateEulaVersionFailure);
            }
        });
    }
}

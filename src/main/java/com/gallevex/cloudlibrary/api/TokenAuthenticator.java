package com.gallevex.cloudlibrary.api;

import com.gallevex.cloudlibrary.api.model.LogInResponse;
import com.gallevex.cloudlibrary.api.model.LoginRequest;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.model.LibraryCard;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers a 401 on a request made with the current card's token: logs the card in again with its
 * stored barcode and PIN (POST {configuration base}/api/{libraryId}/patronauth), stores the new
 * tokens and repeats the request once with the new token.
 */
public class TokenAuthenticator implements Authenticator {

    private final LibraryConfigurationService authenticationService;

    private final LibraryCardDao libraryCardDao;

    public TokenAuthenticator(LibraryConfigurationService authenticationService, LibraryCardDao libraryCardDao) {
        this.authenticationService = authenticationService;
        this.libraryCardDao = libraryCardDao;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        if (response.priorResponse() != null) {
            return null;
        }
        LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
        if (libraryCard == null) {
            return null;
        }
        String sentAuthorization = response.request().header("Authorization");
        if (sentAuthorization != null && !sentAuthorization.equals(libraryCard.getAuthToken())) {
            return null;
        }
        String token = refreshToken(authenticationService, libraryCardDao, libraryCard);
        if (token == null) {
            return null;
        }
        return response.request().newBuilder().header("Authorization", libraryCard.getAuthToken()).build();
    }

    /**
     * Logs the card in again and saves the new tokens on it; returns the new token, or null when
     * the login fails.
     */
    public static String refreshToken(LibraryConfigurationService service, LibraryCardDao libraryCardDao, LibraryCard libraryCard) throws IOException {
        if (libraryCard.getBarcodeNumber() == null || libraryCard.getLibraryId() == null) {
            return null;
        }
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setLogin(libraryCard.getBarcodeNumber());
        if (libraryCard.getPin() != null && !libraryCard.getPin().isEmpty()) {
            loginRequest.setPin(libraryCard.getPin());
        }
        retrofit2.Response<LogInResponse> loginResponse =
                service.logIn("api/" + libraryCard.getLibraryId() + "/patronauth", loginRequest).execute();
        LogInResponse body = loginResponse.body();
        if (!loginResponse.isSuccessful() || body == null || body.getToken() == null) {
            return null;
        }
        libraryCard.setToken(body.getToken());
        if (body.getReaktorToken() != null) {
            libraryCard.setReaktorToken(body.getReaktorToken());
        }
        libraryCardDao.update(libraryCard);
        return body.getToken();
    }
}

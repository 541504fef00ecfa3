/*
 * Runs in the OkHttp chain for each outgoing request, reading the current library card from the
 * DAO and asking TokenAuthenticator for a token when the card has none. The request then goes on
 * with the card's auth header. Requests that already carry Authorization, requests made with no
 * current card, and requests whose refresh returns null go on unchanged.
 */
package com.gallevex.cloudlibrary.utils;

import com.gallevex.cloudlibrary.api.LibraryConfigurationService;
import com.gallevex.cloudlibrary.api.TokenAuthenticator;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.model.LibraryCard;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the current card's "Authorization: Bearer <token>" to each request that carries no
 * Authorization of its own; a card without a token is logged in first.
 */
public class AuthenticationInterceptor implements Interceptor {

    private final LibraryCardDao libraryCardDao;

    private final LibraryConfigurationService authenticationService;

    public AuthenticationInterceptor(LibraryCardDao libraryCardDao, LibraryConfigurationService authenticationService) {
        this.libraryCardDao = libraryCardDao;
        this.authenticationService = authenticationService;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("Authorization") != null) {
            return chain.proceed(request);
        }
        // Read again for every request, so a change of current card applies from the next call.
        LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
        if (libraryCard == null) {
            return chain.proceed(request);
        }
        if (libraryCard.getToken() == null || libraryCard.getToken().isEmpty()) {
            if (TokenAuthenticator.refreshToken(authenticationService, libraryCardDao, libraryCard) == null) {
                return chain.proceed(request);
            }
        }
        // The header is read from the same card object passed to refreshToken, not from the value
        // that call returned.
        return chain.proceed(request.newBuilder().header("Authorization", libraryCard.getAuthToken()).build());
    }
}

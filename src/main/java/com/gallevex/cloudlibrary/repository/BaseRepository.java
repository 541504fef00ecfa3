package com.gallevex.cloudlibrary.repository;

import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;

/**
 * Base of the repositories that reach the legacy (Reaktor) service.
 */
public abstract class BaseRepository {

    /**
     * The legacy service endpoint named by the library's stored configuration.
     */
    protected String getReaktorServiceUrl(LibraryConfiguration libraryConfiguration) {
        return libraryConfiguration != null ? libraryConfiguration.getReaktorServiceUrl() : null;
    }
}

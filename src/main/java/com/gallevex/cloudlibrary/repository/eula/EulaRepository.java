/*
 * Contract for recording a library card's accepted EULA version, with success or failure reported
 * asynchronously through a no-argument callback.
 */
package com.gallevex.cloudlibrary.repository.eula;

import com.gallevex.cloudlibrary.db.model.LibraryCard;

public interface EulaRepository {
    interface UpdateEulaVersionCallback {
        void onUpdateEulaVersionSuccess();
        void onUpdateEulaVersionFailure();
    }

    void updateEulaVersion(LibraryCard libraryCard, UpdateEulaVersionCallback updateEulaVersionCallback);
}

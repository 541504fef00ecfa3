package com.gallevex.cloudlibrary.repository.avatars;

import com.gallevex.cloudlibrary.db.model.Avatar;

import java.util.List;

/**
 * The avatars a library offers its patrons: fetched from the configuration service and kept per
 * card on the device. Results arrive on the main thread.
 */
public interface AppVisualsRepository {

    void getAvatarsByLibraryId(String baseUrl, String libraryId, GetAvatarsCallback callback);

    void getAvatarsByCardId(int cardId, GetAvatarsCallback callback);

    void saveAvatars(List<Avatar> avatars, AvatarsActionCallback callback);

    void updateAvatars(List<Avatar> avatars, AvatarsActionCallback callback);

    void removeAllAvatarsByCardId(int cardId, AvatarsActionCallback callback);

    interface GetAvatarsCallback {
        void onAvatarsLoaded(List<Avatar> avatars);

        void onAvatarsNotLoaded(String error);
    }

    /**
     * May be null; called once the change is stored.
     */
    interface AvatarsActionCallback {
        void onActionDone();
    }
}

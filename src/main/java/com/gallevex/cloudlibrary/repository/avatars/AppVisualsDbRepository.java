/*
 * Stores and reads avatars on the device, keyed by card, through AvatarDao. It makes no network
 * calls: getAvatarsByLibraryId throws UnsupportedOperationException, and AppVisualsApiRepository
 * implements it instead. Every DAO call runs on the disk executor. Each result or completion is
 * then posted to the main-thread executor, so callers are notified only after the write or read
 * has finished.
 */
package com.gallevex.cloudlibrary.repository.avatars;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.db.dao.AvatarDao;
import com.gallevex.cloudlibrary.db.model.Avatar;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The avatars stored on the device for each card.
 */
@Singleton
public class AppVisualsDbRepository implements AppVisualsRepository {

    private final AppExecutors appExecutors;

    private final AvatarDao avatarDao;

    @Inject
    public AppVisualsDbRepository(AppExecutors appExecutors, AvatarDao avatarDao) {
        this.appExecutors = appExecutors;
        this.avatarDao = avatarDao;
    }

    @Override
    public void getAvatarsByLibraryId(String baseUrl, String libraryId, GetAvatarsCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getAvatarsByCardId(int cardId, GetAvatarsCallback callback) {
        appExecutors.diskIO().execute(() -> {
            List<Avatar> avatars = avatarDao.getAvatarsByCardId(cardId);
            // The list from the DAO is handed to the callback as is. Unlike the write methods,
            // this callback has no null check.
            appExecutors.mainThread().execute(() -> callback.onAvatarsLoaded(avatars));
        });
    }

    @Override
    public void saveAvatars(List<Avatar> avatars, AvatarsActionCallback callback) {
        appExecutors.diskIO().execute(() -> {
            // done() runs only after insert returns, so onActionDone means the rows are written.
            avatarDao.insert(avatars);
            done(callback);
        });
    }

    @Override
    public void updateAvatars(List<Avatar> avatars, AvatarsActionCallback callback) {
        appExecutors.diskIO().execute(() -> {
            avatarDao.updateAvatars(avatars);
            done(callback);
        });
    }

    @Override
    public void removeAllAvatarsByCardId(int cardId, AvatarsActionCallback callback) {
        appExecutors.diskIO().execute(() -> {
            avatarDao.deleteAllAvatarsByCardId(cardId);
            done(callback);
        });
    }

    /**
     * Write callbacks are optional. A null callback makes the write fire-and-forget with no
     * main-thread post.
     */
    private void done(AvatarsActionCallback callback) {
        if (callback != null) {
            appExecutors.mainThread().execute(callback::onActionDone);
        }
    }
}

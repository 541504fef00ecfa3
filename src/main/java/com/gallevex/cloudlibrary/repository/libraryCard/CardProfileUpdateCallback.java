/*
 * Merges a fetched patron profile into a locally stored library card and saves the result. The
 * work starts when a card lookup calls onLibraryCardLoaded. The body of the held Retrofit response
 * then supplies the age classification, theme, nickname and avatar. After that, the card's custom
 * avatar row is rewritten to match, and the card is saved through the card database repository.
 * The outcome goes to a ProfileFetchedAndUpdatedCallback, which may be null, and on failure it
 * always carries a null message.
 */
package com.gallevex.cloudlibrary.repository.libraryCard;

import com.gallevex.cloudlibrary.api.model.ProfilePreferences;
import com.gallevex.cloudlibrary.api.model.ProfileResponse;
import com.gallevex.cloudlibrary.db.model.Avatar;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsRepository;
import com.gallevex.cloudlibrary.utils.Avatars;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

import retrofit2.Response;

@SuppressWarnings("ALL")
class CardProfileUpdateCallback implements LibraryCardRepository.GetLibraryCardCallback {

    /**
     * Supplies the card and avatar database repositories and the executors used to post results.
     */
    final LibraryCardApiRepository repository;
    /**
     * The body is cast to ProfileResponse without a check, so a body of any other type throws
     * ClassCastException, while a null body takes the failure branch.
     */
    final Response finalResponse;
    /**
     * May be null; every path that reports a result checks it first.
     */
    final LibraryCardRepository.ProfileFetchedAndUpdatedCallback callback;

    CardProfileUpdateCallback(LibraryCardApiRepository repository, Response finalResponse, LibraryCardRepository.ProfileFetchedAndUpdatedCallback updateCallback) {
        this.repository = repository;
        this.finalResponse = finalResponse;
        this.callback = updateCallback;
    }

    @Override
    public void onLibraryCardLoaded(LibraryCard libraryCard) {

        ProfileResponse updateProfile = (ProfileResponse) finalResponse.body();
        if (updateProfile != null) {
           // The age classification is copied even when it is null, but the allowed list below
           // overwrites the card only when it is non-empty, so an empty list keeps the old value.
           libraryCard.setAgeClassification(updateProfile.getAgeClassification());
           List<String> ageClass = updateProfile.getAllowedAgeClassifications();
            if (null != ageClass && !ageClass.isEmpty()) {
                // Stored as one comma-joined string, so a list of "A" and "T" becomes "A,T".
                libraryCard.setAllowedAgeClassifications(StringUtils.join(ageClass, ","));
            }
            final ProfilePreferences profilePreferences = updateProfile.getPreferences();
            if (profilePreferences != null) {
                libraryCard.setThemeId(profilePreferences.getThemeId());
                libraryCard.setNickName(profilePreferences.getNickname());
                if (profilePreferences.getAvatar().getAvatarId().equals(Avatars.CUSTOM_AVATAR.getAvatarId())) {
                    // A custom avatar keeps its local link unless the card currently holds a remote URL
                    final String avatarLink = libraryCard.getAvatarUrl();
                    // Only a link that contains "http" is replaced by the server's link. A null or
                    // local path stays as it is, so null stays null and a file path is kept.
                    if (null != avatarLink && avatarLink.contains("http")) {
                        libraryCard.setAvatarUrl(profilePreferences.getAvatar().getAvatarLink());
                    } else {
                        libraryCard.setAvatarUrl(avatarLink);
                    }
                } else {
                    libraryCard.setAvatarUrl(profilePreferences.getAvatar().getAvatarLink());
                }
                libraryCard.setAvatarId(profilePreferences.getAvatar().getAvatarId());
                // The update time is stamped only when preferences were present.
                libraryCard.setLastUpdated(DateTime.now());
                // The avatar update starts before the card is saved, and the reported result
                // depends only on the card save. A failure to load avatars is silently ignored.
                repository.appVisualsDbRepository.getAvatarsByCardId(libraryCard.getId(), new AppVisualsRepository.GetAvatarsCallback() {
                    @Override
                    public void onAvatarsLoaded(List<Avatar> avatars) {
                        for (Avatar avatar : avatars) {
                            // Only the first custom-avatar row is touched. It takes the card's
                            // resolved URL when the profile chose the custom avatar, and otherwise
                            // its link is cleared.
                            if (avatar.getAvatarId().equals(Avatars.CUSTOM_AVATAR.getAvatarId())) {
                                if (Avatars.CUSTOM_AVATAR.getAvatarId().equals(profilePreferences.getAvatar().getAvatarId())) {
                                    avatar.setAvatarLink(libraryCard.getAvatarUrl());
                                } else {
                                    avatar.setAvatarLink(null);
                                }
                                break;
                            }
                        }
                        // Every loaded avatar is written back, changed or not, and no completion
                        // callback is given.
                        repository.appVisualsDbRepository.updateAvatars(avatars, null);
                    }

                    @Override
                    public void onAvatarsNotLoaded(String message) {

                    }
                });
                repository.cardDbRepository.updateCard(libraryCard, new LibraryCardRepository.UpdateLibraryCardsCallback() {
                    @Override
                    public void onCardsUpdated() {
                        if (callback != null) {
                            // Success hands back the same card instance that was just modified and
                            // saved.
                            repository.appExecutors.mainThread().execute(() -> callback.onSuccess(libraryCard));
                        }
                    }

                    @Override
                    public void onCardsNotUpdated(String message) {
                        if (callback != null) {
                            repository.appExecutors.mainThread().execute(() -> callback.onFailure(null));
                        }
                    }
                });
            } else if (callback != null) {
                callback.onFailure(null);
            }
        } else {
            // A null response body leaves the card untouched and reports failure.
            if (callback != null) {
                repository.appExecutors.mainThread().execute(() -> callback.onFailure(null));
            }
        }
    }

    /**
     * With no card to merge into, failure is reported without reading the response.
     */
    @Override
    public void onLibraryCardNotLoaded() {
        if (callback != null) {
            repository.appExecutors.mainThread().execute(() -> callback.onFailure(null));
        }
    }
}

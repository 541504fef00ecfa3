package io.audioengine.mobile;

import io.audioengine.model.ContentLicenseBundle;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;

/**
 * Provides easy way to retrieve account level content information
 */
public class AccountEngine {

  AudioEngineService audioEngineService;

  @Inject
  public AccountEngine(AudioEngineService audioEngineService) {
    this.audioEngineService = audioEngineService;
  }

  /**
   * Retrieves metadata for requested content
   *
   * @param accountId The identifier for the account you want to access content for.
   * @param contentId The identifier for the content you want to access
   */
  public Observable<Response<ContentWrapper>> content(final String accountId, final String contentId) {
    // The Observable is returned as is, so no request is assumed until it is subscribed.
    return audioEngineService.content(accountId, contentId);
  }

  /**
   * Retrieves content list, a paginated response, for requested account
   *
   * @param accountId The identifier for the account you want to access content for.
   * @param page      The page number.
   * @param pageSize  The number of content to retrieve.
   */
  public Observable<Response<List<Content>>> contentList(final String accountId, final Integer page, final Integer pageSize) {
    // The fourth argument is always null from here. Page numbering and size limits are left to the
    // service.
    return audioEngineService.contentList(accountId, page, pageSize, null);
  }

  /**
   * Same paging as contentList, returning content paired with its licenses. The fourth argument is
   * always null.
   */
  public Observable<Response<List<ContentLicenseBundle>>> contentAndLicenses(final String accountId, final Integer page, final Integer pageSize) {
    return audioEngineService.contentAndLicenses(accountId, page, pageSize, null);
  }
}

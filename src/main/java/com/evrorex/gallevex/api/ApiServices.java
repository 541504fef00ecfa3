/*
 * Declares the Retrofit HTTP contract for the app's backend calls: news sources and articles,
 * community posts and follows, magazine issues and metadata, library lookups, bookmarks and
 * favourites, accounts, ads, and purchase checks and receipts. Every method returns a retrofit2
 * Call. Retrofit builds the request from the annotations only when the caller runs execute or
 * enqueue, and each Call runs once, so a retry needs clone. Paths without a leading slash resolve
 * against the base URL of the Retrofit instance created from this interface, while the few with a
 * leading slash start at that host's root. Responses become model objects through whatever
 * converter that instance was configured with.
 */
package com.evrorex.gallevex.api;

import com.evrorex.gallevex.models.AccentureModel;
import com.evrorex.gallevex.models.AddArticle;
import com.evrorex.gallevex.models.AddArticleResponse;
import com.evrorex.gallevex.models.AddBookMarkModel;
import com.evrorex.gallevex.models.AddClipMark;
import com.evrorex.gallevex.models.AddInterest;
import com.evrorex.gallevex.models.AddMyFavourite;
import com.evrorex.gallevex.models.AdvertisementCampign;
import com.evrorex.gallevex.models.AppConfigModel;
import com.evrorex.gallevex.models.Banners;
import com.evrorex.gallevex.models.BannersResponse;
import com.evrorex.gallevex.models.BibliSync;
import com.evrorex.gallevex.models.BookMarksResponse;
import com.evrorex.gallevex.models.Category;
import com.evrorex.gallevex.models.CategoryMagazines;
import com.evrorex.gallevex.models.ChangeDevice;
import com.evrorex.gallevex.models.CheckSyncResponse;
import com.evrorex.gallevex.models.CollectionsModel;
import com.evrorex.gallevex.models.CurrentIssue;
import com.evrorex.gallevex.models.DeleteArticle;
import com.evrorex.gallevex.models.DeleteArticleResponse;
import com.evrorex.gallevex.models.DeleteBookmark;
import com.evrorex.gallevex.models.DeleteClippings;
import com.evrorex.gallevex.models.DeletePost;
import com.evrorex.gallevex.models.DetailArticleModel;
import com.evrorex.gallevex.models.DynamoDbUpdation;
import com.evrorex.gallevex.models.FamilySharing;
import com.evrorex.gallevex.models.Feedback;
import com.evrorex.gallevex.models.Flag;
import com.evrorex.gallevex.models.Forex;
import com.evrorex.gallevex.models.GeoFenceMagazines;
import com.evrorex.gallevex.models.GetArticle;
import com.evrorex.gallevex.models.GetArticlesCategory;
import com.evrorex.gallevex.models.GetClippings;
import com.evrorex.gallevex.models.GetDetailedArticles;
import com.evrorex.gallevex.models.GetFollowingResponse;
import com.evrorex.gallevex.models.GetInterestResponse;
import com.evrorex.gallevex.models.GetLanguages;
import com.evrorex.gallevex.models.GetMagGoldResponse;
import com.evrorex.gallevex.models.GetSync;
import com.evrorex.gallevex.models.GetUserSavedArticlesResp;
import com.evrorex.gallevex.models.GoldLiteResult;
import com.evrorex.gallevex.models.GoldPrice;
import com.evrorex.gallevex.models.GroupsModel;
import com.evrorex.gallevex.models.InsertFollowResult;
import com.evrorex.gallevex.models.IsIssuePurchased;
import com.evrorex.gallevex.models.IssueVersion;
import com.evrorex.gallevex.models.IssueVersionNew;
import com.evrorex.gallevex.models.Issues;
import com.evrorex.gallevex.models.LibUser;
import com.evrorex.gallevex.models.LibraryIds;
import com.evrorex.gallevex.models.LiveCategory;
import com.evrorex.gallevex.models.MagDataResponse;
import com.evrorex.gallevex.models.MagazineMetaData;
import com.evrorex.gallevex.models.MagazineMetaDataNew;
import com.evrorex.gallevex.models.MyFavourite;
import com.evrorex.gallevex.models.NewsLanguageModel;
import com.evrorex.gallevex.models.NewsLiveModel;
import com.evrorex.gallevex.models.NewsSourceFeedModel;
import com.evrorex.gallevex.models.PostModels;
import com.evrorex.gallevex.models.PostSetting;
import com.evrorex.gallevex.models.PurchasedMagazineResponse;
import com.evrorex.gallevex.models.RedeemCoupons;
import com.evrorex.gallevex.models.RelatedMagazine;
import com.evrorex.gallevex.models.SavedArticles;
import com.evrorex.gallevex.models.SearchMagazinesModel;
import com.evrorex.gallevex.models.SourceByLangModel;
import com.evrorex.gallevex.models.Status;
import com.evrorex.gallevex.models.StoreID;
import com.evrorex.gallevex.models.Stores;
import com.evrorex.gallevex.models.SubscribedMagazinesResponse;
import com.evrorex.gallevex.models.SubscriptionPrice;
import com.evrorex.gallevex.models.TopUserModel;
import com.evrorex.gallevex.models.TrackAd;
import com.evrorex.gallevex.models.TrendingClipsResponse;
import com.evrorex.gallevex.models.TrendingKeysModel;
import com.evrorex.gallevex.models.TrendingSearchModel;
import com.evrorex.gallevex.models.UpdateCountry;
import com.evrorex.gallevex.models.UpdateUserProfileModel;
import com.evrorex.gallevex.models.User;
import com.evrorex.gallevex.models.UserAction;
import com.evrorex.gallevex.models.UserChangePassword;
import com.evrorex.gallevex.models.UserExists;
import com.evrorex.gallevex.models.UserFollow;
import com.evrorex.gallevex.models.UserId;
import com.evrorex.gallevex.models.UserProfileModel;
import com.evrorex.gallevex.models.WifiLibraryMagazines;
import com.evrorex.gallevex.models.YouTubeModel;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit.create supplies the implementation at runtime, so the methods have no bodies. Retrofit
 * rejects a method that lacks an HTTP verb annotation or has a return type no configured converter
 * can produce, at the latest when that method's Call is first created. Several names are
 * overloaded, and Java chooses among them by argument count or static argument type.
 */
public interface ApiServices
{
/*** * * *  * ** *** ****** * * *  * ** *** NEWSLIVEMETHODS ****** * * *  * ** *** *** * * *  * ** *** *** * * *  * ** *** *** * * *  * ** ***/
    @GET("webservices/getLanguages.php")
    Call<List<NewsLanguageModel>> getLanguages();

    /**
     * Shares the word Languages with getLanguages above but uses a different path, with no
     * webservices prefix, and yields GetLanguages items, so the two calls are not interchangeable.
     */
    @GET("getLanguages")
    Call<List<GetLanguages>> getLanguage();


    /**
     * lan and con go out as query values. Retrofit drops any query key whose argument is null, so
     * passing null for conCode leaves con out of the URL entirely.
     */
    @GET("webservices/getSourceByCat.php")
    Call<SourceByLangModel> getSourceByLan(@Query("lan")String langCode , @Query("con")String conCode);

    /**
     * Takes the same lan and con pair as getSourceByLan but decodes a bare JSON array of
     * LiveCategory.
     */
    @GET("webservices/getCategories.php")
    Call<List<LiveCategory>> getLiveCategories(@Query("lan")String langCode , @Query("con")String conCode);


    /**
     * The argument named cat is sent under the con key, not cat. page is a String, so a caller
     * holding an int must convert it; for example 2 becomes p=2.
     */
    @GET("webservices/getTopNews.php")
    Call<NewsLiveModel> getTopNews(@Query("lan") String langCode, @Query("p") String page, @Query("con") String cat);


    /**
     * Sends five values: key, con, lan, cat and p. The Java name differs from its key only for
     * lang, which goes out as lan, and page, which goes out as p. A null argument leaves its key
     * out.
     */
    @GET("webservices/searchByKey.php")
    Call<NewsLiveModel> getCategoryArticlesbyPage(@Query("key") String key,
                                                  @Query("con") String con,
                                                  @Query("lan") String lang,
                                                  @Query("cat") String cat,
                                                  @Query("p") String page);


    /**
     * Both segments are path-encoded by Retrofit, so a slash inside sourceId becomes %2F rather
     * than a new directory. With sourceId 10 and catId 3 the path is magazine/10/3.json, relative
     * to the base URL.
     */
    @GET("magazine/{id}/{catid}.json")
    Call<NewsLiveModel> getLiveSource(@Path("id") String sourceId,@Path("catid") String catId);


    /**
     * The second argument, named bid, carries the url query value.
     */
    @GET("webservices/getRelatedMags.php")
    Call<List<RelatedMagazine>> getRelatedMagazines(@Query("dev")String device, @Query("url")String bid);


    /**
     * One path segment fills the template, so articleId 123 resolves to magazine/123.json, which
     * is parsed as DetailArticleModel.
     */
    @GET("magazine/{article}.json")
    Call<DetailArticleModel> getNewsArticle(
            @Path("article") String articleId
    );
    /**
     * Returns keyword suggestions as TrendingKeysModel, the same type as getsuggest further down,
     * but from getPopularArticles.php instead of getPopularNews.php.
     */
    @GET("services/mobile/v4/nl/articles/getPopularArticles.php")
    Call<TrendingKeysModel> getArticleSuggest(@Query("sid") String sid, @Query("keyword") String keyw);

    /**
     * Reads category.json under the feed folder; feedid 7 gives magazine/7/category.json.
     */
    @GET("magazine/{feedid}/category.json")
    Call<NewsSourceFeedModel> getSourceFeeds(@Path("feedid") String feedid);

    /**
     * insertFollowing and both deleteFollowing overloads call the same following_keys.php with
     * GET. The requests differ only in which keys they carry and in the values, type among them.
     */
    @GET("webservices/following_keys.php")
    Call<DynamoDbUpdation> insertFollowing(@Query("uid") String uid,
                                           @Query("keyword") String keyword,
                                           @Query("language") String language,
                                           @Query("type") String type);

    /**
     * This overload leaves out language, token and device. The other deleteFollowing takes six
     * Strings, so Java picks between them purely by argument count, three or six.
     */
    @GET("webservices/following_keys.php")
    Call<DynamoDbUpdation> deleteFollowing(@Query("uid") String uid,
                                           @Query("keyword") String keyword,
                                           @Query("type") String type);

    /**
     * The parameter order here is language, uid, type, token, keyword, device, not the uid-first
     * order of the three-argument overload. Arguments passed by position must follow this list,
     * because every one is a String and a swap still compiles.
     */
    @GET("webservices/following_keys.php")
    Call<DynamoDbUpdation> deleteFollowing(@Query("language") String language,
                                           @Query("uid") String uid,
                                           @Query("type") String type,
                                           @Query("token") String token,
                                           @Query("keyword") String keyword,
                                           @Query("device") String device);


 /***NEWSLIVE METHODS END  ****/
    @GET("{url}")
    Call<GetArticle> getDetailedArticle(@Path(value = "url", encoded = true) String userId);


    /**
     * Posts the Feedback object as the body through the configured converter and decodes a
     * Feedback in reply. The token travels in the Authorization header, and Retrofit skips that
     * header when the argument is null.
     */
    @POST("sendFeedback")
    Call<Feedback> postUserFeedback(@Header("Authorization")String authorization,
                                    @Body Feedback feedback);

    /**
     * Takes five positional query values; a null referrer or other null argument drops that key
     * from the URL. The response is a plain array of Banners.
     */
    @GET("getBanners_android.php")
    Call<List<Banners>> getBanners(@Query("cc") String countryCode, @Query("sid") String siteId, @Query("item_id") String itemId, @Query("dev") String device, @Query("referrer") String referrer);

    /**
     * Overloads getBanners with a map. Each entry becomes a query pair, so {cc=IN, dev=1} yields
     * cc=IN and dev=1 in the HashMap's iteration order. Retrofit throws when it builds the request
     * if the map holds a null key or value.
     */
    @GET("getBanners")
    Call<BannersResponse> getBanners(@QueryMap HashMap<String, String> params);

    /**
     * Uses the same five keys as the array form of getBanners, plus cache, and sends them to the
     * newspaper banner script.
     */
    @GET("getNewspaperBanners_android.php")
    Call<List<Banners>> getBannersNewsPaper(@Query("cc") String countryCode,
                                            @Query("sid") String siteId,
                                            @Query("item_id") String itemId,
                                            @Query("dev") String device,
                                            @Query("referrer") String referrer,
                                            @Query("cache") String cache);







    /**
     * Sends the UserId body with the Authorization token and gets the followed keywords back. The
     * same UserId body type also feeds the clip, bookmark, favourite, interest and saved-article
     * endpoints below.
     */
    @POST("get_followkeyword")
    Call<GetFollowingResponse> getFollowingKeyWords(@Header("Authorization")String authorization , @Body UserId userId);

    /**
     * Takes no arguments and returns the list of Forex rows as delivered.
     */
    @GET("getCurrencyRate.php")
    Call<List<Forex>> getForexRates();

    @FormUrlEncoded
    @POST("usrAction?")
    Call<UserAction> usrAction(@Field("usr_id") String id,
                               @Field("postid") String postId,
                               @Field("type") String type,
                               @Field("postusrid") String postUserId,
                               @Field("likeStatus") String likeStat);

    /**
     * Sends a form body with grp_usr_id, usr_id, type and followstatus. The result type UserFollow
     * is also used by updateCommunityNotification and addFbFrnd.
     */
    @FormUrlEncoded
    @POST("usrFollow?")
    Call<UserFollow> usrFollow(@Field("grp_usr_id") String grp_usr_id ,
                               @Field("usr_id") String usr_id ,
                               @Field("type") String type ,
                               @Field("followstatus") String followstatus);

    /**
     * lastopendate is a plain String query value, so the caller chooses the date format. The last
     * argument, dev, is sent as dev_type.
     */
    @GET("getGroups?")
    Call<List<GroupsModel>> getAllGroups(@Query("usr_id")String usrid,
                                      @Query("lastopendate")String lastopendate,
                                      @Query("sid") String sid ,
                                      @Query("lan") String lan,
                                      @Query("dev_type")String dev);

    /**
     * Returns one PostModels wrapper rather than a list, paged by the page string.
     */
    @GET("getUserLikedPost")
    Call<PostModels> getLikedPost(@Query("grpusrid")String grpusrid, @Query("usrid")String usrid , @Query("page")String page);

    /**
     * The second argument is named grpUserId but is sent as post_usr_id.
     */
    @GET("getUserPosts?")
    Call<List<PostModels>> getUserPosts(@Query("usr_id")String usr_id,@Query("post_usr_id")String grpUserId);

    /**
     * Sends thirteen form fields. storeIdOrlib is sent as usrname, and the last field is storeid.
     * It differs from insertFollowPost, which targets insertPost.php and ends with userimg instead
     * of storeid.
     */
    @FormUrlEncoded
    @POST("insertPost?")
    Call<InsertFollowResult> insertFollowPostLocal(@Field("grpid")String grpid,
                                              @Field("uid")String uid,
                                              @Field("posttype")String postType,
                                              @Field("title")String title,
                                              @Field("image")String image,
                                              @Field("url")String url,
                                              @Field("magid")String magId,
                                              @Field("issid")String issid,
                                              @Field("id")String id,
                                              @Field("region")String region,
                                              @Field("lang")String lang,
                                              @Field("usrname")String storeIdOrlib,
                                              @Field("storeid")String storeid );


    /**
     * Uses the same first twelve fields, in the same order, as insertFollowPostLocal. Only the
     * path and the final userimg field differ, so swapping the two calls changes both the target
     * and the last field.
     */
    @FormUrlEncoded
    @POST("insertPost.php")
    Call<InsertFollowResult> insertFollowPost(@Field("grpid")String grpid,
                                              @Field("uid")String uid,
                                              @Field("posttype")String postType,
                                              @Field("title")String title,
                                              @Field("image")String image,
                                              @Field("url")String url,
                                              @Field("magid")String magId,
                                              @Field("issid")String issid,
                                              @Field("id")String id,
                                              @Field("region")String region,
                                              @Field("lang")String lang,
                                              @Field("usrname")String storeIdOrlib,
                                              @Field("userimg")String usrImage );

    /**
     * Removes a post with a GET carrying postid and usrid as query values, not with a form body.
     */
    @GET("deletePost?")
    Call<DeletePost> deletePost(@Query("postid")String postyid, @Query("usrid") String usrid);

    /**
     * Reads one PostSetting for a user and group pair; updateCommunityNotification is the matching
     * write.
     */
    @GET("getgroupnotificationstatus?")
    Call<PostSetting> getPostNotificationSetting(@Query("usr_id")String userId, @Query("grp_id")String grpid);

    /**
     * grpId is sent as grpusrid. page is a String, so the next page is requested by passing, for
     * example, "2".
     */
    @GET("getPosts?")
    Call<PostModels> getPosts(@Query("usr_id")String userId,
                                                      @Query("grpusrid")String grpId,
                                                      @Query("sid")String sid,
                                                      @Query("lan")String lan,
                                                      @Query("page")String page);

    /**
     * getUserFollower, getUserFollowing, getUserFrnds, getUsersInGroup, getLikes and getTopUsers
     * all return List<TopUserModel>. Any of them can feed code that expects that list type.
     */
    @GET("getUserFollower?")
    Call<List<TopUserModel>> getUserFollower(@Query("usrid")String usrId);

    /**
     * Has the same single usrid query and result type as getUserFollower, on a different path.
     */
    @GET("getUserFollowing?")
    Call<List<TopUserModel>> getUserFollowing(@Query("usrid")String usrId);

    /**
     * Sends the same one-key query as the two calls above, on getUserFrnds.
     */
    @GET("getUserFrnds?")
    Call<List<TopUserModel>> getUserFrnds(@Query("usrid")String usrId);

    /**
     * Sends the caller's own id under usrid beside the group id in grpid.
     */
    @GET("getUsersInGroup?")
    Call<List<TopUserModel>> getUsersInGroup(@Query("grpid")String groupid,@Query("usrid") String myId);

    /**
     * The query key is post_Id with a capital I. Retrofit sends keys exactly as written, so the
     * spelling must stay.
     */
    @GET("getLikes?")
    Call<List<TopUserModel>> getLikes(@Query("post_Id")String post_Id,@Query("usrid") String myId);

    /**
     * Sends only the caller's id.
     */
    @GET("getTopUsers?")
    Call<List<TopUserModel>> getTopUsers(@Query("usrid") String myId);

    /**
     * getFollowingArticle and getUserGroups hit the same getUserGroups.php but decode into
     * different types, List<PostModels> and List<GroupsModel>. Each call succeeds only when the
     * returned JSON fits its own declared type.
     */
    @GET("follow/getUserGroups.php?")
    Call<List<PostModels>> getFollowingArticle(@Query("usr_id")String usrid);

    /**
     * Uses the same path as getFollowingArticle with an extra lastopendate key.
     */
    @GET("follow/getUserGroups.php?")
    Call<List<GroupsModel>> getUserGroups(@Query("usr_id")String usrid,@Query("lastopendate") String date);

    /**
     * Writes the notification status as a form field. statusString is sent as text under
     * notification_status.
     */
    @FormUrlEncoded
    @POST("groupnotificationstatus")
    Call<UserFollow> updateCommunityNotification(@Field("usr_id")String usrId,
                                               @Field("grp_id")String grpId,
                                               @Field("notification_status")String statusString);

    /**
     * Sends the same five query keys as getAllGroups, in the same order, to getGroupsforPost.
     */
    @GET("getGroupsforPost?")
    Call<List<GroupsModel>> getGroupsforPost(@Query("usr_id")String usrid,
                                         @Query("lastopendate") String date,
                                         @Query("sid") String sid, @Query("lan") String lan, @Query("dev_type")String dev);

    /**
     * Looks up a single post by id, together with the viewer's usr_id.
     */
    @GET("getPostDetails?")
    Call<PostModels> getPostDetails(@Query("id")String postId,@Query("usr_id")String usrId);

    /**
     * countryId is sent under grp_id, and siteId under sid.
     */
    @FormUrlEncoded
    @POST("updateCountry?")
    Call<UpdateCountry> updateCountry(@Field("usr_id")String usrId,
                                               @Field("grp_id")String countryId,
                                                @Field("sid")String siteId);



    /**
     * postData goes out as one field named data, so anything structured it carries must already be
     * serialized into a single string.
     */
    @FormUrlEncoded
    @POST("fbFrndAdd?")
    Call<UserFollow> addFbFrnd(@Field("user_id")String usrId,
                                               @Field("data")String postData);

    /**** Gallevex ****/
    @GET("getIssues.php")
    Call<IssueVersion> getIssues(@Query("mag_id") String magId, @Query("mcv") String magCurrenVer, @Query("dev") String device);

    /**
     * Overloads the three-argument getIssues on the same getIssues.php by adding frst_dt between
     * mag_id and mcv. Java chooses between them by argument count, three or four.
     */
    @GET("getIssues.php")
    Call<IssueVersion> getIssues(@Query("mag_id") String magId, @Query("frst_dt") String firstDate, @Query("mcv") String magCurrenVer, @Query("dev") String device);

    /**
     * A map-driven metadata query. Null keys or values in the map make Retrofit throw when it
     * builds the request.
     */
    @GET("magMeta")
    Call<MagazineMetaDataNew> getMagMetaData(@QueryMap HashMap<String, String> params);

    /**
     * Sends mid, dev and mmv, the last holding the metadata version passed in as magMetaVer.
     */
    @GET("magmeta.php")
    Call<MagazineMetaData> getMagazineMetaData(@Query("mid") String mid, @Query("dev") String device, @Query("mmv") String magMetaVer);

    /**
     * Sends five keys. The date window comes from frst_dt and lst_dt as strings the caller has
     * already formatted.
     */
    @GET("getSplIssues.php")
    Call<IssueVersion> getSpecialIssues(@Query("mag_id") String magId, @Query("frst_dt") String frst_dt, @Query("lst_dt") String lst_dt, @Query("mcv") String magCurrenVer, @Query("dev") String device);

    /**
     * Sends the token as the Authorization header and UserId as the body; delete_clips below uses
     * the identical pair.
     */
    @POST("get_clips")
    Call<GetClippings> getClippings(@Header("Authorization") String userToken, @Body UserId userId);

    /**
     * Uses the same header and body types as getClippings. Which clips are affected depends only
     * on what the UserId body carries.
     */
    @POST("delete_clips")
    Call<DeleteClippings> deleteClippings(@Header("Authorization")String userToken,@Body UserId userId);

    @Multipart
    @POST("addtbl_clips")
    Call<AddClipMark> addClipMark(@Header("Authorization") String userToken,
                             @Part("uid") RequestBody userId,
                             @Part("mid") RequestBody mId,
                             @Part("iid") RequestBody issueId,
                             @Part("page") RequestBody pageNo,
                             @Part("os") RequestBody os,
                             @Part("notes") RequestBody notes,
                             @Part("udid") RequestBody device_id,
                             @Part MultipartBody.Part clipImage);

    /**
     * Sends six query values; code goes out as unq and deviceId as udid.
     */
    @GET("GetChild_v6.php")
    Call<FamilySharing> getChild(@Query("uid") String userId,@Query("udid") String deviceId,@Query("unq") String code,@Query("dev") String device,@Query("os") String os,@Query("cc") String countryCode);

    /**
     * Sends eight query values, including isKid, which is passed as text.
     */
    @GET("InsertChild.php")
    Call<Flag> insertChild(@Query("pid") String pId,@Query("cemail") String email,@Query("udid") String deviceId,@Query("unq") String code,@Query("dev") String device,@Query("os") String os,@Query("cc") String countryCode,@Query("isKid") String isKid);

    /**
     * Uses the same eight keys, in the same order, as insertChild and sends them to
     * InsertChildTest.php.
     */
    @GET("InsertChildTest.php")
    Call<Flag> insertChildTest(@Query("pid") String pId,@Query("cemail") String email,@Query("udid") String deviceId,@Query("unq") String code,@Query("dev") String device,@Query("os") String os,@Query("cc") String countryCode,@Query("isKid") String isKid);

    /**
     * isChild is sent as is_parent, and parentMail as email.
     */
    @GET("CancelSubscription.php")
    Call<Flag> parentCancel(@Query("uid") String id,@Query("is_parent") String isChild,@Query("email") String parentMail,@Query("udid") String deviceId,@Query("unq") String code,@Query("dev") String device,@Query("os") String os,@Query("cc") String countryCode);

    /**
     * Sends a form body with regId, udid and usr_id.
     */
    @FormUrlEncoded
    @POST("changeDevice?")
    Call<ChangeDevice> changeDevice(@Field("regId") String regId,
                                    @Field("udid") String deviceId,
                                    @Field("usr_id") String userId);

    /*** * * *  * ** *** *** * * *  * ** *** SETTINGS ****** * * *  * ** ***  ****** * * *  * ** *** *****/

    @POST("add_bks")
    Call<AddBookMarkModel> addBookMark(@Header("Authorization") String authorization, @Body UserId body);

    /**
     * Reuses the UserId body and Authorization header of addBookMark, on deletebookmark.
     */
    @POST("deletebookmark")
    Call<DeleteBookmark> deleteBookMark(@Header("Authorization") String authorization, @Body UserId body);

    /**
     * Returns BookMarksResponse for the UserId body.
     */
    @POST("getbookmark")
    Call<BookMarksResponse> getUserBookMarks(@Header("Authorization") String authorization, @Body UserId body);

    // Like Magazines
    @POST("deletemy_fav")
    Call<AddMyFavourite> deleteMyFavourite(@Header("Authorization") String authorization, @Body UserId body);

    /**
     * Reads favourites. addmy_fav and deletemy_fav both return AddMyFavourite, not MyFavourite.
     */
    @POST("getMyFav")
    Call<MyFavourite> getMyFavourites(@Header("Authorization") String authorization, @Body UserId body);

    /**
     * Uses the same header and body pair as deleteMyFavourite and returns AddMyFavourite.
     */
    @POST("addmy_fav")
    Call<AddMyFavourite> addMyFavourite(@Header("Authorization") String authorization, @Body UserId body);

    // Interests
    @POST("addmy_interest")
    Call<AddInterest> addMyInterest(@Header("Authorization") String authorization, @Body UserId body);

    /**
     * Reads interests back for the UserId body; addMyInterest above is the write side.
     */
    @POST("getMyInterest")
    Call<GetInterestResponse> getMyInterest(@Header("Authorization") String authorization, @Body UserId body);

    /**
     * Follows the same header-and-body pattern as the other settings calls and returns
     * GetMagGoldResponse.
     */
    @POST("getGold")
    Call<GetMagGoldResponse> getMagGold(@Header("Authorization") String authorization, @Body UserId body);



    /**
     * Its form fields match those of getChangePwd below, user_id, curpass and newpass, but the
     * path sits under the gallevex folder.
     */
    @FormUrlEncoded
    @POST("services/mobile/v4/gallevex/changePwd.php")
    Call<UserChangePassword> bibliChangePassword(@Field("user_id") String userId, @Field("curpass") String currentPassword, @Field("newpass") String newPassword);


    /**
     * The leading slash makes Retrofit resolve /api/register from the host root, discarding any
     * path in the base URL. The call sends no body, only the fixed Content-Type and the
     * Authorization header.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/api/register")
    Call<CheckSyncResponse> register(@Header("Authorization") String authorization);

    /**
     * There are two checkSync overloads. This one posts a BibliSync to biblimagssync, and the
     * other posts a GetSync to librarysync. Java picks between them by the static type of the body
     * argument.
     */
    @POST("biblimagssync")
    Call<CheckSyncResponse> checkSync(@Header("Authorization") String authorization, @Body BibliSync body);


    // **** Store/Country *********

    @GET("services/mobile/v4/nl/getCc.php")
    Call<List<StoreID>>  getStoreId();


    /** * ** *** *** * * *  * ** *** Sync ****** * * *  * ** *** *** * * *  * ** *** *** * * *  * ** ***/

    @POST("librarysync")
    Call<CheckSyncResponse> checkSync(@Header("Authorization") String authorization, @Body GetSync body);

    /**
     * Posts an AddArticle body. delete_art takes a DeleteArticle and get_art takes a UserId.
     */
    @POST("add_art")
    Call<AddArticleResponse>addArticle(@Header("Authorization") String authorization, @Body AddArticle addArticle);

    /**
     * Returns the saved-article list for the UserId body.
     */
    @POST("get_art")
    Call<GetUserSavedArticlesResp> getUserSavedArticles(@Header("Authorization") String authorization, @Body UserId userId);

    /**
     * Returns purchased issues for the UserId body.
     */
    @POST("getuser_issues")
    Call<PurchasedMagazineResponse> getUserIssues(@Header("Authorization") String authorization, @Body UserId userId);

    /**
     * Returns subscriptions for the UserId body.
     */
    @POST("getuser_subs")
    Call<SubscribedMagazinesResponse> getUserSubscribedMagazines(@Header("Authorization") String authorization, @Body UserId userId);

    /**
     * Its body type is DeleteArticle, distinct from the UserId body of the other saved-article
     * calls.
     */
    @POST("delete_art")
    Call<DeleteArticleResponse> deleteArticle(@Header("Authorization") String authorization, @Body DeleteArticle deleteArticle);


  /*** * * *  * ** *** ****** * * *  * ** *** YOUTUBE ****** * * *  * ** *** *** * * *  * ** ***/

    @GET("youtube/v3/search")
    Call<YouTubeModel> getYouTubeVideos(@Query("q")String key, @Query("part")String part, @Query("maxResults")String size, @Query("type")String videoType,@Query("key")String ApiKey,@Query("pageToken")String page);


/*** * * *  * ** *** ****ARTICLES ****** * * *  * ** *** *** * * *  * ** *** *** * * *  * ** ***/

    @GET("services/mobile/v4/cl/getArticleCategories.php")
    Call<List<GetArticlesCategory>>  getArticleCategories(@Query("sid")String sid, @Query("isLogged") String isLogged);

    /**
     * Sends five query keys, including ageRate. The sid argument names the site for the article
     * listing.
     */
    @GET("services/mobile/v4/cl/articles/getArticles_v1.php?")
    Call<GetDetailedArticles> getArticles(@Query("sid")String sid, @Query("lan") String lan, @Query("cat_id")String catId, @Query("p") String page, @Query("ageRate") String ageRate);

    /**
     * Uses the same five keys as getArticles, on getMultipleCatArticles_v1.php.
     */
    @GET("services/mobile/v4/cl/articles/getMultipleCatArticles_v1.php")
    Call<GetDetailedArticles> getArticlesForYou(@Query("sid")String sid, @Query("lan") String lan, @Query("cat_id")String catId, @Query("p") String page,@Query("ageRate") String ageRate);

    /**
     * Uses the same keys as getArticlesForYou except ageRate.
     */
    @GET("services/mobile/v4/cl/articles/getMultipleCatArticles_video.php?")
    Call<GetDetailedArticles> getArticlesVideoForYou(@Query("sid")String sid, @Query("lan") String lan, @Query("cat_id")String catId, @Query("p") String page);


    /**
     * Retrofit replaces every occurrence of {artid}, so articleID fills both the folder and the
     * file name. With magID 12, issueID 34 and articleID 56 the path is articles/12/34/56/56.json,
     * relative to the base URL.
     */
    @GET("articles/{magid}/{issueid}/{artid}/{artid}.json")
    Call<GetArticle> getArticleDetailsByID(@Path(value = "magid")String magID,@Path(value = "issueid")String issueID,@Path(value = "artid")String articleID );

    /**
     * Uses the same template as getArticleDetailsByID, but the leading slash resolves it from the
     * host root, so any path in the base URL is dropped.
     */
    @GET("/articles/{magid}/{issueid}/{artid}/{artid}.json")
    Call<GetArticle> getDetailedArticleShare(@Path(value = "magid")String magID,@Path(value = "issueid")String issueID,@Path(value = "artid")String articleID );

    /**
     * Sends the single key issue_id.
     */
    @GET("services/mobile/v4/cl/articles/getArticlesByIss.php?")
    Call<GetDetailedArticles> getEasyRead(@Query("issue_id")String issueId);

    /**
     * Sends eight keys. uid and user_id are sent separately, each from its own argument.
     */
    @GET("services/mobile/v4/nl/articles/insert_fav_art.php")
    Call<SavedArticles> insertSavedArticles(@Query("art_id")String artId, @Query("con")String con,
                                            @Query("device_name")String deviceName, @Query("udid")String deviceID,
                                            @Query("issue_id")String issueId, @Query("uid")String uid,
                                            @Query("user_id")String userId, @Query("mag_id")String magId);

    /**
     * Sends only art_id and uid.
     */
    @GET("services/mobile/v4/nl/articles/delete_fav_art.php")
    Call<SavedArticles> deleteSavedArticles(@Query("art_id")String artId, @Query("uid")String uid);

    /**
     * Sends five query keys; storeID keeps its camel case in the URL.
     */
    @GET("article")
    Call<GetDetailedArticles> getRelatedArticles(@Query("storeID")String storeID,@Query("query")String query,
                                                 @Query("lang")String lang,@Query("keywords")String keywords,
                                                 @Query("art_id")String artID);

    /**
     * A map-based query. Each entry becomes a query pair, and a null entry makes Retrofit throw.
     */
    @GET("recommended-reads")
    Call<GetDetailedArticles> getRecomonddedReads(@QueryMap HashMap<String,String> params);

    /**
     * encoded = true tells Retrofit that the map's keys and values are already percent-encoded, so
     * it inserts them unchanged. A raw space in a value must be escaped by the caller first; for
     * example "a b" must be passed as "a%20b".
     */
    @GET("article-filter")
    Call<GetDetailedArticles> getUserArticlesbyFilter(@QueryMap(encoded = true) HashMap<String,String> params);

    /**
     * A map-driven query that returns one CurrentIssue.
     */
    @GET("getIssueDetails")
    Call<CurrentIssue> getIssueDetails(@QueryMap HashMap<String,String> params);

    /**
     * Sends its keys in the order cc, sid, cid, dev.
     */
    @GET("getMagazineCategories.php")
    Call<CategoryMagazines> getMagazineForCategories(@Query("cc")String countryCode,@Query("sid") String siteId,
                                         @Query("cid") String categoryID,
                                         @Query("dev") String device);


    /*** * * *  * ** *** *** * * *  * ** ***SINGLE ISSUE********* * * *  * ** *** *** * * *  * ** ***/
    @GET("getAds_v2.php")
    Call<AdvertisementCampign> getAdCampaign(@Query("age")String age,@Query("cat") String cat,
                                             @Query("con") String con,@Query("dev") String dev,
                                             @Query("dtype") String dtype,@Query("gender") String gender,
                                             @Query("issid") String issid,@Query("lan") String lan,
                                             @Query("libid") String libid,@Query("mid") String mid,
                                             @Query("mtype") String mtype,@Query("os") String os,
                                             @Query("pid") String pid,@Query("scat") String scat,
                                             @Query("sid") String sid,@Query("ucon") String ucon,
                                             @Query("uid") String uid,@Query("ulan") String ulan,
                                             @Query("pubId") String pubId,@Query("ns") String ns);


    /**
     * Carries the first nineteen keys of getAdCampaign, from age through pubId, without ns. The
     * path is ads/getAds_testing.php.
     */
    @GET("ads/getAds_testing.php")
    Call<AdvertisementCampign> getAdCampaignDev(@Query("age")String age,@Query("cat") String cat,
                                             @Query("con") String con,@Query("dev") String dev,
                                             @Query("dtype") String dtype,@Query("gender") String gender,
                                             @Query("issid") String issid,@Query("lan") String lan,
                                             @Query("libid") String libid,@Query("mid") String mid,
                                             @Query("mtype") String mtype,@Query("os") String os,
                                             @Query("pid") String pid,@Query("scat") String scat,
                                             @Query("sid") String sid,@Query("ucon") String ucon,
                                             @Query("uid") String uid,@Query("ulan") String ulan,
                                             @Query("pubId") String pubId);

    /**
     * Sends eighteen query values in a fixed order. Every one is a String, so a positional mix-up
     * still compiles.
     */
    @GET("trackad.php")
    Call<TrackAd> trackAdCampaign(@Query("cid") String cid, @Query("uniqid") String uniqid, @Query("pid")String pid,
                                  @Query("aid") String aid, @Query("uid")String uid, @Query("dev")String dev,
                                  @Query("os") String os, @Query("udid")String udid, @Query("intid")String intid,
                                  @Query("mid")String mid,@Query("pageno") String pageno, @Query("sess") String sess,
                                  @Query("isnews")String isnews,@Query("ucon") String ucon, @Query("mcon")String mcon,
                                  @Query("sid")String sid, @Query("eventcnt")String eventcnt, @Query("issid")String issid);

    /**
     * Has an identical parameter list to trackAdCampaign and sends it to trackad_test.php.
     */
    @GET("trackad_test.php")
    Call<TrackAd> trackAdCampaignDev(@Query("cid") String cid, @Query("uniqid") String uniqid, @Query("pid")String pid,
                                  @Query("aid") String aid, @Query("uid")String uid, @Query("dev")String dev,
                                  @Query("os") String os, @Query("udid")String udid, @Query("intid")String intid,
                                  @Query("mid")String mid,@Query("pageno") String pageno, @Query("sess") String sess,
                                  @Query("isnews")String isnews,@Query("ucon") String ucon, @Query("mcon")String mcon,
                                  @Query("sid")String sid, @Query("eventcnt")String eventcnt, @Query("issid")String issid);

    /**
     * Sends issid only and returns Issues. The map form getIssueDetails above uses the same path
     * without the question mark and returns CurrentIssue.
     */
    @GET("getIssueDetails?")
    Call<Issues> getIssuesDetails(@Query("issid")String issId);

    /**
     * Takes no parameters and returns a list of Stores.
     */
    @GET("getStores")
    Call<List<Stores>> getStores();

    /**
     * Returns a banner list keyed only by item_id, without the country, site or device keys that
     * getBanners sends.
     */
    @GET("getBanners_vodafone.php")
    Call<List<Banners>> getVodafoneBanners(@Query("item_id") String itemId);

    /**
     * Sends six keys; lang carries the language argument and wifi the isWifi argument.
     */
    @GET("getUserLib.php")
    Call<List<LibUser>> getBibiloTechaUserLib(@Query("user_id") String user_id,
                                 @Query("wifi") String isWifi,
                                 @Query("dev") String dev,
                                 @Query("lang") String language,
                                 @Query("cc") String country,
                                 @Query("sid") String siteId);


    /**
     * Sends four keys, including the receipt as a query value.
     */
    @GET("services/mobile/v4/nl/get_autorenewals.php")
    Call<Flag> checkPurchases(@Query("user_id") String user_id,
                              @Query("payment_reciept") String payment_reciept,
                              @Query("device_id") String device_id,
                              @Query("country") String country);


    /**
     * The argument named magazineId is sent as lib_id.
     */
    @GET("getLibMag.php")
    Call<WifiLibraryMagazines> getWifiMagazine(@Query("lib_id") String magazineId );

    /**
     * A map-driven issue list that returns IssueVersionNew.
     */
    @GET("getIssuesByMag")
    Call<IssueVersionNew> getMagIssues(@QueryMap HashMap<String,String> params );

    /**
     * getUserLib has two overloads on the same path. This one leaves out wifi and takes four
     * Strings, the other takes five, and Java selects by count.
     */
    @GET("services/mobile/v4/nl/getUserLib.php")
    Call<List<LibUser>> getUserLib(@Query("user_id") String userLibId,
                                   @Query("dev") String dev,
                                   @Query("cc") String cc,
                                   @Query("sid") String sid );

    /**
     * Adds wifi as the second value.
     */
    @GET("services/mobile/v4/nl/getUserLib.php")
    Call<List<LibUser>> getUserLib(@Query("user_id") String userId,
                                   @Query("wifi") String wifi,
                                   @Query("dev") String dev,
                                   @Query("cc") String cc,
                                   @Query("sid") String sid
    );

    /**
     * Sends lib_id only and returns LibraryIds.
     */
    @GET("services/mobile/v4/cl/getLibMag.php")
    Call<LibraryIds> getLibMag(@Query("lib_id") String libId );

    /**
     * A map-driven filter. getSearchBibliLibraryMagazines hits the same path but returns an
     * untyped Object.
     */
    @GET("cloudlibrary/magazine-filter")
    Call<MagDataResponse> getBibliLibraryMagazines(@QueryMap HashMap<String, String> params);

    /**
     * A map-driven library list decoded into MagDataResponse.
     */
    @GET("magazine-libaray")
    Call<MagDataResponse> getLibraryMagazines(@QueryMap HashMap<String, String> params);

    /**
     * A map-driven related list decoded into MagDataResponse.
     */
    @GET("cloudlibrary/magazine-related")
    Call<MagDataResponse> getBibliRelatedMagazines(@QueryMap HashMap<String, String> params);

    /**
     * Sends four explicit keys: mid, gold, storeID and ageRating.
     */
    @GET("magazine-related")
    Call<MagDataResponse> getMagazineRelated(@Query("mid") String mid,
                                             @Query("gold") String gold,
                                             @Query("storeID") String storeId,
                                             @Query("ageRating") String ageRating);

    /**
     * There are two getGeoFenceMagazines overloads. This one takes cc and lib_id and returns
     * GeoFenceMagazines; the map form returns MagDataResponse from magazine-geofence.
     */
    @GET("getGeofenceMagazines.php")
    Call<GeoFenceMagazines> getGeoFenceMagazines(@Query("cc") String countryCode, @Query("lib_id") String libId);

    /**
     * The map form; a null key or value makes Retrofit throw.
     */
    @GET("magazine-geofence")
    Call<MagDataResponse> getGeoFenceMagazines(@QueryMap HashMap<String, String> params);

    /**
     * A map-driven category list.
     */
    @GET("getCategories")
    Call<List<Category>> getCategories(@QueryMap HashMap<String, String> params);

    /**
     * Sends seven query values plus the Authorization header, which Retrofit places among the
     * request headers whatever its position in the parameter list.
     */
    @GET("services/mobile/v4/nl/getUserLib_aug.php")
    Call<List<LibUser>> getUserLibrary(@Query("user_id") String userId,
                                       @Query("wifi")  String wifi,
                                       @Query("dev")   String dev,
                                       @Query("lang")  String lang,
                                       @Query("cc")  String cc,
                                       @Query("sid")  String sid,
                                       @Query("udid")  String udid,
                                       @Header("Authorization") String authorization);

    /**
     * A form POST in which the parameter named dev is sent as wifi and appTarget is sent as dev.
     * The header argument comes last.
     */
    @FormUrlEncoded
    @POST("getUserLibDet.php")
    Call<List<LibUser>> getUserLibraryDetails(@Field("user_id") String userId,
                                        @Field("wifi")  String dev,
                                        @Field("dev")   String appTarget,
                                        @Field("lang")  String lang,
                                        @Field("cc")  String cc,
                                        @Field("sid")  String sid,
                                        @Field("udid")  String udid,
                                        @Header("Authorization") String authorization);




    /*** * * *  * ** *** ****** * * *  * ** *** Account ****** * * *  * ** *** *** * * *  * ** ***/

    /**AUTo login**/
   @FormUrlEncoded
   @POST("services/mobile/v4/nl/getUserDet.php") /** * ** *** *** * * *  * ** *** LOGIN ****** * * *  * ** *** *** * * *  * ** ***/
    Call<User> autoLogin(@Field("email") String email,
                         @Field("country_code") String cCode,
                         @Field("dev") String dev,
                         @Field("isLib") String isLib,
                         @Field("device_name") String deviceName);

    /**Email**/
    @FormUrlEncoded
    @POST("services/mobile/v4/nl/userAuth.php")
    Call<User> getUser(@Field("email") String email,
                       @Field("password") String password,
                       @Field("is_fb") String is_fb,
                       @Field("first_name") String firstName,
                       @Field("last_name") String lastName,
                       @Field("device_name") String deviceName,
                       @Field("device_model") String deviceModel,
                       @Field("manufacturer") String manufacturer,
                       @Field("device_hardware") String deviceHardware,
                       @Field("fingerprint") String fingerprint,
                       @Field("imei") String imei,
                       @Field("os_version") String osVersion,
                       @Field("language") String language,
                       @Field("device_id") String deviceId,
                       @Field("device_type") String deviceType,
                       @Field("user_source") String userSource,
                       @Field("country_code") String countryCode,
                       @Field("country") String country,
                       @Field("dev") String dev,
                       @Field("tw_name") String twitterName,
                       @Field("uid") String uid,
                       @Field("fb_id") String fbId,
                       @Field("udid") String udid);


    /**
     * Sends twenty-four form fields; gender goes under sex. Every value is a String, so the caller
     * formats dob and the flag fields.
     */
    @FormUrlEncoded
    @POST("services/mobile/v4/nl/userReg.php")
    Call<User> userReg(@Field("email") String email,
                       @Field("password") String password,
                       @Field("first_name") String firstName,
                       @Field("last_name") String lastName,
                       @Field("ispromomail") String ispromomail,
                       @Field("sex") String gender,
                       @Field("dob") String dob,
                       @Field("device_name") String deviceName,
                       @Field("device_model") String deviceModel,
                       @Field("manufacturer") String manufacturer,
                       @Field("device_hardware") String deviceHardware,
                       @Field("fingerprint") String fingerprint,
                       @Field("imei") String imei,
                       @Field("os_version") String osVersion,
                       @Field("language") String language,
                       @Field("device_id") String deviceId,
                       @Field("device_type") String deviceType,
                       @Field("user_source") String userSource,
                       @Field("country_code") String countryCode,
                       @Field("country") String country,
                       @Field("dev") String dev,
                       @Field("app_version") String appVersion,
                       @Field("uid") String uid,
                       @Field("udid") String udid);


    /**
     * Decodes the response as a String, which needs a converter on the Retrofit instance that can
     * produce a String.
     */
    @GET("tracking_error.php")
    Call<String> getUserReport(@Query("msg") String msg);

    ///changePassword
    @FormUrlEncoded
    @POST("services/mobile/v4/nl/changePwd.php")
    Call<UserChangePassword> getChangePwd(@Field("user_id") String userId,
                                                  @Field("curpass") String currentPassword,
                                                  @Field("newpass") String newPassword);

    /**
     * Sends a single form field, uuid.
     */
    @FormUrlEncoded
    @POST("services/mobile/v4/nl/unlinkUsr.php")
    Call<Status> unlinkusr(@Field("uuid") String uuid);

    /**
     * Sends ten fields; currentPassword goes under password.
     */
    @FormUrlEncoded
    @POST("services/mobile/v4/nl/updateUserDet.php")
    Call<Status> updateUserDet(@Field("password") String currentPassword,
                                    @Field("first_name") String firstName,
                                    @Field("last_name") String lastName,
                                    @Field("sex") String gender,
                                    @Field("dob") String dob,
                                    @Field("country_code") String cCode,
                                    @Field("dev") String dev,
                                    @Field("app_version") String appVersion,
                                    @Field("udid") String udid,
                                    @Field("user_id") String userId);



    /**
     * Returns a list even for a single profile, requested with usrid and myid.
     */
    @GET("getUserProfile?")
    Call<List<UserProfileModel>> communityUserProfile(@Query("usrid") String usrid, @Query("myid") String myid);

    /**
     * Sends four named text parts and a file part. file must be a MultipartBody.Part that carries
     * its own form name. It uses the same path as updateUserProfile, which has no file.
     */
    @Multipart
    @POST("updateUserProfile?")
    Call<UpdateUserProfileModel> updateUserProfileImage(@Part("usr_id") RequestBody usrid,@Part("displayname") RequestBody displayName,@Part("language") RequestBody language,@Part("region") RequestBody region ,@Part MultipartBody.Part file);

    /**
     * Sends the same four parts as updateUserProfileImage, without a file.
     */
    @Multipart
    @POST("updateUserProfile?")
    Call<UpdateUserProfileModel> updateUserProfile(@Part("usr_id") RequestBody usrid,@Part("displayname") RequestBody displayName,
                                                   @Part("language") RequestBody language,@Part("region") RequestBody region);

    /**
     * Sends thirteen form fields; deviceId goes as udid and deviceName as device.
     */
    @FormUrlEncoded
    @POST("createUser?")
    Call<User> createUser(@Field("id") String id ,
                          @Field("is_fb") String is_fb,
                          @Field("first_name") String firstName,
                          @Field("dob") String dob,
                          @Field("gender") String gender,
                          @Field("udid") String deviceId,
                          @Field("device") String deviceName,
                          @Field("fb_id") String fbId,
                          @Field("image") String image,
                          @Field("email") String email,
                          @Field("language") String language,
                          @Field("country") String country,
                          @Field("regId") String regId);

    /**
     * Sends a single form field, id.
     */
    @FormUrlEncoded
    @POST("services/mobile/v4/nl/isUserExists.php")
    Call<UserExists> isUserExists(@Field("id") String id);

    /*** * * *   * ** *** ****** * * *  * ** *** SUBSCRIPTION * * *  * ** *** *** * * *  * ** ***/

    @GET("services/mobile/v4/cl/getAndGoldSubscriptionPrice.php")
    Call<List<GoldPrice>> getGoldPrices();

    /**
     * Sends mid and v.
     */
    @GET("services/mobile/v4/cl/getSubscriptionPrice_live.php")
    Call<SubscriptionPrice> getSubscriptionPrice(@Query("mid") String mid, @Query("v") String version);

    /**
     * Sends eleven query values, so the receipt string becomes part of the URL.
     * insertPurchaseNew_new carries the same eleven keys plus five more in a form body.
     */
    @GET("services/mobile/v4/nl/insertAndroid.php")
    Call<Flag> insertPurchaseNew(@Query("user_id") String userId,
                                 @Query("mag_iss_id") String magIssId,
                                 @Query("duration") String duration,
                                 @Query("usd_price") String usdPrice,
                                 @Query("reference") String reference,
                                 @Query("mode") String mode,
                                 @Query("payment_type") String paymentType,
                                 @Query("payment_reciept") String paymentReciept,
                                 @Query("cc_code") String cCode,
                                 @Query("local_cur") String LocalCur,
                                 @Query("local_price") String localPrice);

    /**
     * Sends uid and coupon_code.
     */
    @GET("services/mobile/v4/nl/availpromo.php")
    Call<RedeemCoupons> getcoupon(@Query("uid") String uid,
                                  @Query("coupon_code") String coupon);

    /**
     * Sends the same first eleven keys as insertPurchaseNew, in the same order, plus source,
     * dev_type, dev_model, and_local_price and and_local_cur. They travel as a form body instead
     * of a query string.
     */
    @FormUrlEncoded
    @POST("services/mobile/v4/nl/insertAndroid_vfive_live.php")
    Call<Flag> insertPurchaseNew_new(@Field("user_id") String userId,
                                     @Field("mag_iss_id") String magIssId,
                                     @Field("duration") String duration,
                                     @Field("usd_price") String usdPrice,
                                     @Field("reference") String reference,
                                     @Field("mode") String mode,
                                     @Field("payment_type") String paymentType,
                                     @Field("payment_reciept") String paymentReciept,
                                     @Field("cc_code") String cCode,
                                     @Field("local_cur") String LocalCur,
                                     @Field("local_price") String localPrice,
                                     @Field("source") String source,
                                     @Field("dev_type") String dev_type,
                                     @Field("dev_model") String dev_model,
                                     @Field("and_local_price") String and_local_price,
                                     @Field("and_local_cur") String and_local_cur);


    /**
     * Sends the Authorization header plus eleven query keys; bibiSyncToken goes out as token.
     */
    @GET("services/mobile/v4/bibli/isPurchased_library_new.php")
    Call<IsIssuePurchased> getIsBibliUserPurchased(@Header("Authorization") String authorization,@Query("item_id") String itemId,
                                                   @Query("user_id") String userId,
                                                   @Query("mid") String mId,
                                                   @Query("issue_id") String issId,
                                                   @Query("lib_id") String libId,
                                                   @Query("is_publisher") String isPublisher,
                                                   @Query("udid") String udid,
                                                   @Query("device_name") String deviceName,
                                                   @Query("os") String os,
                                                   @Query("downloadtype") String downloadType,
                                                   @Query("token") String bibiSyncToken);

    /**
     * Uses the same header and eleven keys as getIsBibliUserPurchased and sends them to
     * isPurchased_library_sdk_prod.php, a path with no folder prefix.
     */
    @GET("isPurchased_library_sdk_prod.php")
    Call<IsIssuePurchased> getIsBiblioTechaUserPurchased(@Header("Authorization") String authorization,@Query("item_id") String itemId,
                                                   @Query("user_id") String userId,
                                                   @Query("mid") String mId,
                                                   @Query("issue_id") String issId,
                                                   @Query("lib_id") String libId,
                                                   @Query("is_publisher") String isPublisher,
                                                   @Query("udid") String udid,
                                                   @Query("device_name") String deviceName,
                                                   @Query("os") String os,
                                                   @Query("downloadtype") String downloadType,
                                                   @Query("token") String bibiSyncToken);

    /**
     * Has an identical parameter list to getIsBiblioTechaUserPurchased and sends it to
     * isPurchased_library_sdk.php.
     */
    @GET("isPurchased_library_sdk.php")
    Call<IsIssuePurchased> getIsBiblioTechaUserPurchasedDebug(@Header("Authorization") String authorization,@Query("item_id") String itemId,
                                                   @Query("user_id") String userId,
                                                   @Query("mid") String mId,
                                                   @Query("issue_id") String issId,
                                                   @Query("lib_id") String libId,
                                                   @Query("is_publisher") String isPublisher,
                                                   @Query("udid") String udid,
                                                   @Query("device_name") String deviceName,
                                                   @Query("os") String os,
                                                   @Query("downloadtype") String downloadType,
                                                   @Query("token") String bibiSyncToken);


    /**
     * The argument named authorization goes in the token query key, not in a header. v takes the
     * platform argument and rv the last one, for thirteen keys in all.
     */
    @GET("services/mobile/v4/nl/isPurchased.php")
    Call<IsIssuePurchased> getIsUserPurchased(@Query("item_id") String itemId,
                                              @Query("user_id") String userId,
                                              @Query("mid") String mId,
                                              @Query("issue_id") String issId,
                                              @Query("lib_id") String libId,
                                              @Query("is_publisher") String isPublisher,
                                              @Query("udid") String udid,
                                              @Query("device_name") String deviceName,
                                              @Query("os") String os,
                                              @Query("downloadtype") String downloadType,
                                              @Query("token") String authorization,
                                              @Query("v") String platform,
                                              @Query("rv") String rv );

    /**
     * Uses the same thirteen keys as getIsUserPurchased; cLang is sent as rv.
     */
    @GET("services/mobile/v4/nl/isPurchased_dev.php")
    Call<IsIssuePurchased> getIsUserPurchasedDev(@Query("item_id") String itemId,
                                              @Query("user_id") String userId,
                                              @Query("mid") String mId,
                                              @Query("issue_id") String issId,
                                              @Query("lib_id") String libId,
                                              @Query("is_publisher") String isPublisher,
                                              @Query("udid") String udid,
                                              @Query("device_name") String deviceName,
                                              @Query("os") String os,
                                              @Query("downloadtype") String downloadType,
                                              @Query("token") String authorization,
                                                 @Query("v") String v,
                                                 @Query("rv") String cLang );



    /**
     * Uses the same thirteen keys as getIsUserPurchasedDev but sends them as form fields in a POST
     * body rather than as a query string.
     */
    @FormUrlEncoded
    @POST("services/mobile/v4/nl/isPurchased_dev15nov18.php")
    Call<IsIssuePurchased> getIsUserPurchasedDevPost(@Field("item_id") String itemId,
                                                     @Field("user_id") String userId,
                                                     @Field("mid") String mId,
                                                     @Field("issue_id") String issId,
                                                     @Field("lib_id") String libId,
                                                     @Field("is_publisher") String isPublisher,
                                                     @Field("udid") String udid,
                                                     @Field("device_name") String deviceName,
                                                     @Field("os") String os,
                                                     @Field("downloadtype") String downloadType,
                                                     @Field("token") String authorization,
                                                     @Field("v") String v,
                                                     @Field("rv") String rv );


    /**
     * Declared as Call<Object>, so the converter returns a generic structure with no model type,
     * and callers must inspect its shape themselves.
     */
    @GET("cloudlibrary/magazine-filter")
    Call<Object> getSearchBibliLibraryMagazines(@QueryMap HashMap<String, String> params);

    /**
     * Sends ten form fields; purType goes under mode.
     */
    @FormUrlEncoded
    @POST("services/mobile/v4/nl/InsertPurAndroid_live.php")
    Call<Flag> insertSingleIssuePurchaseGoogle(@Field("iss_id") String iss_id,
                                               @Field("user_id") String userId,
                                               @Field("reference") String reference,
                                               @Field("mode") String purType,
                                               @Field("payment_reciept") String payment_reciept,
                                               @Field("source") String source,
                                               @Field("dev_type") String dev_type,
                                               @Field("dev_model") String dev_model,
                                               @Field("and_local_price") String and_local_price,
                                               @Field("and_local_cur") String and_local_cur);

    /**
     * Shares reference, mode, payment_reciept, source, dev_type and dev_model with
     * insertSingleIssuePurchaseGoogle. It sends them as GET query values, without the ids or local
     * price.
     */
    @GET("services/mobile/v4/nl/single_issue_failuer_log.php")
    Call<Flag> syncSingleIssueFailure(@Query("reference") String reference,
                                      @Query("mode") String purType,
                                      @Query("payment_reciept") String payment_reciept,
                                      @Query("source") String source,
                                      @Query("dev_type") String dev_type,
                                      @Query("dev_model") String dev_model);


    /**
     * Sends fourteen form fields; purType goes under mode and identify under identifier. The
     * leading slash resolves the script from the host root.
     */
    @FormUrlEncoded
    @POST("/services/mobile/v4/nl/insert_android_ggle_iap_gold_new.php")
    Call<Flag> insertGoldPurchase(@Field("user_id") String userId,
                                  @Field("identifier") String identify,
                                  @Field("payment_reciept") String payment_reciept,
                                  @Field("device_id") String device_id,
                                  @Field("gold_type") String gold_type,
                                  @Field("price") String price,
                                  @Field("country") String country,
                                  @Field("mode") String purType,
                                  @Field("source") String source,
                                  @Field("imei") String imei,
                                  @Field("dev_type") String dev_type,
                                  @Field("dev_model") String dev_model,
                                  @Field("and_local_price") String and_local_price,
                                  @Field("and_local_cur") String and_local_cur);

    /**
     * Uses the same fourteen fields as insertGoldPurchase, on a different script, also resolved
     * from the host root.
     */
    @FormUrlEncoded
    @POST("/services/mobile/v4/nl/insert_android_ggle_iap_gold_new_test.php")
    Call<Flag> insertGoldPurchaseTest(@Field("user_id") String userId,
                                  @Field("identifier") String identify,
                                  @Field("payment_reciept") String payment_reciept,
                                  @Field("device_id") String device_id,
                                  @Field("gold_type") String gold_type,
                                  @Field("price") String price,
                                  @Field("country") String country,
                                  @Field("mode") String purType,
                                  @Field("source") String source,
                                  @Field("imei") String imei,
                                  @Field("dev_type") String dev_type,
                                  @Field("dev_model") String dev_model,
                                  @Field("and_local_price") String and_local_price,
                                  @Field("and_local_cur") String and_local_cur);

    /**
     * Uses the same fourteen fields again, on its own script resolved from the host root.
     */
    @FormUrlEncoded
    @POST("/services/mobile/v4/nl/insert_android_ggle_iap_gold_new_testing.php")
    Call<Flag> insertGoldPurchaseTesting(@Field("user_id") String userId,
                                      @Field("identifier") String identify,
                                      @Field("payment_reciept") String payment_reciept,
                                      @Field("device_id") String device_id,
                                      @Field("gold_type") String gold_type,
                                      @Field("price") String price,
                                      @Field("country") String country,
                                      @Field("mode") String purType,
                                      @Field("source") String source,
                                      @Field("imei") String imei,
                                      @Field("dev_type") String dev_type,
                                      @Field("dev_model") String dev_model,
                                      @Field("and_local_price") String and_local_price,
                                      @Field("and_local_cur") String and_local_cur);



    /**
     * Sends thirteen form fields plus an Authorization header, so a token can travel both in the
     * token field and in the header.
     */
    @FormUrlEncoded
    @POST("services/mobile/v4/nl/isPurchasedVerify.php")
    Call<IsIssuePurchased> getIsUserPurchasedLibraryPost(@Field("item_id") String itemId,
                                                         @Field("user_id") String userId,
                                                         @Field("mid") String mId,
                                                         @Field("issue_id") String issId,
                                                         @Field("lib_id") String libId,
                                                         @Field("is_publisher") String isPublisher,
                                                         @Field("udid") String udid,
                                                         @Field("device_name") String deviceName,
                                                         @Field("os") String os,
                                                         @Field("downloadtype") String downloadType,
                                                         @Field("token") String authorization,
                                                         @Field("v") String v,
                                                         @Field("build") String build, @Header("Authorization") String authorizationHeader);



    /**
     * Uses the same keys as getIsUserPurchasedLibraryPost but sends them as GET query values, with
     * the Authorization header as the last parameter.
     */
    @GET("services/mobile/v4/nl/isPurchased_library.php")
      Call<IsIssuePurchased> getIsUserPurchasedLibrary(@Query("item_id") String itemId,
                                              @Query("user_id") String userId,
                                              @Query("mid") String mId,
                                              @Query("issue_id") String issId,
                                              @Query("lib_id") String libId,
                                              @Query("is_publisher") String isPublisher,
                                              @Query("udid") String udid,
                                              @Query("device_name") String deviceName,
                                              @Query("os") String os,
                                              @Query("downloadtype") String downloadType,
                                              @Query("token") String authorization,
                                              @Query("v") String v,
                                              @Query("build") String build, @Header("Authorization") String authorizationHeader);




    /*** * * *  * ** *** ****** * * *  * ** ***NEWS****** * * *  * ** *** *** * * *  * ** *** *** * * *  * ** ***/
    @GET("webservices/searchByKey.php")
    Call<NewsLiveModel> searchByKey(@Query("sid") String sid, @Query("lan") String lan, @Query("key") String key,@Query("p") String page);

    /**
     * Sends the same four keys as searchByKey above, sid, lan, key and p, to getMagazines.php.
     */
    @GET("services/mobile/v4/nl/getMagazines.php")
    Call<SearchMagazinesModel> getMagazines(@Query("sid") String sid, @Query("lan") String lan, @Query("key") String key,@Query("p") String page);

    /**
     * The news counterpart of getArticleSuggest, on getPopularNews.php.
     */
    @GET("services/mobile/v4/nl/articles/getPopularNews.php")
    Call<TrendingKeysModel> getsuggest(@Query("sid") String sid, @Query("keyword") String key);

    /**
     * Sends no page key, only sid, lan and key.
     */
    @GET("services/mobile/v4/cl/getArticlesByKey.php")
    Call<GetDetailedArticles> getArticlesByKey(@Query("sid") String sid, @Query("lan") String lan, @Query("key") String key);


    /**
     * Sends mag_id and p.
     */
    @GET("services/mobile/v4/cl/articles/getArticlesByMag.php")
    Call<GetDetailedArticles> getIssueArticles(@Query("mag_id") String magId,@Query("p") String page);

    /**
     * Passing null for newsLan drops news_lang from the URL. The request then matches
     * getTrendingSearchNoNewsModel with the same sid and devLang.
     */
    @GET("services/mobile/v4/cl/getTrendingMagArtNews.php")
    Call<List<TrendingSearchModel>> getTrendingSearchModel(@Query("sid") String sid, @Query("dev_lang") String devLang, @Query("news_lang") String newsLan);

    /**
     * Leaves out news_lang.
     */
    @GET("services/mobile/v4/cl/getTrendingMagArtNews.php")
    Call<List<TrendingSearchModel>> getTrendingSearchNoNewsModel(@Query("sid") String sid, @Query("dev_lang") String devLang);


    /**
     * Sends storeID only.
     */
    @GET("collections")
    Call<CollectionsModel> getCollections(@Query("storeID") String storeId);

    /**
     * A map-driven query; each entry becomes a query pair, and a null key or value makes Retrofit
     * throw.
     */
    @GET("clip")
    Call<TrendingClipsResponse> getTrendingClips (@QueryMap HashMap<String, String> params);

    /**
     * Returns the raw ResponseBody with no conversion. The caller reads it and must close it, as
     * OkHttp requires for every ResponseBody.
     */
    @GET("getAppConfigAnd.php")
    Call<ResponseBody> getAppConfigAndroid();

    /**
     * Sends cc only and decodes the result into AppConfigModel.
     */
    @GET("services/mobile/v4/cl/getAppConfig.php")
    Call<AppConfigModel> getAppConfig(@Query("cc") String countryCode);

    /**
     * Sends six keys to getRefreshToken.php; Ref goes as ref and referrerId as referrer.
     */
    @GET("services/mobile/v4/nl/getRefreshToken.php")
            Call<AccentureModel> accentureUserValidityCheck(@Query("ref") String Ref,
                                                            @Query("uid") String uid,
                                                            @Query("os") String os,
                                                            @Query("dev_type") String devType,
                                                            @Query("device") String device,
                                                            @Query("referrer") String referrerId);

    // Lite status check

    @GET("services/mobile/v4/nl/isMagLite.php")
            Call<GoldLiteResult> isMagLite( @Query("sd") String sd,
                                            @Query("ed") String ed,
                                            @Query("uid") String uid,
                                            @Query("mag_id") String mag_id);

}

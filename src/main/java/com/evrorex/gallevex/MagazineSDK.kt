/*
 * Gives an app one entry point for magazine favourites, shelf issues and bookmarks, backed by
 * remote services reached through ApiClient and a local SQLite cache in MagazineDatabase. The
 * companion object holds state shared by every instance: credentials, device identity, context,
 * preferences and the database, all set by initSDK. initSDK must therefore run before any instance
 * method, because most of those fields are lateinit. Instance suspend methods do the network call,
 * write the result to the local tables and return a Result. The callback methods launch that work
 * on a Main-dispatcher scope that follows the attached Lifecycle.
 */
package com.evrorex.gallevex

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.evrorex.gallevex.api.SuspendApiServices
import com.evrorex.gallevex.models.AddMyFavourite
import com.evrorex.gallevex.models.Bookmarks
import com.evrorex.gallevex.models.Favourite
import com.evrorex.gallevex.models.GetMagazineData
import com.evrorex.gallevex.models.MagazineMetaDataNew
import com.evrorex.gallevex.models.MyFavourite
import com.evrorex.gallevex.models.Shelf
import com.evrorex.gallevex.models.UserId
import com.evrorex.gallevex.utils.ErrorCode
import com.evrorex.gallevex.utils.Result
import com.evrorex.gallevex.utils.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient
import preferences.PreferenceStore
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import data.store.MagazineDatabase
import tasks.IoFetchCoroutine
import java.io.File
import java.io.IOException

public class MagazineSDK : DefaultLifecycleObserver {
    /**
     * A plain Job rather than a SupervisorJob, so an uncaught failure in one launched block
     * cancels the Job and every other block launched here, until onResume replaces the scope.
     */
    private var scope = CoroutineScope(Dispatchers.Main + Job())

    companion object {
        @JvmStatic
        public fun getInstance(): MagazineSDK {
            return MagazineSDK()
        }

        // Set only by initSDK; reading it earlier throws UninitializedPropertyAccessException.
        internal lateinit var evrorexDirPath: String

        @JvmStatic
        public fun getUdid(context: Context): String {
            // Returns the platform ANDROID_ID for this device and app signing key.
            return Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }

        // Stores the credentials, prepares the database, wipes cached preferences and local
        // favourites, device and bookmark rows, then starts shelf and bookmark sync. Calling it
        // again repeats the wipe.
        @JvmStatic
        public fun initSDK(
            context: Context,
            uid: String,
            uuid: String,
            libId: String,
            token: String,
            isTestMode: Boolean,
            isSyncEnabled: Boolean,
            deviceUDID: String
        ) {
            this.context = context
            userId = uid
            this.uuid = uuid
            this.libId = libId
            this.token = token
            this.isTestMode = isTestMode
            this.isSyncEnabled = isSyncEnabled
            deviceUdid = deviceUDID
            deviceName = Build.MANUFACTURER + " " + Build.MODEL
            // Downloaded content is rooted under the app's private files directory; this must be
            // set before any code reads evrorexDirPath.
            evrorexDirPath = "${context.filesDir.absolutePath}/Evrorex"
            database = MagazineDatabase(context)

            // Opens the database explicitly if the writable handle is not already open.
            val db: SQLiteDatabase = database.openWritableDatabase()
            if (!db.isOpen)
                database.open();

            try {
                try {
                    // The path value is discarded, and any exception from this lookup or
                    // tableExists is swallowed, so createTables still runs.
                    context.getDatabasePath("Evrorex.db").absolutePath
                    database.tableExists("magazine_table", true)
                    Log.i("@@@@@", "createdb");
                } catch (e: Exception) {
                }
                // Only an IOException from createTables reaches the outer catch; other exceptions
                // propagate out of initSDK.
                database.createTables();
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Clearing every preference also empties the stored favourite lud, so the first
            // fetchFavourites after init always rebuilds the favourites table.
            prefs = PreferenceStore.getInstance(context)
            prefs.editor.clear()
            prefs.editor.commit()
            // From here on the field points to this second instance, which is the one every later
            // method locks on and queries.
            database = MagazineDatabase(context)
            database.open()
            // Locks are taken in the order credentials then database; other code that nests them
            // the other way round could deadlock against this block.
            synchronized(credentials) {
                synchronized(database) {
                    database.database!!.execSQL("delete from onmydevice_table")
                }
                database.clearFavorites()
                synchronized(database) {
                    database.database!!.delete(
                        "bookmarks_table",
                        null,
                        emptyArray()
                    )
                }
                // These scopes are separate from the instance scope, so onPause and onDestroy do
                // not cancel the sync they start.
                val shelfSyncScope = CoroutineScope(Dispatchers.Main + Job())
                val bookmarkSyncScope = CoroutineScope(Dispatchers.Main + Job())
                shelfSyncScope.launch { ShelfSyncCoroutine().run(this) }
                bookmarkSyncScope.launch { SdkInitTask() }

            }
        }

        // Like the other lateinit fields below, reading this before initSDK throws
        // UninitializedPropertyAccessException.
        @JvmStatic
        public lateinit var userId: String;

        @JvmStatic
        public lateinit var uuid: String;

        @JvmStatic
        public lateinit var libId: String;

        @JvmStatic
        public lateinit var token: String;

        @JvmStatic
        public var isTestMode: Boolean = false;

        @JvmStatic
        public var isSyncEnabled: Boolean = true;

        @JvmStatic
        public lateinit var deviceUdid: String

        @JvmStatic
        public lateinit var deviceName: String;


        internal lateinit var prefs: PreferenceStore;
        internal lateinit var database: MagazineDatabase;
        // Read-only alias that always returns the current database field, including after initSDK
        // replaces it.
        internal val db: MagazineDatabase get() = database

        @JvmStatic
        public lateinit var context: Context;

        // Its getters read the companion fields on every call, so they reflect the values set by
        // the latest initSDK.
        @JvmField
        val credentials: MagazineCredentials = MagazineCredentials();

    }


    public class MagazineCredentials {
        public fun getLibId(): String {
            return libId
        }

        public fun getToken(): String {
            return token
        }

        public fun getUid(): String {
            return userId
        }

        public fun getUuid(): String {
            return uuid
        }
    }

    /**
     * Launching into a cancelled scope, between onPause and the next onResume, never runs the
     * block, so the callback is not invoked.
     */
    public fun addOrRemoveMagazineFavorite(
        magazineId: String,
        isFavorite: Boolean,
        Callback: (Result<List<Favourite>>) -> Unit
    ) {
        scope.launch { ToggleFavouriteCoroutine(Callback, this@MagazineSDK, magazineId, isFavorite).run(this) }
    }

    public fun getUserFavourites(Callback: (Result<List<Favourite>>) -> Unit) {
        scope.launch { SyncFavouritesCoroutine(Callback, this@MagazineSDK).run(this) }
    }

    // isFavourite tells that the magazine is already a favourite and is to be removed
    public suspend fun toggleFavourite(magazineId: String, isFavourite: Boolean): Result<List<Favourite>> {
        return try {
            val userId = UserId()
            // The request's uid carries the uuid credential, not userId.
            userId.uid = credentials.getUuid()
            userId.mid = magazineId
            userId.os = "android"
            userId.udid = deviceUdid
            if (isFavourite) {
                val favourite: AddMyFavourite? =
                    ApiClient.favouriteServices().deleteMyFavourite(credentials.getToken(), userId)
                // A null response makes the left side null, and null.equals("success", true) is
                // false, so a missing response ends in Error.
                if (favourite?.status.equals("success", true)) {
                    synchronized(database) {
                        database.database!!.delete("favorites_table", "mid=?", arrayOf(magazineId))
                    }
                    Result.Success(database.getFavourites())
                } else {
                    Result.Error(
                        message = "Something went wrong! Please try again later.",
                        data = null,
                        errorCode = ErrorCode.ERROR
                    )
                }
            } else {
                val favourite: AddMyFavourite? =
                    ApiClient.favouriteServices().addMyFavourite(credentials.getToken(), userId)
                if (!favourite?.status.equals("success", true)) {
                    return Result.Error(
                        message = "Something went wrong! Please try again later.",
                        data = null,
                        errorCode = ErrorCode.ERROR
                    )
                }
                // Caches the magazine's metadata first so fetchFavourites can find its name
                // locally; the returned list is read from the local table, whatever
                // fetchFavourites returned.
                getMagazineOrFetch(magazineId)
                fetchFavourites()
                Result.Success(database.getFavourites())
            }
        } catch (e: Exception) {
            Result.Error(
                message = "Something went wrong! Please try again later.",
                data = null,
                errorCode = ErrorCode.ERROR
            )
        }
    }

    public suspend fun fetchFavourites(): Result<List<Favourite>> {
        val favouriteList = fetchMyFavourites()

        // Maps the Status of the remote result onto a Result, rebuilding the local table only when
        // the server's lud differs from the stored one.
        when (favouriteList.status) {
            Status.LOADING -> {
                return Result.Loading()
            }

            Status.ERROR -> {
                return Result.Error(
                    message = "Something went wrong! Please try again later.",
                    data = null,
                    errorCode = ErrorCode.ERROR
                )
            }

            Status.SUCCESS -> {
                val favourite = favouriteList.data
                // A successful call with no msg entries leaves the local table unchanged and
                // returns it.
                if (favourite == null || favourite.msg.isNullOrEmpty()) {
                    return Result.Success(database.getFavourites())

                } else {
                    // Only the first msg entry is read, for both lud and its mid values.
                    val lud = favourite.msg?.get(0)?.lud
                    val fav_lud = prefs.getFavouriteLud()
                    // the stored favourites are current while the server's lud is unchanged
                    if (fav_lud.isNotEmpty() && lud == fav_lud) {
                        return Result.Success(database.getFavourites())
                    } else {
                        // Example: server lud "X" with stored "" (as after initSDK) or "Y" clears
                        // and rebuilds; stored "X" returns the table as it is.
                        database.clearFavorites()
                        val magList = favourite.msg?.get(0)?.mid?.values ?: emptyList()
                        val resultList = fetchMagazinesById(magList)
                        // Magazines whose metadata cannot be found or fetched are skipped, so the
                        // table can hold fewer rows than the server listed.
                        for (mag in resultList) {
                            database.saveFavorite(
                                lud,
                                mag.mag_Id,
                                mag.mag_Name,
                                "${ApiClient.baseUrl()}resize/magcover/${mag.mag_Id}/thumb/1.jpg"
                            )
                        }
                        // The lud is stored only after every row is saved, so an exception while
                        // saving leaves the old lud and forces a rebuild next time.
                        prefs.editor.putString("fav_lud", lud)
                        prefs.editor.commit()
                        return Result.Success(database.getFavourites())
                    }
                }
            }
        }
    }

    /**
     * Keeps the order of midList and drops ids for which getMagazineOrFetch returns null; an empty
     * list returns at once without any lookup.
     */
    public suspend fun fetchMagazinesById(midList: List<String>): MutableList<GetMagazineData> {
        val magazines = mutableListOf<GetMagazineData>()
        if (midList.isEmpty()) {
            return magazines
        } else {
            for (mid in midList) {
                getMagazineOrFetch(mid)?.let { magazine -> magazines.add(magazine) }
            }
        }
        return magazines
    }

    public suspend fun getMagazineOrFetch(mid: String): GetMagazineData? {
        // Cache first: the network is used only when no local metadata row exists for mid.
        val mags = database.getMagazineData(mid)
        return if (mags.size > 0) {
            mags[0]
        } else {
            fetchMagazineData(mid)

        }
    }

    /**
     * Fetches remote metadata, upserts it into magazine_metadata_table under the database lock,
     * then reads it back through getMagazineData.
     */
    public suspend fun fetchMagazineData(mid: String): GetMagazineData? {
        val magazineMetaData: MagazineMetaDataNew?
        val result = fetchMagazineMetaData(mid)
        magazineMetaData = result.data
        // A missing response or magId returns null without touching the table.
        if (magazineMetaData == null || magazineMetaData.magId == null) {
            return null
        }
        synchronized(database) {
            var cursor: Cursor? = null
            try {
                val sqLiteDatabase: SQLiteDatabase = database.database!!
                // This query only decides between update and insert below.
                cursor = sqLiteDatabase.query(
                    true,
                    "magazine_metadata_table",
                    null,
                    "magazineid=?",
                    arrayOf(mid),
                    null,
                    null,
                    null,
                    null
                )
                val cv = ContentValues()
                // String concatenation with "" turns a null field into the text "null" rather than
                // a SQL NULL.
                cv.put("magazineid", mid)
                cv.put(
                    "magazineName",
                    "" + magazineMetaData.magazineName
                )
                cv.put(
                    "magazineDescription",
                    "" + magazineMetaData.magazineDescription
                )
                // notes is stored with a leading space, unlike the other text fields.
                cv.put("notes", " " + magazineMetaData.notes)
                cv.put(
                    "isCouponAvailable",
                    magazineMetaData.isCouponAvailable
                )
                cv.put(
                    "isSpecialEditionAvailable",
                    magazineMetaData.isSpecialEditionAvailable
                )
                cv.put("publisherName", "" + magazineMetaData.publisherName)
                cv.put(
                    "magazine_language",
                    "" + magazineMetaData.magazineLanguage
                )
                cv.put("country", "" + magazineMetaData.country)
                // versionNumber is written as "0" on every insert and update.
                cv.put("versionNumber", "0")
                cv.put(
                    "isSubscriptionAvailable",
                    magazineMetaData.isSubscriptionAvailable
                )
                // trim with this predicate strips every leading and trailing character at or below
                // the space, control characters included.
                cv.put("newsFeedId", "" + magazineMetaData.newsfeedID.trim { it <= ' ' })
                cv.put("geoblock", "" + magazineMetaData.geoblock)
                cv.put("keywords", "" + magazineMetaData.keywords)
                cv.put("pcat", "" + magazineMetaData.pcat)
                cv.put("scat", "" + magazineMetaData.scat)
                cv.put("isAdsupported", "" + magazineMetaData.isAdsupported)
                cv.put(
                    "relatedMagazines",
                    "" + magazineMetaData.relatedMagazines
                )
                cv.put("langCode", "" + magazineMetaData.langCode)
                cv.put("originCode", "" + magazineMetaData.originCode)
                cv.put("pubId", "" + magazineMetaData.pubId)
                cv.put(
                    "blockedPages",
                    "" + magazineMetaData.blockedPages
                )
                cv.put(
                    "pageFrequency",
                    "" + magazineMetaData.pageFrequency
                )
                cv.put(
                    "isArticleAvailable",
                    "" + magazineMetaData.isArticleAvailable
                )
                cv.put("isGold", "" + magazineMetaData.isGold)
                // update returns the affected row count and insert returns the new row id, or -1
                // on failure; toLong makes both branches Long for the log.
                var rid = if (cursor.moveToFirst()) {
                    sqLiteDatabase.update(
                        "magazine_metadata_table",
                        cv,
                        "magazineid=?",
                        arrayOf(mid)
                    ).toLong()
                } else {
                    sqLiteDatabase.insert(
                        "magazine_metadata_table",
                        null,
                        cv
                    )
                }
                Log.v("MGHELper", "" + rid)
            } catch (e: Exception) {
                // A failed write is only logged; the read-back below then returns the earlier row,
                // if any, or null.
                e.printStackTrace()
            } finally {
                if (cursor != null && !cursor.isClosed) {
                    cursor.close()
                }
            }
        }
        return database.getMagazineData(mid).getOrNull(0)
    }

    /**
     * Builds a fresh Retrofit client for each call and posts mid as a form map; exceptions from
     * the call are not caught here and reach the caller.
     */
    public suspend fun fetchMagazineMetaData(magId: String): Result<MagazineMetaDataNew> {
        val magazineMetaData: MagazineMetaDataNew?

        val postParam = HashMap<String, String>()
        postParam["mid"] = magId

        val retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(ApiClient.httpClient())
            .baseUrl(ApiClient.baseUrl())
            .build()

        val apiInterface = retrofit.create(SuspendApiServices::class.java)

        magazineMetaData = apiInterface.getMagMetaData(postParam)

        return if (magazineMetaData != null) {
            Result.Success(data = magazineMetaData)
        } else {
            Result.Error(
                message = "Something went wrong! Please try again later.",
                data = null,
                errorCode = ErrorCode.ERROR
            )
        }
    }

    public suspend fun fetchMyFavourites(): Result<MyFavourite?> {
        var myFavourites: MyFavourite?
        val userId = UserId()
        // As in toggleFavourite, uid is filled from the uuid credential.
        userId.uid = credentials.getUuid()
        userId.os = "android"
        userId.udid = deviceUdid

        return try {
            myFavourites =
                ApiClient.favouriteServices().getMyFavourites(credentials.getToken(), userId)

            // Success needs a non-null response whose status equals "success", ignoring case;
            // everything else, thrown exceptions included, becomes the generic Error.
            if (myFavourites != null && myFavourites.status.equals("success", ignoreCase = true)) {
                Result.Success(data = myFavourites)
            } else {
                Result.Error(
                    message = "Something went wrong! Please try again later.",
                    data = null,
                    errorCode = ErrorCode.ERROR
                )
            }
        } catch (e: Exception) {
            return Result.Error(
                message = "Something went wrong! Please try again later.",
                data = null,
                errorCode = ErrorCode.ERROR
            )
        }
    }

    /**
     * The token is passed twice, as the first and the last argument. Whatever the service returns,
     * null included, is wrapped in Success.
     */
    suspend fun loadShelf(): Result<List<Shelf>> {
        return try {
            val shelf =
                ApiClient.shelfServices().getMyShelf(
                    credentials.getToken(),
                    "1",
                    credentials.getUid(),
                    deviceUdid,
                    deviceName,
                    credentials.getLibId(),
                    "android",
                    credentials.getToken(),
                )
            Result.Success(data = shelf)
        } catch (e: Exception) {
            Result.Error(
                message = "Something went wrong! Please try again later.",
                data = null,
                errorCode = ErrorCode.ERROR
            )
        }
    }

    /**
     * Only the remote shelf is changed; no local row or file is removed here.
     */
    public suspend fun removeFromShelf(issueId: String): Result<Any> {
        return try {
            val response = ApiClient.shelfServices().deleteMyShelf(
                credentials.getToken(),
                "1",
                credentials.getUid(),
                deviceUdid,
                deviceName,
                credentials.getLibId(),
                "android",
                credentials.getToken(),
                issueId
            )
            Result.Success(response)
        } catch (e: Exception) {
            return Result.Error(
                message = "Something went wrong! Please try again later.",
                data = null,
                errorCode = ErrorCode.ERROR
            )
        }
    }

    /**
     * Same lifecycle rule as addOrRemoveMagazineFavorite: nothing runs while the scope is
     * cancelled.
     */
    public fun getShelfIssues(Callback: (Result<List<Shelf>>) -> Unit) {
        scope.launch { LoadShelvesCoroutine(Callback, this@MagazineSDK).run(this) }
    }

    public fun deleteMyShelf(issueId: String, Callback: (Result<Any>) -> Unit) {
        scope.launch { RemoveDownloadedIssueCoroutine(Callback, this@MagazineSDK, issueId).run(this) }
    }

    public suspend fun syncBookmarks(): Result<List<Bookmarks>> {
        return try {
            // The fetch runs on the IO dispatcher; an exception there or in saveBookmarks becomes
            // the generic Error, so the list is returned only after saving succeeds.
            val bookmarks: ArrayList<Bookmarks> = withContext(Dispatchers.IO, IoFetchCoroutine())
            saveBookmarks(bookmarks)
            Result.Success(data = bookmarks)
        } catch (e: Exception) {
            return Result.Error(
                message = "Something went wrong! Please try again later.",
                data = null,
                errorCode = ErrorCode.ERROR
            )
        }
    }

    public suspend fun insertIntoShelf(
        magID: String,
        fileName: String,
        uID: String,
        udID: String,
        deviceName: String,
        libid: String,
        platform: String,
        token: String,
        itID: String,
        title: String,
        coverURL: String,
        isPDF: String,
        position: Int
    ): Result<Any?> {
        // position is sent as its decimal string; a null response or any exception gives the
        // generic Error.
        return try {
            val apiServices = ApiClient.shelfServices()

            val addedToShelve = apiServices.insertMyShelf(
                magID,
                fileName,
                uID,
                udID,
                deviceName,
                libid,
                platform,
                token,
                itID,
                title,
                coverURL,
                isPDF,
                position.toString()
            )
            if (addedToShelve != null) {
                Result.Success(data = addedToShelve)

            } else {
                Result.Error(
                    message = "Something went wrong! Please try again later.",
                    data = null,
                    errorCode = ErrorCode.ERROR
                )
            }
        } catch (e: Exception) {
            return Result.Error(
                message = "Something went wrong! Please try again later.",
                data = null,
                errorCode = ErrorCode.ERROR
            )
        }
    }


    /**
     * Deletes depth-first, locked on this instance, and ignores the boolean result of each delete.
     * If listFiles returns null, the method returns without deleting path.
     */
    public fun deleteDirectory(path: File) {
        synchronized(this) {
            if (path.isDirectory) {
                val files = path.listFiles() ?: return
                for (i in files.indices) {
                    if (files[i].isDirectory) {
                        deleteDirectory(files[i])
                    } else {
                        files[i].delete()
                    }
                }
            }
            path.delete()
        }
    }

    /**
     * Copies each bookmark into a fresh object, replacing uid with the uuid credential, bp and bt
     * with "1" and bd with the current Unix time in seconds.
     */
    public suspend fun saveBookmarks(bookmarksList: List<Bookmarks>) {
        val modifiedBookmarksList: MutableList<Bookmarks> = ArrayList()

        for (i in bookmarksList.indices) {
            val modifiedBookmark = com.evrorex.gallevex.models.Bookmarks()

            // Read once per item, so items saved across a second boundary can carry different bd
            // values.
            val datetime = System.currentTimeMillis() / 1000

            modifiedBookmark.uid = credentials.getUuid()
            modifiedBookmark.bp = "1"
            modifiedBookmark.it = bookmarksList[i].it
            modifiedBookmark.id = bookmarksList[i].id
            modifiedBookmark.tit = bookmarksList[i].tit
            modifiedBookmark.mid = bookmarksList[i].mid
            modifiedBookmark.ft = bookmarksList[i].ft
            modifiedBookmark.pi = bookmarksList[i].pi
            modifiedBookmark.bd = datetime.toString()
            modifiedBookmark.iss_id = bookmarksList[i].iss_id
            modifiedBookmark.bt = "1"

            modifiedBookmarksList.add(modifiedBookmark)
        }

        // The rebuilt list is written on the IO dispatcher, and this method suspends until that
        // write finishes.
        withContext(Dispatchers.IO) { SaveBookmarksCoroutine(modifiedBookmarksList).run(this) }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        // A new scope is needed because the one cancelled in onPause cannot launch work again.
        scope = CoroutineScope(Dispatchers.Main + Job())
    }

    override fun onPause(owner: LifecycleOwner) {
        // Cancels every coroutine launched by the callback methods; any callbacks they had not yet
        // invoked are never invoked.
        if (scope.isActive) scope.cancel()
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (scope.isActive) scope.cancel()
    }


    /**
     * After this, onResume and onPause drive the scope from the given Lifecycle; without it the
     * first scope is never replaced or cancelled.
     */
    public fun addLifecycleOwner(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }
}

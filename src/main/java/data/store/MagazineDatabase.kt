package data.store

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

import com.evrorex.gallevex.models.AdvertisementPage
import com.evrorex.gallevex.models.Bookmarks
import com.evrorex.gallevex.models.CurrentIssue
import com.evrorex.gallevex.models.DiffPrice
import com.evrorex.gallevex.models.DifferentialPrice
import com.evrorex.gallevex.models.Favourite
import com.evrorex.gallevex.models.Format
import com.evrorex.gallevex.models.Formats
import com.evrorex.gallevex.models.GetMagazineData
import com.evrorex.gallevex.models.Interactive
import com.evrorex.gallevex.models.Issues
import com.evrorex.gallevex.models.OnMyDevice
import com.evrorex.gallevex.models.UserDetails

import preferences.PreferenceStore

import java.util.Collections

/**
 * Each instance holds its own database handle and context, while the helper behind the handle sits
 * in the companion object, so separate instances share one helper and the database object it hands
 * out, but not the monitor their synchronized methods lock on.
 */
class MagazineDatabase(mContext: Context) {
    /**
     * Stays null until open(), openWritableDatabase() or tableExists with its check flag set
     * assigns it; any method reaching database!! before then throws NullPointerException, which
     * the methods with a catch block print and swallow, and the others pass to the caller.
     */
    @JvmField var database: SQLiteDatabase? = null
    /**
     * Read only by hasSmartZoneAccess and isSmartReadingMagazine to reach PreferenceStore; the
     * helper is built from the constructor parameter, not from this field.
     */
    @JvmField var mContext: Context

    /**
     * Opens the named database file at schema version 2 with the default cursor factory; because
     * onCreate does nothing, a new file gets its tables only when createTables runs over a handle
     * from open() or openWritableDatabase().
     */
    class DatabaseHelper(context: Context?) : SQLiteOpenHelper(context, "Evrorex.db", null, 2) {

        override fun onCreate(db: SQLiteDatabase) {
        }

        /**
         * Adds no behaviour beyond the default open handling; the Synchronized annotation locks on
         * the helper object, not on any MagazineDatabase.
         */
        @Synchronized public override fun onOpen(db: SQLiteDatabase) {
            super.onOpen(db)
        }

        /**
         * Adds the columns introduced by the given database version.
         */
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // The statements are chosen by newVersion alone and oldVersion is not read, so with
            // this helper's version 2 an upgrade runs only the branch for 2: four columns on
            // magazine_metadata_table, eight on user_details and one on onmydevice_table. SQLite
            // raises an error when a table already has a column being added, and such an error
            // leaves onUpgrade and surfaces from the helper's getWritableDatabase call, that is
            // from open() or openWritableDatabase().
            when (newVersion) {
                2 -> {
                    db.execSQL("ALTER TABLE magazine_metadata_table ADD COLUMN ageRate text")
                    db.execSQL("ALTER TABLE magazine_metadata_table ADD COLUMN isGold text")
                    db.execSQL("ALTER TABLE magazine_metadata_table ADD COLUMN lud text")
                    db.execSQL("ALTER TABLE magazine_metadata_table ADD COLUMN editionImage text")
                    db.execSQL("ALTER TABLE user_details ADD COLUMN age_rating text")
                    db.execSQL("ALTER TABLE user_details ADD COLUMN age_block text")
                    db.execSQL("ALTER TABLE user_details ADD COLUMN mag_lst_ad_dt text")
                    db.execSQL("ALTER TABLE user_details ADD COLUMN update_mag_banner_cat text")
                    db.execSQL("ALTER TABLE user_details ADD COLUMN update_magazines_for_category text")
                    db.execSQL("ALTER TABLE user_details ADD COLUMN fav_lst_ad_dt text")
                    db.execSQL("ALTER TABLE user_details ADD COLUMN is_publisher text")
                    db.execSQL("ALTER TABLE user_details ADD COLUMN is_new_user text")
                    db.execSQL("ALTER TABLE onmydevice_table ADD COLUMN editionimage text")
                    // Copies age_rate and the gold flag of magazine_table into the new ageRate and
                    // isGold columns, matching each metadata row's magazineid against
                    // magazine_table.mid; metadata rows with no matching magazine are not touched
                    // by the WHERE clause and keep null in both columns.
                    val csr = db.rawQuery("UPDATE magazine_metadata_table SET ageRate = (SELECT t2.age_rate FROM magazine_table t2 WHERE t2.mid = magazine_metadata_table.magazineid) , isGold = (SELECT t2.evrorex_gold FROM magazine_table t2 WHERE t2.mid = magazine_metadata_table.magazineid) WHERE magazineid IN (SELECT magazineid FROM magazine_metadata_table t1,magazine_table t2 WHERE t1.magazineid = t2.mid)", null)
                    if (csr.moveToFirst()) {
                        Log.v("MDBH", "Data Updated MDBH")
                    } else {
                        Log.v("MDBH", "Data Not Updated MDBH")
                    }
                    csr.close()
                }
                // Adds one user_details column; the helper is declared at version 2, so
                // SQLiteOpenHelper passes 2 as newVersion and this branch is not reached through
                // it.
                1 -> db.execSQL("ALTER TABLE user_details ADD COLUMN is_fb_usr text")
                else -> return
            }
            // Reached only after the branch for 1 or 2 completes, since any other newVersion
            // returns first without setting the version here.
            db.version = newVersion

        }

        companion object {
            /**
             * Returns the shared helper, creating it on first use.
             */
            fun getInstance(context: Context?): DatabaseHelper? {
                // The first context passed in is the one the helper keeps; while helper is
                // non-null, later calls return that same helper and ignore their argument.
                if (null == MagazineDatabase.helper) {
                    MagazineDatabase.helper = DatabaseHelper(context)
                }
                return MagazineDatabase.helper
            }
        }
    }

    /**
     * Orders issues by their publish date, newest first.
     */
    private class IssueComparator : Comparator<Issues> {
        /**
         * Compares publish dates as plain strings in reverse, with null treated as "", so the
         * order is newest first only when the text order of the dates matches their time order.
         * Example: first "2018-12-01", second "2019-03-10" gives
         * "2019-03-10".compareTo("2018-12-01") > 0, placing first after second; an issue with a
         * null date compares as "" and ends up last.
         */
        override fun compare(first: Issues, second: Issues): Int {
            return (second.editionPublished ?: "").compareTo(first.editionPublished ?: "")
        }
    }

    /**
     * Instantiates a new magazine database.
     */
    init {
        this.mContext = mContext
        // Constructing an instance opens nothing: it only obtains the shared helper, so database
        // stays null until open() or openWritableDatabase() is called.
        helper = DatabaseHelper.getInstance(mContext)
    }

    /**
     * Checks whether the active smart zone grants access to the given magazine.
     */
    @Synchronized fun hasSmartZoneAccess(magazineId: String): Boolean {
        // Validity is held in seconds, hence the millisecond clock is divided by 1000 before
        // comparing; the default 0 fails the check when no zone has been stored, and the method
        // then returns false.
        val validity = PreferenceStore.getInstance(mContext).preferences.getLong("smartzone_valdity", 0L)
        val currentTime = System.currentTimeMillis() / 1000
        val passcode = PreferenceStore.getInstance(mContext).preferences.getString("smartzone_passcode", "")
        val verified = PreferenceStore.getInstance(mContext).preferences.getBoolean("smartzone_verified", false)
        // Access needs an unexpired zone and either no passcode or a verified one. Example: a
        // future validity with passcode "1234" and verified false returns false, while the same
        // zone with an empty passcode goes on to the access-type checks.
        if (validity > currentTime && (passcode == "" || passcode != "" && verified)) {
            val accessType = PreferenceStore.getInstance(mContext).preferences.getString("smartzone_accesstype", "")
            PreferenceStore.getInstance(mContext).preferences.getString("smartzone_libId", "")
            // The id "Article" is granted by any valid zone, whatever the access type, before any
            // table is read.
            if (magazineId == "Article") {
                return true
            }
            // A "gold" zone admits only magazines whose first metadata row has mag_gold equal to
            // "1", case ignored; a magazine with no row in magazine_metadata_table is refused.
            if (accessType == "gold") {
                val magazines = getMagazineData(magazineId)
                return magazines.size > 0 && magazines[0].mag_gold.equals("1", ignoreCase = true)
            }
            // A "goldplus" zone admits either that gold case or any magazine listed in
            // smart_reading_table; && binds tighter than ||, so the list lookup runs whenever the
            // gold test fails.
            if (accessType == "goldplus") {
                val magazines = getMagazineData(magazineId)
                return magazines.size > 0 && magazines[0].mag_gold.equals("1", ignoreCase = true) ||
                        isSmartReadingMagazine(magazineId)
            }
            // A "mags" or "magplus" zone admits only magazines in smart_reading_table; any other
            // access type, including the empty default, returns false.
            return (accessType == "mags" || accessType == "magplus") && isSmartReadingMagazine(magazineId)
        }
        return false
    }

    /**
     * Checks whether the magazine is listed in smart_reading_table
     */
    @Synchronized fun isSmartReadingMagazine(magazineId: String): Boolean {
        var c: Cursor? = null
        var isAvailable = false
        try {
            // The lookup is a distinct query on the primary key, so it finds at most one row; any
            // failure, including database still being null, is printed and yields false.
            c = database!!.query(true, "smart_reading_table", null, "magazineid=?",
                    arrayOf(magazineId), null, null, null, null)
            if (c == null || !c.moveToFirst()) {
                // Without a listed row, "Article" still counts as available while the stored smart
                // zone validity, in seconds, lies in the future; every other unlisted id gives
                // false.
                if (magazineId == "Article") {
                    val currentTime = System.currentTimeMillis() / 1000
                    if (PreferenceStore.getInstance(mContext).preferences.getLong("smartzone_valdity", 0L) > currentTime) {
                        isAvailable = true
                    }
                }
            } else {
                isAvailable = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (c != null && !c.isClosed) {
                c.close()
            }
        }
        return isAvailable
    }

    /**
     * Opens the writable database.
     */
    @Throws(SQLException::class)
    fun open(): MagazineDatabase {
        // Locks on this instance while reading the helper; if helper is null the handle is left as
        // it was and the instance is still returned, so a later database!! can still throw.
        // getWritableDatabase may create, open or upgrade the file, and throws SQLiteException
        // when it cannot open it for writing.
        synchronized(this) {
            if (null != helper) {
                database = helper!!.writableDatabase
            }
        }
        return this
    }

    /**
     * Opens the writable database and returns it.
     */
    @Throws(SQLException::class)
    fun openWritableDatabase(): SQLiteDatabase {
        synchronized(this) {
            // Unlike open(), a null helper fails here with NullPointerException; the handle is
            // also stored in database, so the returned object is the one this instance's other
            // methods use.
            val db = helper!!.writableDatabase
            database = db
            return db
        }
    }

    /**
     * Create all db tables
     */
    @Synchronized fun createTables() {
        // Every statement uses IF NOT EXISTS, so repeated calls leave existing tables and their
        // rows untouched; a table created under an older schema keeps its old columns, which is
        // the gap the ALTER statements in onUpgrade cover. database has to be open before this
        // runs.
        Log.i("@@@@@", "createtables")
        // mid is the primary key, so each magazine has one row here; getBookmarks joins bookmarks
        // to this table on mid to filter them by age_rate.
        database!!.execSQL("CREATE TABLE IF NOT EXISTS magazine_table"
                + " (and_lst_mag_img text, age_rate text, status text, lastupddate text,"
                + "mag_iss_ver text, and_frst_iss_date text, and_lst_iss_date text,and_lst_iss_id text,"
                + " mag_name text, mag_cdn_ver text, mag_ver text, mid text primary key,"
                + " mag_meta_ver text, evrorex_gold text, mag_lang text, mag_tpc text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS category_table"
                + " (category_id text, item_type text, name text,"
                + " image text, is_fav text,main_cat_id text );")

        // iss_id is the primary key, so a second purchase row for the same issue id is rejected by
        // SQLite.
        database!!.execSQL("CREATE TABLE IF NOT EXISTS purchase_table"
                + " (uid text, ad text, mid text, iss_id text primary key ,iss_img text ,iss_name text ,mag_name text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS purchased_article_table"
                + " (pf text, art_id text, art_url text, mid text, issid text primary key );")
        // mid is the primary key; saveFavorite depends on this by updating the row it finds for a
        // mid and inserting only when none exists.
        database!!.execSQL("CREATE TABLE IF NOT EXISTS favorites_table"
                + " ( lud text,mid text primary key ,mn text ,thumb text );")
        database!!.execSQL("CREATE TABLE IF NOT EXISTS subscription_table (" +
                "sd text, uid text, ad text, id text, mid text, ed text );")

        // bookmarks_table has no key, so insertBookmarks can add the same bookmark twice and
        // deleteBookmark removes every row carrying the given id.
        database!!.execSQL("CREATE TABLE IF NOT EXISTS bookmarks_table" + " (uid text, bp text, it text, id" + " text, tit text, mid text,"
                + " ft text, pi text, bd text,"
                + " iss_id text, bt text );")

        // key_id is an integer primary key, so SQLite assigns it when an insert leaves it out;
        // getUserDetails reads every row and keeps the values of the last one it visits.
        database!!.execSQL("CREATE TABLE IF NOT EXISTS user_details" + " (key_id integer primary key, age_rating text, uuid text, store_id"
                + " text, bookmark_lst_ad_dt text," + " fav_lst_ad_dt text, mag_lst_ad_dt text, pur_lst_ad_dt text,"
                + " sub_lst_ad_dt text, mag_gold_lst_ad_dt text, country_code text, user_id text, is_publisher text,"
                + " lib_usr_id text, is_fb_usr text, usr_f_name text, usr_email text, fb_graph_id text, usr_img text,"
                + " update_mag_banner_cat text, last_sync_time text, update_magazines_for_category text, is_new_user text, age_block text, gender text, year text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS banners_table"
                + " (ban_id text primary key, name text, image text,"
                + " unit_id text, type text, start_date text, end_date text,"
                + " item_type text, age_rating text, store_id text, device text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS newspaper_banners_table"
                + " (ban_id text primary key, name text, image text,"
                + " unit_id text, type text, start_date text, end_date text,"
                + " item_type text, age_rating text, store_id text, device text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS forex" + " (cc text primary key, cur_code text, cdr text, dcr text, time"
                + " text );")

        // magazineid is the primary key, so getMagazineData finds at most one row per id; ageRate,
        // isGold, editionImage and lud are also the columns onUpgrade adds to files created before
        // version 2.
        database!!.execSQL("CREATE TABLE IF NOT EXISTS magazine_metadata_table" + " (magazineid text primary key, magazineName text,"
                + " magazineDescription text, notes text, isCouponAvailable text, isSpecialEditionAvailable text, publisherName"
                + " text, magazine_language text, country text, versionNumber text, isSubscriptionAvailable text, newsFeedId"
                + " text, isPublisher text, keywords text, pcat text, scat text, isAdsupported text, relatedMagazines text," +
                " langCode text, originCode text, pubId text, blockedPages text, isArticleAvailable text, isGold text, ageRate text," +
                " editionImage text, lud text, pageFrequency text, geoblock text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS mag_cat" + " (categoryid text, mag_ids text, cat_desc text,"
                + " store_id text );")

        // issues_table has no key; getIssues joins it to formats_table and download_per_table on
        // editionId, and updateCurrentIssue only updates existing rows matched by magazineId and
        // editionId. diffPrice and advPages hold delimited text written by updateCurrentIssue.
        database!!.execSQL("CREATE TABLE IF NOT EXISTS issues_table" + " (magazineId text, editionId text, itemId text, isSpecialIssue text,"
                + " editionName text, editionDescription text, editionImage text, highRes text, editionPublished text, "
                + "numberofSupplements text, is_portrait text, is_lndscape text,"
                + " is_sharing text, isPreviewAvailable text, ismagfly text, editionPriceIdentifier text,"
                + " editionPrice text,"
                + " diffPrice text, advPages text );")

        // edition_id is the primary key, so an edition has at most one format row whatever its
        // itemid; updateCurrentIssue reads and writes the row with itemid "1".
        database!!.execSQL("CREATE TABLE IF NOT EXISTS formats_table" + " (edition_id text primary key, magazineId text, itemid text,"
                + " format_type text, path text, number_pages text, preview text, version text, minversion text,"
                + " is_rht_lft text, issthree text, is_sei text, bucketname text, enc_pwd text, strPreviewPath text );")

        // No key here either; saveOnMyDevice treats magazineId, editionId and itemId together as
        // the identity of a reading record, and editionimage is the column onUpgrade adds to older
        // files.
        database!!.execSQL("CREATE TABLE IF NOT EXISTS onmydevice_table" + " (magazineId text, editionId text, itemId text, lastread text,"
                + " editionName text, magName text, formatType text, bookAuthor text,"
                + "lastReadMilliSec text, downloadtype text ,editionimage text ,lastReadPageNo text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS issueversion_table" + " (magazineId text primary key, issueVersion text );")

        // Same columns as bookmarks_table plus process, which saveBookmarkSubs fills with its
        // process argument for every row of a batch.
        database!!.execSQL("CREATE TABLE IF NOT EXISTS bookmarksub_table" + " (uid text, bp text, it text, id text," + " tit text, mid text, ft text,"
                + " pi text, bd text, iss_id text," + " process text, bt text );")
        database!!.execSQL("CREATE TABLE IF NOT EXISTS download_progress_table"
                + " (magazineId text, editionId text, itemId text, formatType text,"
                + " url text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS BookDetails"
                + " (book_id text primary key, book_name text, book_desc text,"
                + "publish_date text,book_img text,version text, lang text, age_rating text,"
                + "book_publisher text,country text, book_author text,is_preview_avail text,is_coupon_avail text,is_sharing text,"
                + "format_list text,cat_name text,book_identifier text,book_price text,diffPrice text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS book_purchase_table"
                + " (user_id text, bookid text primary key, bookname text,"
                + "bookimg text, agerating text, versionnum text, page text);")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS book_favorite_table" +
                " (user_id text, bookid text primary Key, bookname text,"
                + "bookimg text, agerating text, page text, versionnum text);")

        // ed is read by isGoldActive as an end time in whole seconds since the epoch and compared
        // with the current clock.
        database!!.execSQL("CREATE TABLE IF NOT EXISTS mag_gold_table (" + "uid text, sd text, ad text, id text, ed text, mids text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS library_user_table (" + "lib_id text primary key, lib_name text, lib_type text, lib_barcode text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS language_table (" + "lang text primary key, lang_code text, display_name text, _lang text " +
                ", store_id text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS library_download_table" +
                " (item_id text, mag_id text, edition_id text, format_type text, current_milli_sec text );")
        database!!.execSQL("CREATE TABLE IF NOT EXISTS mag_gold_lite_table (" + "sd text, ed text, uid text, mag_id text primary key);")

        // getIssues inner-joins this table on edition_id alone, while getOnMyDeviceList looks up
        // download_per by mag_id, edition_id and item_id "1".
        database!!.execSQL("CREATE TABLE IF NOT EXISTS download_per_table" + " (mag_id text, edition_id text, item_id text, download_per text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS article_Table" + "(categoryid TEXT, title TEXT, desc TEXT, thumb TEXT, url TEXT, date TEXT, author TEXT, format TEXT);")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS feed_category_Table" + "(category_Id text," + "category_Name text," + "subcategory text);")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS Magazine_Sei" + " (id integer primary key autoincrement, edition_id" + " text, sei_fp text, sei_pw text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS news_live_notifiaction_table" + " (sel text, limitrange text, breaking_news text );")
        database!!.execSQL("CREATE TABLE IF NOT EXISTS library_table" + " (magazines text, library_id" + " text, title text );")
        database!!.execSQL("CREATE TABLE IF NOT EXISTS library_download_device_table" + " (magazine_id text, edition_id text, item_id" + " text, format_type text, magazineName text, readtime text, library_id text, editionName text );")
        database!!.execSQL("CREATE TABLE IF NOT EXISTS clippings_table" + " (mid text, notes text, page text, status" + " text, uid text, ad text, cid text, iid text );")
        database!!.execSQL("CREATE TABLE IF NOT EXISTS download_per_table_library" + " (mag_id text, edition_id text, download_per text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS news_category (category_id text," + " language text, " +
                "name text, image text, is_fav text,main_cat_id text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS news_following (name text," + " time text, uid text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS news_language (lang text primary key, lang_code text, lang_letter text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS news_saved_articles (author text," +
                " body text, catid text, city text, citydate text, date text, format text," +
                " headline text, highres text, keywordfile text, lowres text, video text, detailurl" +
                " text, articlethumb text, shortdescription text, source text, articledate text, sourceid" +
                " text, savedtime text, weburl text, uid text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS news_live_source (srcname text," +
                " srcid text primary key, thumb text, language text, issaved INTEGER DEFAULT 0, uid text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS news_live_source_dynamodb (srcname text," +
                " srcid text primary key, thumb text, language text, issaved INTEGER DEFAULT 0, uid text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS favorites_update_table" +
                " (userid text, mid text, itemtype text, process text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS news_live_notifiaction_table (sel text, limitrange text, breaking_news text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS saved_article_table" + " (id integer primary key autoincrement," +
                " uid text, section text, art_range text, mag_title text, title text, magzs_by_line text, author text," +
                " publish_date text, abstract text, start text, end text, art_type text, editor_rating text, keywords text," +
                " notes text, mag_name text, iss_name text, mag_id text, iss_id text, art_id text, social_tag text," +
                " taxonomy text, added_by text, short_desc text, sub_cat text, mag_cat text, country text," +
                " lang_code text, is_recomend text, recomend_desc text, art_content text, cover_img text," +
                " ident text, tier text, pref_img text, img_owidth text, img_oheight text, art_url text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS campagin_table"
                + " (title text, sd text, ed text, goldStatus text, noSub text, noIss text,"
                + " noViews text, counCode text, lang text, store text, favMag text, favCat text,"
                + " pushStatus text, newsStatus text, loginStatus text, description text, uniqueTrackingId text primary key,"
                + " campCode text, noClicks text, noAlerts text, priority text, campAction text, actionId text, campImg text,"
                + " acceptLabel text, cancelLabel text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS gold_magazine_count" + " (issues text, mags text, free_trial text, store_banners text," +
                " is_trial_available text, home_text text, issue_text text, default_banners text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS issue_article_time_table"
                + " (magazineid text, updatedTime text, loadedCount text, hasNext text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS issue_article_list_table" +
                " (magid text, url text, issueid text, issueName text, artId text, pgNo text," +
                " articleType text, magCat text, title text, shoetDesc text, thumb text, format text," +
                " date text, magName text, aType text, ageRate text, language text, flag text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS edition_detail" + " (magazine_id text, edition_id" + " text, sei_fp text, sei_pw text );")
        database!!.execSQL("CREATE TABLE IF NOT EXISTS issue_table_of_contents" + " (magazineId text, editionId text, pagenum text, artTitle" + " text, art_description text, section text );")
        database!!.execSQL("CREATE TABLE IF NOT EXISTS amazon_gold_purchase_table" + " (key_id integer primary key, uuid text, amazon_uid" + " text, start_date text, receipt text, sku text, end_date text, column1 text );")
        database!!.execSQL("CREATE TABLE IF NOT EXISTS gold_price" + " (title text, identifier text, description text, freetrial" + " text, prices text );")
        database!!.execSQL("CREATE TABLE IF NOT EXISTS issue_toc_easy_read"
                + " (magazineId text, editionId text, isTocAvailable text, isEasyReadAvailable" + " text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS issue_easyread_details" +
                " (magazine_id text, edition_id text, url text, issue_name text, art_id text, pgno text," +
                " article_type text, mag_cat text, title text, thumb text, format text," +
                " date text, mag_name text, aType text, age_rate text, language text, totalPages text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS community_notification_table" +
                " (message text, id text, userId text, grpusrid text, sid text, language text," +
                " post text, follows text, title text, thumbUrl text, postId text, followType text," +
                " isFollow text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS country" + " (store_id text, store_name text," + " country_code text, flag text );")
        database!!.execSQL("CREATE TABLE IF NOT EXISTS evrorex_notification_table" +
                " (media text,msg text,type text,notification_type text,title text,data text," +
                "unqid text,pd text,ed text,read_status text );")
        // Read by getInteractiveAds, which selects rows by mid and copies every listed column onto
        // an Interactive.
        database!!.execSQL("CREATE TABLE IF NOT EXISTS ad_campaign_table (camp_id text" +
                ",aid text,mid text,inter_id text,path text,type text,title text," +
                "impval text,campfq text,interfq text,devicesupported text," +
                "page text,pread text,adafter text,ed text,st text,thumb text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS geo_based_gold_table" + " (sd text, ad text, type text, ed text, lid text, mids text );")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS article_read_table" + " (articleid text primary key );")

        // magazineid is the primary key; isSmartReadingMagazine checks membership in this table.
        database!!.execSQL("CREATE TABLE IF NOT EXISTS smart_reading_table" + " (magazineid text primary key);")

        database!!.execSQL("CREATE TABLE IF NOT EXISTS smart_reading_table" + " (magazineid text primary key);")

        // The stamped value equals the version DatabaseHelper declares, so the next open of this
        // file finds no version gap and does not call onUpgrade.
        database!!.version = 2

    }

    /**
     * Returns the issues of a magazine, either the one with the given issue id
     * or all issues matching the special issue flag.
     */
    @Synchronized fun getIssues(magazineId: String, isSpecialIssue: String, issueId: String): ArrayList<Issues> {
        val issuesList = ArrayList<Issues>()
        // Both joins to formats_table and download_per_table are inner joins, so an issue lacking
        // either row is not returned; since download_per_table is matched on edition_id alone, an
        // edition with two download rows yields two Issues entries. issue_toc_easy_read is
        // left-joined, so isTocAvailable is null when the edition has no row there.
        val selectQuery = "SELECT issues_table.editionId,issues_table.editionName,issues_table.editionDescription,issues_table.editionImage,issues_table.highRes,issues_table.editionPublished,issues_table.numberofSupplements,issues_table.is_portrait,issues_table.is_lndscape,issues_table.is_sharing,issues_table.isPreviewAvailable,issues_table.ismagfly,issues_table.editionPriceIdentifier,issues_table.editionPrice,issues_table.isSpecialIssue,issues_table.diffPrice,issues_table.advPages,issue_toc_easy_read.isTocAvailable,download_per_table.download_per,formats_table.format_type,formats_table.path,formats_table.number_pages,formats_table.preview,formats_table.version,formats_table.minversion,formats_table.is_rht_lft,formats_table.issthree,formats_table.is_sei,formats_table.bucketname,formats_table.enc_pwd,formats_table.strPreviewPath FROM issues_table INNER JOIN formats_table ON issues_table.editionId = formats_table.edition_id INNER JOIN download_per_table ON issues_table.editionId = download_per_table.edition_id LEFT JOIN issue_toc_easy_read on issues_table.editionId = issue_toc_easy_read.editionId"
        // A non-empty issueId selects that single edition and ignores isSpecialIssue; an empty one
        // lists every issue of the magazine whose isSpecialIssue text equals the argument exactly.
        val c: Cursor?
        if (!issueId.equals("", ignoreCase = true)) {
            c = database?.rawQuery(selectQuery + " WHERE issues_table.magazineId =? AND issues_table.editionId =?",
                    arrayOf(magazineId, issueId))
        } else {
            c = database!!.rawQuery(selectQuery + " WHERE issues_table.magazineId =? AND issues_table.isSpecialIssue =?",
                    arrayOf(magazineId, isSpecialIssue))
        }
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        // Each row builds a fresh Issues with exactly one Formats, so the formats
                        // list of every returned issue holds a single entry.
                        val formatsList = ArrayList<Formats>()
                        val adPages = ArrayList<AdvertisementPage>()
                        val diffPrices = ArrayList<DifferentialPrice>()
                        val issue = Issues()
                        val format = Formats()
                        issue.editionId = c.getString(c.getColumnIndex("editionId"))
                        issue.editionName = c.getString(c.getColumnIndex("editionName"))
                        issue.editionDescription = c.getString(c.getColumnIndex("editionDescription"))
                        issue.editionImage = c.getString(c.getColumnIndex("editionImage"))
                        issue.highRes = c.getString(c.getColumnIndex("highRes"))
                        issue.editionPublished = c.getString(c.getColumnIndex("editionPublished"))
                        issue.numberofSupplements = c.getString(c.getColumnIndex("numberofSupplements"))
                        issue.is_portrait = c.getString(c.getColumnIndex("is_portrait"))
                        issue.is_lndscape = c.getString(c.getColumnIndex("is_lndscape"))
                        issue.is_sharing = c.getString(c.getColumnIndex("is_sharing"))
                        issue.isPreviewAvailable = c.getString(c.getColumnIndex("isPreviewAvailable"))
                        issue.ismagfly = c.getString(c.getColumnIndex("ismagfly"))
                        issue.editionPriceIdentifier = c.getString(c.getColumnIndex("editionPriceIdentifier"))
                        issue.editionPrice = c.getString(c.getColumnIndex("editionPrice"))
                        issue.isSpecialIssue = c.getString(c.getColumnIndex("isSpecialIssue"))
                        issue.is_tocAvailable = c.getString(c.getColumnIndex("isTocAvailable"))
                        issue.downnloadPercentage = c.getString(c.getColumnIndex("download_per"))
                        format.format_type = c.getString(c.getColumnIndex("format_type"))
                        format.path = c.getString(c.getColumnIndex("path"))
                        format.number_pages = c.getString(c.getColumnIndex("number_pages"))
                        format.preview = c.getString(c.getColumnIndex("preview"))
                        format.version = c.getString(c.getColumnIndex("version"))
                        format.minversion = c.getString(c.getColumnIndex("minversion"))
                        format.is_rht_lft = c.getString(c.getColumnIndex("is_rht_lft"))
                        format.issthree = c.getString(c.getColumnIndex("issthree"))
                        format.is_sei = c.getString(c.getColumnIndex("is_sei"))
                        format.bucketname = c.getString(c.getColumnIndex("bucketname"))
                        format.enc_pwd = c.getString(c.getColumnIndex("enc_pwd"))
                        format.strPreviewPath = c.getString(c.getColumnIndex("strPreviewPath"))

                        // Entries are separated by " :#", fields within an entry by ";#"
                        val adPageStr = c.getString(c.getColumnIndex("advPages"))
                        if (adPageStr != "") {
                            // Example: " Cover;# 3;# u;# full :#" splits on " :#" into " Cover;#
                            // 3;# u;# full" and a trailing "", which is skipped as blank; the
                            // first part splits on ";#" into four pieces trimmed to title "Cover",
                            // page "3", url "u" and pagetype "full". An entry with fewer than four
                            // pieces throws, which ends the whole read in the catch below with the
                            // issues added so far, unsorted.
                            val pageEntries = adPageStr.split(" :#").toTypedArray()
                            for (pageEntry in pageEntries) {
                                if (pageEntry.isBlank()) {
                                    continue
                                }
                                val page = AdvertisementPage()
                                val fields = pageEntry.split(";#").toTypedArray()
                                page.title = "" + fields[0].trim { it <= ' ' }
                                page.page = "" + fields[1].trim { it <= ' ' }
                                page.url = "" + fields[2].trim { it <= ' ' }
                                page.pagetype = "" + fields[3].trim { it <= ' ' }
                                adPages.add(page)
                            }
                        }
                        issue.advPages = adPages

                        // Differential prices use the same separators, read as origin, currency
                        // code, country code and price; for example "A;# USD;# US;# 1.99 :#" gives
                        // one DifferentialPrice with price "1.99".
                        val diffPriceStr = c.getString(c.getColumnIndex("diffPrice"))
                        if (diffPriceStr != "") {
                            val priceEntries = diffPriceStr.split(" :#").toTypedArray()
                            for (priceEntry in priceEntries) {
                                if (priceEntry.isBlank()) {
                                    continue
                                }
                                val price = DifferentialPrice()
                                val fields = priceEntry.split(";#").toTypedArray()
                                price.origin = "" + fields[0].trim { it <= ' ' }
                                price.currencycode = "" + fields[1].trim { it <= ' ' }
                                price.countrycode = "" + fields[2].trim { it <= ' ' }
                                price.price = "" + fields[3].trim { it <= ' ' }
                                diffPrices.add(price)
                            }
                        }
                        issue.diffPrice = diffPrices
                        formatsList.add(format)
                        issue.formats = formatsList
                        // Rows whose editionId is the empty string are dropped; a null editionId
                        // is not equal to "" and is kept.
                        if (issue.editionId != "") {
                            issuesList.add(issue)
                        }
                    } while (c.moveToNext())
                    // Sorting runs only after every row has been read, giving newest-first order
                    // by editionPublished text through IssueComparator.
                    if (issuesList.size > 0) {
                        Collections.sort(issuesList, IssueComparator())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The cursor is closed on both the normal and the exception path; an empty list is
                // returned when nothing matched.
                if (!c.isClosed) {
                    c.close()
                }
            }
        }
        return issuesList
    }

    /**
     * Updates the stored issue and its format details.
     */
    @Synchronized fun updateCurrentIssue(issue: CurrentIssue, magazineID: String, editionId: String) {
        var c: Cursor? = null
        try {
            // The issue row update and the format write are separate statements outside any
            // transaction, so a failure after the first update leaves that update in place.
            val values = ContentValues()
            values.put("numberofSupplements", issue.numberofSupplements)
            values.put("is_portrait", issue.isPortrait)
            values.put("is_lndscape", issue.isLndscape)
            values.put("is_sharing", issue.isSharing.toString())
            values.put("isPreviewAvailable", issue.isPreviewAvailable)
            values.put("ismagfly", issue.ismagfly)
            values.put("editionPrice", issue.editionPrice)
            values.put("editionPriceIdentifier", issue.editionPriceIdentifier)
            if (issue.diffPrice.size > 0) {
                // Each price becomes "origin;# currency;# country;# price :#", appended with
                // nothing between entries; two prices give "A;# USD;# US;# 1.99 :#B;# EUR;# DE;#
                // 1.79 :#". getIssues splits this back on " :#" and ";#" and trims the spaces, so
                // no field may itself contain either separator.
                val buffer = StringBuffer()
                val size = issue.diffPrice.size
                for (i in 0 until size) {
                    val price: DiffPrice = issue.diffPrice[i]
                    buffer.append(price.origin + ";# " + price.currencycode + ";# " + price.countrycode +
                            ";# " + price.price + " :#")
                }
                values.put("diffPrice", buffer.toString())
            } else {
                // An empty list stores "", which getIssues reads as no entries rather than as one
                // blank entry.
                values.put("diffPrice", "")
            }
            if (issue.advPages.size > 0) {
                val buffer = StringBuffer()
                val size = issue.advPages.size
                for (i in 0 until size) {
                    val page: AdvertisementPage = issue.advPages[i]
                    // Ad pages are written with a leading space and the same separators, so one
                    // page gives " Cover;# 3;# u;# full :#"; the leading space is removed by the
                    // trim in getIssues.
                    buffer.append(" " + page.title + ";# " + page.page + ";# " + page.url + ";# " +
                            page.pagetype + " :#")
                }
                values.put("advPages", buffer.toString())
            } else {
                values.put("advPages", "")
            }
            // Only existing issues_table rows are updated; if no row matches magazineID and
            // editionId nothing is written there, although the format row below is still inserted
            // or updated.
            database!!.update("issues_table", values, "magazineId = ? AND editionId = ?",
                    arrayOf(magazineID, editionId))
            // The format row is probed by edition and itemid "1"; the update below adds magazineId
            // to its where clause, so a row with this edition and itemid but another magazineId is
            // found here yet left unchanged by that update.
            c = database!!.query("formats_table", null, "edition_id=? AND itemid=?",
                    arrayOf(editionId, "1"), null, null, null)

            // Only the first format is stored; an empty formats list throws here, which is caught
            // after the issues_table update has already been applied.
            val format: Format = issue.formats[0]
            val formatValues = ContentValues()
            formatValues.put("itemid", "1")
            formatValues.put("magazineId", magazineID)
            formatValues.put("edition_id", editionId)
            formatValues.put("format_type", format.formatType)
            formatValues.put("path", format.path)
            formatValues.put("number_pages", format.numberPages)
            formatValues.put("preview", format.preview)
            formatValues.put("version", format.version)
            formatValues.put("minversion", format.minversion)
            formatValues.put("is_rht_lft", format.isRhtLft)
            formatValues.put("issthree", format.issthree)
            formatValues.put("is_sei", format.isSei)
            formatValues.put("bucketname", format.bucketname)
            formatValues.put("enc_pwd", format.encPwd)
            formatValues.put("strPreviewPath", format.strPreviewPath)
            // An existing row is updated, otherwise one is inserted; since edition_id is the
            // primary key, an insert for an edition that already has a row under another itemid is
            // rejected, and SQLiteDatabase.insert reports that by returning -1 rather than
            // throwing.
            if (c.moveToFirst()) {
                database!!.update("formats_table", formatValues, "magazineId=? AND edition_id=? AND itemid=?",
                        arrayOf(magazineID, editionId, "1"))
            } else {
                database!!.insert("formats_table", null, formatValues)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (c != null && !c.isClosed) {
                c.close()
            }
        }
    }

    /**
     * Save favorite.
     */
    @Synchronized fun saveFavorite(lud: String?, mid: String, mag_Name: String?, thumb: String?) {

        try {
            val select = "mid=?"
            val db = database

            // An upsert keyed on mid: the row found through the primary key is overwritten with
            // all four values, otherwise a new row is inserted. Errors in the query or the write
            // are printed and not passed on.
            val c = db!!.query("favorites_table", null, select,
                    arrayOf(mid), null, null, null, null)
            val values = ContentValues()
            values.put("lud", lud)
            values.put("mid", mid)
            values.put("mn", mag_Name)
            values.put("thumb", thumb)
            try {
                if (c!!.moveToFirst()) {
                    db.update("favorites_table", values, select, arrayOf(mid))
                } else {
                    db.insert("favorites_table", null, values)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (c != null && !c.isClosed) {
                    c.close()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Save bookmarks subs.
     */
    @Synchronized fun saveBookmarkSubs(bookmarksList: List<Bookmarks>, process: String?) {

        try {
            if (bookmarksList.size > 0) {
                var i = 0
                val size = bookmarksList.size
                // Each bookmark is inserted as a new row tagged with the same process value; a row
                // that fails is printed and skipped while the rest still go in, and no transaction
                // groups them. An empty list writes nothing.
                while (i < size) {
                    try {
                        val values = ContentValues()
                        values.put("uid", bookmarksList.get(i).uid)
                        values.put("bp", bookmarksList.get(i).bp)
                        values.put("it", bookmarksList.get(i).it)
                        values.put("id", bookmarksList.get(i).id)
                        values.put("tit", bookmarksList.get(i).tit)
                        values.put("mid", bookmarksList.get(i).mid)
                        values.put("ft", bookmarksList.get(i).ft)
                        values.put("pi", bookmarksList.get(i).pi)
                        values.put("bd", bookmarksList.get(i).bd)
                        values.put("iss_id", bookmarksList.get(i).iss_id)
                        values.put("bt", bookmarksList.get(i).bt)
                        values.put("process", process)
                        database!!.insert("bookmarksub_table", null, values)

                    } catch (e: Exception) {
                        e.printStackTrace()

                    }
                    i++
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Save on my device.
     */
    @Synchronized fun saveOnMyDevice(magId: String, editionId: String, itemId: String,
                                     time: String, en: String?, mag_name: String?,
                                     formatType: String?, currentMilliSec: String,
                                     author: String?, downloadType: String, ei: String?, lastReadPageNo: Int) {

        var c: Cursor? = null
        try {
            val db = database
            val values = ContentValues()
            // The triple magazineId, editionId and itemId identifies the record; the branches
            // below either update that record or create it.
            c = db!!.query("onmydevice_table", null, "magazineId=? AND editionId=? AND itemId=?",
                    arrayOf(magId, editionId, itemId), null, null, null)
            if (c.moveToFirst()) {
                // An existing record changes only when time is non-empty; then lastread,
                // formatType and lastReadPageNo are overwritten, while edition name, magazine
                // name, author and image keep their stored values. Example: time "" leaves the row
                // untouched whatever the other arguments are.
                if (!time.equals("", ignoreCase = true)) {
                    values.put("lastread", time)
                    values.put("formatType", formatType)
                    if (!currentMilliSec.equals("", ignoreCase = true)) {
                        values.put("lastReadMilliSec", currentMilliSec)
                    }
                    // downloadType replaces the stored value only when it is non-empty and not
                    // "-1", so passing "-1" keeps the recorded download type.
                    if (!downloadType.equals("", ignoreCase = true)
                            && downloadType != "-1") {
                        values.put("downloadtype", downloadType)
                    }
                    // The page number is stored as text, matching the text column;
                    // getOnMyDeviceList reads it back as a string.
                    values.put("lastReadPageNo", lastReadPageNo.toString())
                    db.update("onmydevice_table", values,
                            "magazineId=? AND editionId=? AND itemId=?",
                            arrayOf(magId, editionId, itemId))

                }
            } else {
                // A new record is created only when currentMilliSec is non-empty; unlike the
                // update branch, time and downloadType are stored as given, including "" or "-1".
                if (!currentMilliSec.equals("", ignoreCase = true)) {

                    values.put("magazineId", magId)
                    values.put("editionId", editionId)
                    values.put("itemId", itemId)
                    values.put("lastread", time)
                    values.put("editionName", en)
                    values.put("magName", mag_name)
                    values.put("formatType", formatType)
                    values.put("lastReadMilliSec", currentMilliSec)
                    values.put("bookAuthor", author)
                    values.put("downloadtype", downloadType)
                    values.put("editionimage", ei)
                    values.put("lastReadPageNo", lastReadPageNo.toString())
                    db.insert("onmydevice_table", null, values)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (c != null && !c.isClosed) {
                c.close()
            }
        }
    }

    /**
     * Returns the stored metadata of a magazine
     */
    @Synchronized fun getMagazineData(magazineId: String): ArrayList<GetMagazineData> {

        var c: Cursor? = null
        val magazines = ArrayList<GetMagazineData>()
        try {
            val selection = "SELECT * FROM magazine_metadata_table WHERE magazineid = ?"
            // magazineid is the primary key, so the list has at most one entry; hasSmartZoneAccess
            // reads index 0 after checking the size.
            c = database!!.rawQuery(selection, arrayOf(magazineId))
            if (c!!.moveToFirst()) {
                do {

                    // All 25 constructor arguments start as "", and properties not assigned below
                    // keep that value.
                    val magazine = GetMagazineData("","","","","","","","","",
                            "","","","","","","","","","","","",
                            "","","","")
                    // These text columns are trimmed; a null in any of them throws on trim, which
                    // the catch prints, returning the list without this row.
                    magazine.mag_Name = c.getString(c.getColumnIndex("magazineName")).trim({ it <= ' ' })
                    magazine.mag_Id = c.getString(c.getColumnIndex("magazineid")).trim({ it <= ' ' })
                    magazine.mag_description = c.getString(c.getColumnIndex("magazineDescription")).trim({ it <= ' ' })
                    magazine.mag_Notes = c.getString(c.getColumnIndex("notes")).trim({ it <= ' ' })
                    magazine.isCouponAvailable = c.getString(c.getColumnIndex("isCouponAvailable")).trim({ it <= ' ' })
                    magazine.isSpecialIssueAvailable = c.getString(c.getColumnIndex("isSpecialEditionAvailable")).trim({ it <= ' ' })
                    magazine.publisherName = c.getString(c.getColumnIndex("publisherName")).trim({ it <= ' ' })
                    magazine.magLanguage = c.getString(c.getColumnIndex("magazine_language")).trim({ it <= ' ' })
                    magazine.magCountry = c.getString(c.getColumnIndex("country")).trim({ it <= ' ' })

                    // A null or empty versionNumber is reported as "1.0"; otherwise the trimmed
                    // stored value is used.
                    if(c.getString(c.getColumnIndex("versionNumber")) != null &&
                            c.getString(c.getColumnIndex("versionNumber")) != ""){
                        magazine.mag_Meta_Version_No_LDB = c.getString(c.getColumnIndex("versionNumber")).trim({ it <= ' ' })

                    }else{
                        magazine.mag_Meta_Version_No_LDB = "1.0"
                    }

                    magazine.isSubAvailable = c.getString(c.getColumnIndex("isSubscriptionAvailable")).trim({ it <= ' ' })
                    magazine.newsFeedId = c.getString(c.getColumnIndex("newsFeedId")).trim({ it <= ' ' })

                    // Columns from geoblock onward are copied untrimmed and may be null, except
                    // isAdsupported, where appending "" turns a null into the text "null".
                    magazine.geoBlock = c.getString(c.getColumnIndex("geoblock"))
                    magazine.keywords = c.getString(c.getColumnIndex("keywords"))
                    magazine.pcat = c.getString(c.getColumnIndex("pcat"))
                    magazine.scat = c.getString(c.getColumnIndex("scat"))
                    magazine.isAdsupported = c.getString(c.getColumnIndex("isAdsupported")) + ""
                    magazine.relatedMagazines = c.getString(c.getColumnIndex("relatedMagazines"))
                    magazine.langCode = c.getString(c.getColumnIndex("langCode"))
                    magazine.originCode = c.getString(c.getColumnIndex("originCode"))
                    magazine.pubId = c.getString(c.getColumnIndex("pubId"))
                    magazine.blockedPages = c.getString(c.getColumnIndex("blockedPages"))
                    magazine.pageFrequency = c.getString(c.getColumnIndex("pageFrequency"))
                    magazine.isArticleAvailable = c.getString(c.getColumnIndex("isArticleAvailable"))
                    magazine.isGold = c.getString(c.getColumnIndex("isGold"))
                    magazines.add(magazine)
                } while (c.moveToNext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (c != null) {
                c.close()
            }
        }
        return magazines
    }

    /**
     * Insert bookmarks_table in batch
     */
    @Synchronized fun insertBookmarks(bookmarks_items: List<Bookmarks>?) {
        // A null or empty list writes nothing and opens no transaction.
        if (null != bookmarks_items && bookmarks_items.size > 0) {
            var dSize : String
            var sSize : Array<String>
            // The batch runs in one transaction with one compiled statement, reused through
            // clearBindings. If an insert throws, the transaction is ended without being marked
            // successful, and the statement is closed.
            database!!.beginTransaction()
            val st = database!!
                    .compileStatement("INSERT INTO bookmarks_table (uid, bp, it, id, tit, mid, ft, pi, bd, iss_id, bt) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
            try {

            for (bookmarks in bookmarks_items) {
                sSize = arrayOf()
                try {
                    // Only the part of pi before the first "-" is stored: "12-13" is saved as
                    // "12", a pi without "-" is kept whole, and a null pi throws here and is
                    // replaced by "0".
                    dSize = bookmarks.pi!!

                    sSize = dSize.split("-").toTypedArray()

                } catch (e: Exception) {
                    sSize = arrayOf("0")
                    e.printStackTrace()
                }

                // bindString throws IllegalArgumentException on null, which is why bp, bd and bt
                // fall back to "0"; the other fields are bound as they are, and any throw leaves
                // the method after the finally block and reaches the caller.
                st.bindString(1, bookmarks.uid)
                st.bindString(2, bookmarks.bp ?: "0")
                st.bindString(3, bookmarks.it)
                st.bindString(4, bookmarks.id)
                st.bindString(5, bookmarks.tit)
                st.bindString(6, bookmarks.mid)
                st.bindString(7, bookmarks.ft)
                st.bindString(8, sSize[0])
                st.bindString(9, bookmarks.bd ?: "0")
                st.bindString(10, bookmarks.iss_id)
                st.bindString(11, bookmarks.bt ?: "0")

                st.execute()
                // Clearing the bindings resets every parameter before the next row, so no value
                // from one bookmark carries into the next.
                st.clearBindings()
            }

            database!!.setTransactionSuccessful()
            } finally {
                database!!.endTransaction()
                st.close()
            }
        }
    }

    /**
     * Returns bookmarks
     */
    @Synchronized @Throws(SQLiteException::class)
    fun getBookmarks(user_id: String, item_id: String, issue_id: String, ageRating: String): ArrayList<Bookmarks> {
        var c: Cursor? = null
        val list_bookmarks = ArrayList<Bookmarks>()

        try {
            // Filters narrow in order: an issue id restricts by user and issue, otherwise an item
            // id restricts by user and item type, otherwise an age rating or nothing beyond the
            // user. With item_id "1" the issue branch also requires it = "1"; any other item_id,
            // including "", returns bookmarks of every type in that issue.
            if (!issue_id.equals("", ignoreCase = true)) {
                if (item_id == "1") {

                    val selectQuery = "select * from bookmarks_table where uid=? AND it=? AND iss_id=? ORDER BY bd DESC"
                    c = database!!.rawQuery(selectQuery, arrayOf(user_id, item_id, issue_id))
                } else {
                    val whereClause = "uid=? AND iss_id=?"
                    val whereArgs = arrayOf(user_id, issue_id)
                    c = database!!.query("bookmarks_table", null, whereClause,
                            whereArgs, null, null, "bd DESC")
                }
            } else if (!item_id.equals("", ignoreCase = true)) {
                // Both branches here filter on the same columns, uid and it, and order by the bd
                // text descending.
                if (item_id == "1") {
                    val selectQuery = "select * from bookmarks_table where uid=? AND it=? ORDER BY bd DESC"
                    c = database!!.rawQuery(selectQuery, arrayOf(user_id, item_id))
                } else {
                    val whereClause = "uid=? AND it=?"
                    val whereArgs = arrayOf(user_id, item_id)
                    c = database!!.query("bookmarks_table", null, whereClause,
                            whereArgs, null, null, "bd DESC")
                }
            } else {
                if (!ageRating.equals("", ignoreCase = true)) {
                    // With neither an issue nor an item but an age rating, magazine bookmarks are
                    // limited to magazines whose age_rate is at most ageRating. This is a text
                    // comparison, so "9" sorts after "18".
                    val selectQuery = "SELECT * FROM bookmarks_table INNER JOIN magazine_table ON bookmarks_table.mid=magazine_table.mid where magazine_table.age_rate<=? AND bookmarks_table.uid=? ORDER BY bookmarks_table.bd DESC"
                    c = database!!.rawQuery(selectQuery, arrayOf(ageRating, user_id))
                } else {
                    val whereClause = "uid=?"
                    // With no issue, item or age rating, every bookmark of the user is returned
                    // through a distinct query, again ordered by bd text descending.
                    c = database!!.query(true, "bookmarks_table", null,
                            whereClause, arrayOf(user_id), null, null, null, "bd DESC")
                }
            }

            // Every column is copied as text; with the age-rating join the cursor also carries
            // magazine_table columns, of which only the bookmark column names read here are used.
            if (c!!.moveToFirst()) {
                do {

                    val bookmark = Bookmarks()
                    bookmark.uid = c.getString(c.getColumnIndex("uid"))
                    bookmark.bp = c.getString(c.getColumnIndex("bp"))
                    bookmark.it = c.getString(c.getColumnIndex("it"))
                    bookmark.id = c.getString(c.getColumnIndex("id"))
                    bookmark.tit = c.getString(c.getColumnIndex("tit"))
                    bookmark.mid = c.getString(c.getColumnIndex("mid"))
                    bookmark.ft = c.getString(c.getColumnIndex("ft"))
                    bookmark.pi = c.getString(c.getColumnIndex("pi"))
                    bookmark.bd = c.getString(c.getColumnIndex("bd"))
                    bookmark.iss_id = c.getString(c.getColumnIndex("iss_id"))
                    bookmark.bt = c.getString(c.getColumnIndex("bt"))
                    list_bookmarks.add(bookmark)
                } while (c.moveToNext())
            }

            c.close()

        } catch (e: Exception) {
            // Any failure, a declared SQLiteException included, is printed here and the bookmarks
            // mapped so far are returned, so callers do not receive the exception that the Throws
            // annotation names.
            e.printStackTrace()
            if (c != null) {
                c.close()
            }

        }

        return list_bookmarks
    }

    /**
     * Delete a bookmark
     */
    @Synchronized fun deleteBookmark(id: String) {

        // Deletes every row whose id matches, since bookmarks_table has no key; an unknown id
        // deletes nothing, and a null database throws to the caller.
        database!!.delete("bookmarks_table", "id=?", arrayOf(id))
    }

    /**
     * Delete bookmark sub
     */
    @Synchronized fun deleteBookmarkSub(id: String) {

        // Works the same way on bookmarksub_table, which also has no key.
        database!!.delete("bookmarksub_table", "id=?", arrayOf(id))
    }

    /**
     * Gets the favourites list
     */
    @Synchronized fun getFavourites(): ArrayList<Favourite> {
        var c: Cursor? = null
        val list = ArrayList<Favourite>()
        try {
            val q = "SELECT * from favorites_table"
            c = database!!.rawQuery(q, null)

            if (c.moveToFirst()) {
                do {
                    val favourite = Favourite()
                    favourite.magazineId = c.getString(c
                            .getColumnIndex("mid"))
                    favourite.magazineName = c.getString(c
                            .getColumnIndex("mn"))
                    favourite.thumb = c.getString(c
                            .getColumnIndex("thumb"))
                    favourite.lud = c.getString(c.getColumnIndex("lud"))
                    // Rows are already unique by mid, the primary key; the contains check
                    // additionally skips any favourite equal under Favourite.equals to one already
                    // added, at the cost of a linear scan per row.
                    if (!list.contains(favourite))
                        list.add(favourite)
                } while (c.moveToNext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (c != null && !c.isClosed) {
                c.close()
            }
        }
        return list
    }

    /**
     * Clear the items in favorites_table table
     */
    @Synchronized fun clearFavorites() {
        // A null where clause deletes every row; the empty argument array binds nothing.
        database!!.delete("favorites_table", null, arrayOf<String>())
    }

    /**
     * Gets the onMyDevice list
     */
    @Synchronized fun getOnMyDeviceList(): ArrayList<OnMyDevice> {
        // The query runs outside the try, so a null database throws NullPointerException to the
        // caller instead of producing an empty list.
        val c: Cursor? = database!!.rawQuery("SELECT * FROM onmydevice_table", null)
        val list = ArrayList<OnMyDevice>()
        try {
            if (c != null && c.moveToFirst()) {
                do {
                    val og = OnMyDevice()
                    // Prefixing "" turns a null column into the text "null" rather than leaving
                    // the property null; the same applies to every field below.
                    og.mid = "" + c.getString(c
                            .getColumnIndex("magazineId"))
                    og.mn = "" + c.getString(c
                            .getColumnIndex("magName"))
                    og.eid = "" + c.getString(c
                            .getColumnIndex("editionId"))
                    og.en = "" + c.getString(c
                            .getColumnIndex("editionName"))
                    og.lastreadissue = "" + c.getString(c.getColumnIndex("lastread"))
                    og.formatType = "" + c.getString(c.getColumnIndex("formatType"))
                    og.lastReadMilliSec = "" + c.getString(c.getColumnIndex("lastReadMilliSec"))
                    og.authour = "" + c.getString(c.getColumnIndex("bookAuthor"))
                    og.downloadType = "" + c.getString(c.getColumnIndex("downloadtype"))
                    og.issueImage = "" + c.getString(c.getColumnIndex("editionimage"))
                    og.lastReadPageNo = "" + c.getString(c.getColumnIndex("lastReadPageNo"))
                    // For each record a second query reads the download percentage with item_id
                    // "1", whatever itemId the record has; when no row exists the percentage is
                    // "0".
                    val dp = database!!.query(
                            "download_per_table", arrayOf("download_per"),
                            "mag_id=? AND edition_id =? AND item_id=?",
                            arrayOf(og.mid, og.eid, "1"), null, null, null)
                    og.downloadPercentage = if (dp.moveToFirst()) dp.getString(0) else "0"
                    dp.close()
                    list.add(og)
                } while (c.moveToNext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            c?.close()
        }
        return list
    }

    /**
     * Check the tables if they exists
     */
    fun tableExists(tableName: String, tableExistCheck: Boolean): Boolean {
        // With the check flag set, a missing or closed handle is replaced by the helper's readable
        // database before the lookup; with it clear, database must already be open. Unlike most
        // methods here, this one is not synchronized.
        if (tableExistCheck) {
            if (database != null) {
                if (!database!!.isOpen) {
                    database = helper!!.readableDatabase
                }
            } else {
                database = helper!!.readableDatabase
            }
        }
        // sqlite_master's tbl_name names the table an entry belongs to, so a table's indexes also
        // match; DISTINCT and the count only tell whether anything matched. Example: after
        // createTables, tableExists("forex", false) returns true.
        val c = database!!.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?", arrayOf(tableName))
        if (c != null) {
            val count = c.count
            c.close()
            if (count > 0) {

                return true
            }
        }

        return false
    }

    /**
     * Returns UserDetails
     */
    @Synchronized @Throws(SQLiteException::class)
    fun getUserDetails(): UserDetails {
        var c: Cursor? = null
        val details = UserDetails()
        try {
            // All rows are read but each pass overwrites the same object, so the values of the
            // last row visited win; with no rows the returned UserDetails keeps its defaults.
            c = database!!.query(true, "user_details", null, null, null,
                    null, null, null, null)
            if (c.moveToFirst()) {
                do {
                    details.uuID = c.getString(c.getColumnIndex("uuid"))
                    details.storeID = c.getString(c
                            .getColumnIndex("store_id"))
                    details.country_Code = c.getString(c
                            .getColumnIndex("country_code"))
                    details.userID = c.getString(c.getColumnIndex("user_id"))

                    // Appending to "" turns a null library user id into the text "null" instead of
                    // null.
                    details.libUsrId = "" + c.getString(c
                            .getColumnIndex("lib_usr_id"))
                    details.usrFName = c.getString(c
                            .getColumnIndex("usr_f_name"))
                    details.usrEmail = c.getString(c
                            .getColumnIndex("usr_email"))
                    details.usrImg = c.getString(c.getColumnIndex("usr_img"))
                    details.fb_graphid = c.getString(c.getColumnIndex("fb_graph_id"))
                    details.last_sync_time = c.getString(c.getColumnIndex("last_sync_time"))
                    // Appending "" turns null into "null", and both "null" and "" are stored as
                    // "0"; for example a null gender and year "1990" give gender "0" and year
                    // "1990".
                    var gender = c.getString(c.getColumnIndex("gender")) + ""
                    var year = c.getString(c.getColumnIndex("year")) + ""
                    if (gender == "" || gender == "null") {
                        gender = "0"
                    }
                    if (year == "" || year == "null") {
                        year = "0"
                    }
                    details.gender = gender
                    details.year = year
                } while (c.moveToNext())
            }
        } catch (e: Exception) {
            // Any failure, including the declared SQLiteException, is printed here and the details
            // filled so far are returned.
            e.printStackTrace()
        } finally {
            if (c != null && !c.isClosed) {
                c.close()
            }
        }
        return details
    }

    /**
     * Utilize the mag_gold_table table
     *
     * @return true, if a matching entry has not expired yet
     */
    @Synchronized @Throws(SQLiteException::class)
    fun isGoldActive(uid: String, type: String): Boolean {
        var isActive = false
        var c: Cursor? = null
        try {
            val whereClause = "uid=? AND id=?"
            // Rows matching both uid and id = type are scanned until one has an end time later
            // than now, with ed parsed as whole seconds. Example: with the clock at 1700000000 s,
            // an ed of "1700000500" makes the result true, while "1699999000" is passed over.
            c = database!!.query(true, "mag_gold_table", null,
                    whereClause, arrayOf(uid, type), null, null, null, null)

            if (c != null && c.moveToFirst()) {
                do {
                    val currentTime = System.currentTimeMillis() / 1000
                    val expireTime = c.getString(c
                            .getColumnIndex("ed"))
                    // A non-numeric or null ed throws NumberFormatException, ending the scan in
                    // the catch with false even if a later row would have been active.
                    if (currentTime < java.lang.Long.valueOf(expireTime)) {
                        isActive = true
                        break
                    }

                } while (c.moveToNext())
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (c != null && !c.isClosed) {
                c.close()
            }
        }
        return isActive
    }


    /**
     * Returns the interactive ads of a magazine, only the first one if isInterInserted is set.
     */
    fun getInteractiveAds(mid: String, isInterInserted: Boolean): ArrayList<Interactive> {
        var c: Cursor? = null
        val camplist = ArrayList<Interactive>()

        try {
            c = database!!.query("ad_campaign_table", null, "mid=?",
                    arrayOf(mid), null, null, null)
            // With isInterInserted true the loop condition fails after the first row, so one ad is
            // returned; otherwise every row for mid comes back in the order SQLite yields them, as
            // no ORDER BY is given. Failures are printed and the ads read so far returned, and the
            // method is not synchronized.
            if (null != c && c.moveToFirst()) {
                do {
                    val ads = Interactive()
                    ads.campid = c.getString(c.getColumnIndex("camp_id"))
                    ads.aid = c.getString(c.getColumnIndex("aid"))
                    ads.interid = c.getString(c.getColumnIndex("inter_id"))
                    ads.path = c.getString(c.getColumnIndex("path"))
                    ads.type = c.getString(c.getColumnIndex("type"))
                    ads.title = c.getString(c.getColumnIndex("title"))
                    ads.impval = c.getString(c.getColumnIndex("impval"))
                    ads.campfq = c.getString(c.getColumnIndex("campfq"))
                    ads.interfq = c.getString(c.getColumnIndex("interfq"))
                    ads.devicesupported = c.getString(c.getColumnIndex("devicesupported"))
                    ads.page = c.getString(c.getColumnIndex("page"))
                    ads.pread = c.getString(c.getColumnIndex("pread"))
                    ads.adafter = c.getString(c.getColumnIndex("adafter"))
                    ads.st = c.getString(c.getColumnIndex("st"))
                    ads.ed = c.getString(c.getColumnIndex("ed"))
                    ads.thumb = c.getString(c.getColumnIndex("thumb"))
                    camplist.add(ads)
                } while (c.moveToNext() && !isInterInserted)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (c != null && !c.isClosed) {
                c.close()
            }
        }

        return camplist
    }

    companion object {
        /**
         * Set on first construction through DatabaseHelper.getInstance and shared by every
         * MagazineDatabase; JvmField exposes it to Java as a plain static field.
         */
        @JvmField var helper: DatabaseHelper? = null
    }
}

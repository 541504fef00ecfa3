/*
 * Stores and queries audiobook data in SQLite through a BriteDatabase wrapper, using three tables.
 * The content table holds titles. The chapters table holds chapter rows keyed by contentId,
 * partNumber and chapterNumber. The audio table maps a contentId to its download roots. Reads
 * return Observables from createQuery, which emit again whenever the named table changes through
 * this same BriteDatabase, and several methods block on the first emission to get a plain value.
 * Writes turn Content and Chapter into ContentValues through the buildUpdate and buildInsert
 * helpers, chapter writes insert first and fall back to an update, and multi-row chapter writes
 * share one transaction.
 */
package io.audioengine.mobile

import android.content.ContentValues
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import com.squareup.sqlbrite.BriteDatabase
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import rx.Observable
import timber.log.Timber

@Singleton
class PersistenceEngine @Inject constructor(private val db: BriteDatabase) {

    init {
        // Turns off the wrapper's own logging of queries and statements for every use of this
        // instance.
        db.setLoggingEnabled(false)
    }

    /**
     * Blocks the calling thread on a full scan of the audio table and logs each row at debug
     * level; several audio-root methods call it first, so each of them pays for that extra read.
     */
    fun printAudioTable() {
        db.createQuery("audio", "SELECT * FROM audio")
                .mapToList(DatabaseHelper.AUDIO_ROOT_MAPPER)
                .toBlocking()
                .first()
                .forEach { Timber.d("ROOT: %s", it) }
    }

    /**
     * Emits the downloadRoot for contentId, or null when no row matches, and emits again after
     * every audio table change, so a caller that wants one value must take the first.
     */
    fun getAudioRoot(contentId: String): Observable<String?> {
        printAudioTable()
        return db.createQuery("audio",
                "SELECT downloadRoot FROM audio WHERE contentId = ?",
                contentId)
                .mapToOneOrDefault<String?>(DatabaseHelper.STRING_MAPPER, null)
    }

    /**
     * mapToOneOrDefault yields null for a missing row, take(1) limits the query to its current
     * state, and filter drops the null, so count gives 1 for an existing row and 0 otherwise; this
     * blocks the caller.
     */
    fun hasAudioRoot(contentId: String): Boolean =
            db.createQuery("audio",
                    "SELECT * FROM audio WHERE contentId = ?",
                    contentId)
                    .mapToOneOrDefault(DatabaseHelper.CONTENT_ID_MAPPER, null)
                    .take(1)
                    .filter { it != null }
                    .count()
                    .toBlocking()
                    .first() == 1

    /**
     * Writes only newDownloadRoot on an existing audio row and leaves downloadRoot as it is; if
     * contentId has no row, the update matches nothing and nothing is stored.
     */
    fun setNewAudioRoot(contentId: String, root: String) {
        Timber.d("Setting new audio root to %s.", root)
        printAudioTable()
        // Blocks on the live query only to log the current root before the change.
        Timber.d("With current %s", getAudioRoot(contentId).toBlocking().first())
        var adjustedRoot = root
        // Appends the platform separator when it is missing: on Android "/data/books" becomes
        // "/data/books/", while "/data/books/" is kept unchanged.
        if (!root.endsWith(File.separator)) {
            adjustedRoot = "$root${File.separator}"
        }
        ContentValues().apply {
            put("newDownloadRoot", adjustedRoot)
            db.update("audio",
                    this,
                    "contentId = ?",
                    contentId)
        }
    }

    /**
     * Inserts with CONFLICT_REPLACE, so when the insert conflicts with an existing row, SQLite
     * deletes that row and inserts this one; columns not put here, such as newDownloadRoot, then
     * return to their defaults.
     */
    fun setCurrentAudioRoot(contentId: String, root: String) {
        Timber.d("Setting current audio root to %s.", root)
        printAudioTable()
        var adjustedRoot = root
        if (!root.endsWith(File.separator)) {
            adjustedRoot = "$root${File.separator}"
        }
        ContentValues().apply {
            put("contentId", contentId)
            put("downloadRoot", adjustedRoot)
            db.insert("audio",
                    this,
                    SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    fun deleteAudioRoot(contentId: String) {
        Timber.d("Deleting audio root for %s", contentId)
        printAudioTable()
        db.delete("audio",
                "contentId = ?",
                contentId)
    }

    fun getContent(contentId: String): Observable<Content?> {
        return db.createQuery("content", "SELECT * FROM content WHERE contentId = ?", contentId)
                .mapToOneOrDefault(DatabaseHelper.CONTENT_MAPPER, null)
    }

    /**
     * Takes each distinct contentId from chapters, then blocks on status(contentId) once per id
     * inside flatMap to keep the ids whose aggregate status equals downloadStatus; the whole list
     * is rebuilt on every chapters change.
     */
    fun getContent(downloadStatus: DownloadStatus): Observable<List<String>> {
        Timber.d("Getting content list for status %s", downloadStatus)

        return db.createQuery(
                "chapters",
                "SELECT contentId FROM chapters GROUP BY contentId"
        ).mapToList(DatabaseHelper.CONTENT_ID_MAPPER)
                .flatMap { contentIdList ->
                    val list = mutableListOf<String>()
                    for (contentId in contentIdList) {
                        // status() is a live query, and toBlocking().first() takes only its value
                        // at this moment.
                        if (status(contentId).toBlocking().first() == downloadStatus) {
                            list.add(contentId)
                        }
                    }
                    Observable.just(list)
                }
    }

    /**
     * part and chapter are nullable in the signature but dereferenced with !!, so passing null
     * throws NullPointerException before the query runs.
     */
    fun getChapter(contentId: String,
                   part: Int?,
                   chapter: Int?): Observable<Chapter?> =
            db.createQuery("chapters",
                    "SELECT * FROM chapters WHERE contentId = ? AND partNumber = ? AND chapterNumber = ?",
                    contentId,
                    part!!.toString(),
                    chapter!!.toString()).mapToOneOrDefault(DatabaseHelper.CHAPTER_MAPPER, null)

    fun getChapters(contentId: String): Observable<List<Chapter>> =
            db.createQuery("chapters",
                    "SELECT * FROM chapters WHERE contentId = ? ORDER BY partNumber ASC, chapterNumber ASC",
                    contentId)
                    .mapToList(DatabaseHelper.CHAPTER_MAPPER)

    fun getChapters(status: DownloadStatus): Observable<List<Chapter>> =
            db.createQuery("chapters",
                    "SELECT * FROM chapters WHERE downloadStatus = ?",
                    status.toString())
                    .mapToList(DatabaseHelper.CHAPTER_MAPPER)

    /**
     * take(1) reads the audio table once and completes, so this does not track later changes;
     * FlattenAudioRoots splits the list into single AudioRoot items, and KeepRootsWithNewLocation
     * decides which of them pass.
     */
    fun getCorruptAudio(): Observable<AudioRoot> {
        Timber.d("Getting corrupt audio...")
        printAudioTable()
        return db.createQuery("audio", "SELECT * FROM audio")
                .mapToList(DatabaseHelper.AUDIO_ROOT_MAPPER)
                .take(1)
                .flatMapIterable(FlattenAudioRoots)
                .filter(KeepRootsWithNewLocation)
    }

    /**
     * Maps the Content fields onto content-table columns for put(content); chapters are not part
     * of these values and are written separately.
     */
    fun buildUpdate(content: Content): ContentValues = DatabaseHelper.ContentBuilder()
            .contentId(content.id)
            .title(content.title)
            .subTitle(content.subTitle)
            .description(content.description)
            .coverUrl(content.coverUrl)
            .abridgement(content.abridgement)
            .publisher(content.publisher)
            .language(content.language)
            .size(content.size)
            .runtime(content.runtime)
            .copyright(content.copyright)
            .commonCore(content.commonCore)
            .chapterized(content.chapterized)
            .gradeLevel(content.gradeLevel)
            .sampleUrl(content.sampleUrl)
            .series(content.series)
            .aquisitionStatus(content.titleAcquisitionStatus)
            .streetDate(content.streetDate)
            .timesBestSellerDate(content.timesBestsellerDate)
            .metadataSignature(content.metadataSig)
            .build()

    /**
     * Builds a partial update in which part and chapter numbers are always set, but url, key and
     * playlistToken are skipped when null or empty, and duration and size are skipped when 0, so
     * those columns keep their stored values. For example, a chapter with url "" and duration 0
     * leaves the stored url and duration untouched. downloadStatus is never set here.
     */
    fun buildUpdate(contentId: String?, chapter: Chapter): ContentValues {
        val builder = DatabaseHelper.ChapterBuilder()
        // A null contentId leaves that column out of the values.
        contentId?.let { builder.contentId(contentId) }
        builder.partNumber(chapter.part)
        builder.chapterNumber(chapter.chapter)

        chapter.url?.let {
            if (chapter.url != "")
                builder.url(chapter.url)
        }

        if (chapter.duration != 0L) builder.duration(chapter.duration)
        if (chapter.size != 0L) builder.size(chapter.size)

        chapter.key?.let {
            if (chapter.key != "")
                builder.key(chapter.key)
        }

        chapter.playlistToken?.let {
            if (chapter.playlistToken != "")
                builder.playlistToken(chapter.playlistToken)
        }
        return builder.build()
    }

    /**
     * Unlike buildUpdate, this always writes duration, size and downloadStatus and keeps empty
     * strings, leaving out only null url, key or playlistToken, so a new row gets the chapter's
     * full state.
     */
    fun buildInsert(contentId: String?, chapter: Chapter): ContentValues = DatabaseHelper.ChapterBuilder()
            .apply {
                contentId?.let { contentId(contentId) }
                partNumber(chapter.part)
                chapterNumber(chapter.chapter)
                chapter.url?.let { url(chapter.url) }
                duration(chapter.duration)
                size(chapter.size)
                chapter.key?.let { key(chapter.key) }
                chapter.playlistToken?.let { playlistToken(chapter.playlistToken) }
                downloadStatus(chapter.downloadStatus)
            }
            .build()

    /**
     * Does a partial update through buildUpdate and drops the returned row count.
     */
    fun update(contentId: String,
               chapter: Chapter) {
        update(contentId, chapter, buildUpdate(contentId, chapter))
    }

    /**
     * Returns the number of chapter rows changed, which is 0 when no row has this contentId, part
     * and chapter.
     */
    fun update(contentId: String,
               chapter: Chapter,
               values: ContentValues): Int {
        return db.update("chapters",
                values,
                "contentId = ? AND partNumber = ? AND chapterNumber = ?",
                contentId,
                chapter.part.toString(),
                chapter.chapter.toString())
    }

    /**
     * Applies the same values to each listed chapter of content inside one transaction; an
     * exception skips markSuccessful, so close() rolls back every update in the batch.
     */
    fun update(content: Content,
               chapters: List<Chapter>,
               values: ContentValues) {
        val transaction = db.newTransaction()
        try {
            chapters.forEach { chapter ->
                db.update("chapters",
                        values,
                        "contentId = ? AND partNumber = ? AND chapterNumber = ?",
                        content.id,
                        chapter.part.toString(),
                        chapter.chapter.toString())
            }

            transaction.markSuccessful()
        } finally {
            transaction.close()
        }
    }

    /**
     * Inserts or replaces the content row, then upserts its chapters only when that insert did not
     * fail with -1 and the chapter list is non-empty; returns the row id or -1.
     */
    fun put(content: Content): Long {
        val insert = db.insert("content", buildUpdate(content), SQLiteDatabase.CONFLICT_REPLACE)
        if (insert != -1L && content.chapters.isNotEmpty()) {
            put(content.id, content.chapters)
        }
        return insert
    }

    @Throws(SQLiteConstraintException::class)
    fun put(contentId: String,
            chapter: Chapter): Long {
        // CONFLICT_IGNORE makes insert return -1 instead of throwing when the row collides with an
        // existing one, and that -1 sends the chapter through the partial update.
        val insert = db.insert("chapters",
                buildInsert(contentId, chapter),
                SQLiteDatabase.CONFLICT_IGNORE)

        // The row already exists, so update it instead.
        if (insert == -1L) {
            update(contentId, chapter)
        }

        // Returns the new row id, or -1 when the chapter went through the update path instead of
        // being inserted.
        return insert
    }

    /**
     * Upserts all chapters in one transaction, so an exception from any of them skips
     * markSuccessful and end() rolls back the whole batch; SqlBrite notifies chapters queries
     * once, when the transaction ends.
     */
    @Throws(SQLiteConstraintException::class)
    fun put(contentId: String,
            chapters: List<Chapter>) {
        val transaction = db.newTransaction()
        try {
            chapters.forEach { put(contentId, it) }
            transaction.markSuccessful()
        } finally {
            transaction.end()
        }
    }

    /**
     * Sets every chapter of content whose status is not DOWNLOADED back to NOT_DOWNLOADED, while
     * finished chapters keep DOWNLOADED.
     */
    fun resetDownloadStatus(content: Content) {
        ContentValues().apply {
            put("downloadStatus", DownloadStatus.NOT_DOWNLOADED.name)
            val selection = "contentId = ? AND downloadStatus != ?"
            db.update("chapters", this, selection, content.id, DownloadStatus.DOWNLOADED.name)
        }
    }

    /**
     * Resets this one chapter unconditionally, even when it is DOWNLOADED.
     */
    fun resetDownloadStatus(contentId: String,
                            part: Int,
                            chapter: Int) {
        ContentValues().apply {
            put("downloadStatus", DownloadStatus.NOT_DOWNLOADED.name)
            val selection = "contentId = ? AND partNumber = ? AND chapterNumber = ?"
            db.update("chapters", this, selection, contentId, part.toString(), chapter.toString())
        }
    }

    /**
     * Applies the same rule as the content-level reset to every chapter of every content.
     */
    fun resetAllDownloadStatus() {
        ContentValues().apply {
            put("downloadStatus", DownloadStatus.NOT_DOWNLOADED.name)
            val selection = "downloadStatus != ?"
            db.update("chapters", this, selection, DownloadStatus.DOWNLOADED.name)
        }
    }

    /**
     * Runs three separate deletes without a transaction (audio row, then chapters, then content)
     * and returns only the number of content rows removed.
     */
    fun delete(content: Content): Int {
        deleteAudioRoot(content.id)
        db.delete("chapters", "contentId = ?", content.id)
        return db.delete("content", "contentId = ?", content.id)
    }

    fun delete(contentId: String,
               part: Int,
               chapter: Int): Int = db.delete("chapters",
            "contentId = ? AND partNumber = ? AND chapterNumber = ?",
            contentId,
            part.toString(),
            chapter.toString())

    /**
     * DISTINCT yields one row per status present among the content's chapters, and
     * ContentDownloadStatusMapper derives the value from that cursor; when there are no chapter
     * rows, NOT_DOWNLOADED is emitted.
     */
    fun status(contentId: String): Observable<DownloadStatus> {
        val sql = "SELECT DISTINCT downloadStatus FROM chapters WHERE contentId = ?"
        return db.createQuery("chapters", sql, contentId)
                .mapToOneOrDefault(ContentDownloadStatusMapper(), DownloadStatus.NOT_DOWNLOADED)
    }

    fun status(content: Content,
               chapter: Chapter): Observable<DownloadStatus> {
        val sql = "SELECT downloadStatus FROM chapters WHERE contentId = ? AND partNumber = ? AND chapterNumber = ?"
        return db.createQuery("chapters", sql, content.id, chapter.part.toString(), chapter.chapter.toString())
                .mapToOneOrDefault(ChapterDownloadStatusMapper(), DownloadStatus.NOT_DOWNLOADED)
    }

    /**
     * location is passed to LIKE unchanged, so any % or _ in it acts as a wildcard, and ASCII case
     * is ignored.
     */
    fun chapterByLocation(location: String): Observable<Chapter> {
        val sql = "SELECT * FROM chapters WHERE path LIKE ?"
        return db.createQuery("chapters", sql, location)
                .mapToOneOrDefault(DatabaseHelper.CHAPTER_MAPPER, null)
    }

    /**
     * Selects DOWNLOADED chapters whose path starts with "http"; SQLite LIKE ignores ASCII case,
     * so "HTTP" also matches.
     */
    fun v3Chapters(): Observable<List<Chapter>> {
        val sql = "SELECT * FROM chapters WHERE downloadStatus = 'DOWNLOADED' AND path LIKE 'http%'"
        return db.createQuery("chapters", sql)
                .mapToList(DatabaseHelper.CHAPTER_MAPPER)
    }

    /**
     * zipWith pairs each downloaded-duration emission with the matching total-duration emission in
     * order, and DownloadedDurationPercentage turns each pair into the Float.
     */
    fun getDownloadedPercentage(contentId: String): Observable<Float> =
            downloadedDuration(contentId)
                    .zipWith(duration(contentId), DownloadedDurationPercentage)

    /**
     * Pairs the content's total duration with this chapter's duration through
     * ShareOfTotalDuration.
     */
    fun getPercentageOfTotalSize(contentId: String,
                                 part: Int?,
                                 chapter: Int?): Observable<Float> =
            duration(contentId)
                    .zipWith(duration(contentId, part, chapter), ShareOfTotalDuration)

    /**
     * Selects the duration column of the content's chapters, passes the cursor to LongCountMapper,
     * and emits 0 when there are no rows.
     */
    fun duration(contentId: String): Observable<Long> =
            db.createQuery("chapters",
                    "SELECT duration FROM chapters WHERE contentId = ?",
                    contentId)
                    .mapToOneOrDefault(LongCountMapper(), 0L)

    /**
     * A null part or chapter becomes the string "null" through toString(), which matches no row,
     * so the default 0 is emitted.
     */
    fun duration(contentId: String,
                 part: Int?,
                 chapter: Int?): Observable<Long> =
            db.createQuery("chapters",
                    "SELECT duration FROM chapters WHERE contentId = ? AND partNumber = ? AND chapterNumber = ?",
                    contentId,
                    part.toString(),
                    chapter.toString())
                    .mapToOneOrDefault(LongCountMapper(), 0L)

    fun downloadedDuration(contentId: String): Observable<Long> =
            db.createQuery("chapters",
                    "SELECT duration FROM chapters WHERE contentId = ? AND downloadStatus = ?",
                    contentId,
                    DownloadStatus.DOWNLOADED.toString())
                    .mapToOneOrDefault(LongCountMapper(), 0L)

    /**
     * When no content row exists, a Content with size 0 stands in, and PaddedContentSize maps
     * whichever Content arrives to the Long.
     */
    fun size(contentId: String): Observable<Long> =
            db.createQuery("content",
                    "SELECT * FROM content WHERE contentId = ?",
                    contentId)
                    .mapToOneOrDefault(DatabaseHelper.CONTENT_MAPPER, Content(id = contentId, size = 0L))
                    .map(PaddedContentSize)

    /**
     * As in getChapter, a null part or chapter throws through !! instead of falling back to 0.
     */
    fun size(contentId: String,
             part: Int?,
             chapter: Int?): Observable<Long> =
            db.createQuery("chapters",
                    "SELECT size FROM chapters WHERE contentId = ? AND partNumber = ? AND chapterNumber = ?",
                    contentId,
                    part!!.toString(),
                    chapter!!.toString())
                    .mapToOneOrDefault(LongCountMapper(), 0L)

    /**
     * CONFLICT_FAIL stops the statement with an exception on a constraint violation, without
     * undoing rows it already changed; on success it returns the number of rows updated.
     */
    fun updateChapters(content: Content,
                       values: ContentValues): Int =
            db.update("chapters",
                    values,
                    SQLiteDatabase.CONFLICT_FAIL,
                    "contentId = ?",
                    content.id)

    fun updateAllChapters(values: ContentValues) {
        // A null where clause updates every row in chapters.
        db.update("chapters", values, null)
    }

    /**
     * "_id NOT NULL" matches every row that has an _id, emptying chapters and then content; the
     * audio table is left as it is.
     */
    fun clear() {
        db.delete("chapters", "_id NOT NULL")
        db.delete("content", "_id NOT NULL")
    }
}

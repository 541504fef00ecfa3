package io.audioengine.mobile

import android.database.Cursor
import rx.functions.Func1

/**
 * Sums the first column of every row, for `select count(*) from [table]` type queries.
 */
class LongCountMapper : Func1<Cursor, Long> {

    /**
     * total is reset at the start of each call, so a reused instance starts from zero. An empty cursor
     * returns 0.
     */
    private var total: Long = 0

    override fun call(cursor: Cursor): Long? {
        total = 0
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast) {
                total += cursor.getLong(0)
                cursor.moveToNext()
            }
        } else {
            return 0L
        }
        return total
    }
}

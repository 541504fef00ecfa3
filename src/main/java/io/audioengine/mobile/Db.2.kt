/*
 * Reads typed values out of a Cursor by column, with booleans stored as integers and dates as
 * epoch millisecond longs. The init block throws, so the class only holds its static companion
 * functions.
 */
package io.audioengine.mobile

import android.database.Cursor
import java.util.Date

class Db private constructor() {

    init {
        throw AssertionError("No instances.")
    }

    companion object {
        val BOOLEAN_FALSE = 0
        var BOOLEAN_TRUE = 1
            private set

        @JvmStatic
        fun getString(cursor: Cursor, column: Int): String? {
            try {
                return cursor.getString(column)
            }catch (e:IllegalArgumentException){
                return null
            }
        }

        /**
         * An unknown column name makes getColumnIndexOrThrow throw IllegalArgumentException, which
         * is caught so the caller gets null.
         */
        @JvmStatic
        fun getString(cursor: Cursor, columnName: String): String? {
            try {
                return cursor.getString(cursor.getColumnIndexOrThrow(columnName))
            }catch (e:IllegalArgumentException){
                return null
            }
        }

        @JvmStatic
        fun getBoolean(cursor: Cursor, columnName: String): Boolean {
            return getInt(cursor,columnName) == BOOLEAN_TRUE
        }

        @JvmStatic
        fun getLong(cursor: Cursor, columnName: String): Long {
            // Unlike getString, a missing column is not caught here and reaches the caller.
            return cursor.getLong(cursor.getColumnIndexOrThrow(columnName))
        }

        @JvmStatic
        fun getInt(cursor: Cursor, columnName: String): Int {
            return cursor.getInt(cursor.getColumnIndexOrThrow(columnName))
        }

        @JvmStatic
        fun getDate(cursor: Cursor, columnName: String): Date {
            return Date(getLong(cursor, columnName))
        }

    }
}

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
    // Blocks instantiation even through reflection.
    throw AssertionError("No instances.")
  }

  companion object {
    val BOOLEAN_TRUE = 1
    val BOOLEAN_FALSE = 0

    @JvmStatic
    fun getString(cursor: Cursor, column: Int): String? {
      // A column index out of range yields null here instead of an exception.
      try {
        return cursor.getString(column)
      } catch (e: IllegalArgumentException) {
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
      } catch (e: IllegalArgumentException) {
        return null
      }

    }

    @JvmStatic
    fun getBoolean(cursor: Cursor, columnName: String): Boolean {
      // Only a stored value of exactly 1 reads as true; 0 and any other integer read as false.
      return getInt(cursor, columnName) == BOOLEAN_TRUE
    }

    /**
     * Unlike getString, a missing column throws IllegalArgumentException rather than returning
     * null.
     */
    @JvmStatic
    fun getLong(cursor: Cursor, columnName: String): Long {
      return cursor.getLong(cursor.getColumnIndexOrThrow(columnName))
    }

    @JvmStatic
    fun getInt(cursor: Cursor, columnName: String): Int {
      return cursor.getInt(cursor.getColumnIndexOrThrow(columnName))
    }

    @JvmStatic
    fun getFloat(cursor: Cursor, columnName: String): Float {
      return cursor.getFloat(cursor.getColumnIndexOrThrow(columnName))
    }

    @JvmStatic
    fun getDate(cursor: Cursor, columnName: String): Date {
      // The column holds epoch milliseconds; for example 0 becomes 1970-01-01T00:00:00Z.
      return Date(getLong(cursor, columnName))
    }
  }

}

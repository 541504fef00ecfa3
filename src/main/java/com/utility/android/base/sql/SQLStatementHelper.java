package com.utility.android.base.sql;

import android.database.sqlite.SQLiteStatement;

public class SQLStatementHelper {

    /**
     * Binds null instead of calling bindString, so a missing value is stored as SQL NULL.
     */
    public static void BindStringOrNull(int index, String value, SQLiteStatement statement){
        if(value != null){
            statement.bindString(index, value);
        }else {
            statement.bindNull(index);
        }
    }

    /**
     * Generate a placeholder list like '?,?,?,?...' for binding multiple values.
     * When length is 0, an empty string is returned.
     *
     * @param length length of the array that holds the list of values
     * @return Question Mark List.
     */
    public static String getQuestionMarkString(int length) {
        // Example: a length of 3 gives "?,?,?"; a zero or negative length leaves the loop unrun
        // and returns "".
        String questionMarks = "";
        for (int i = 0; i < length; i++) {
            if (i == length - 1) {
                questionMarks += "?";
            } else {
                questionMarks += "?,";
            }
        }
        return questionMarks;
    }
}

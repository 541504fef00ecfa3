/*
 * Wraps a legacy reply's "result" array as a list of BookResult.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class BooksResultResponse {

    @SerializedName("result")
    private List<BookResult> result;

    public List<BookResult> getResult() {
        return result;
    }
}

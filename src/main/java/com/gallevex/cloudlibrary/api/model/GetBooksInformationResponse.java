/*
 * Gson fills result with the book entries of a legacy response; it is null when result is absent.
 */
package com.gallevex.cloudlibrary.api.model;

import com.gallevex.cloudlibrary.model.BookInformation;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetBooksInformationResponse {

    @SerializedName("result")
    private List<BookInformation> result;

    public List<BookInformation> getResult() {
        return result;
    }
}

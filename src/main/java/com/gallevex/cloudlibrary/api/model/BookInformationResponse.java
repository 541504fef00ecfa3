/*
 * Unwraps the "result" object of a legacy book-information reply into a BookInformation.
 */
package com.gallevex.cloudlibrary.api.model;

import com.gallevex.cloudlibrary.model.BookInformation;
import com.google.gson.annotations.SerializedName;

public class BookInformationResponse {

    @SerializedName("result")
    private BookInformation result;

    public BookInformation getResult() {
        return result;
    }
}

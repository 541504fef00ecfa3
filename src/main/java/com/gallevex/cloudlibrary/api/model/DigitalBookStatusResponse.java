/*
 * Gson reads the states under result.states into DigitalBookStatus entries; either level is null
 * when its key is missing, so check result before getStates.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DigitalBookStatusResponse {

    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("states")
        private List<DigitalBookStatus> states;

        public List<DigitalBookStatus> getStates() {
            return states;
        }
    }
}

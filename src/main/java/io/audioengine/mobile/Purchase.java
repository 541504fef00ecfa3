/*
 * Holds a purchase id that Gson maps from the JSON key id into a private field.
 */
package io.audioengine.mobile;

import com.google.gson.annotations.SerializedName;

public class Purchase {

    public static final String ID_ATTR = "id";

    private @SerializedName(ID_ATTR) String id;

}

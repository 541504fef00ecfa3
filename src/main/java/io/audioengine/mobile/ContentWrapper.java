/*
 * Immutable value wrapping one Content, parceled on Android and read from JSON where the content
 * sits under the key audiobook. typeAdapter supplies the Gson adapter, and builder() is the way to
 * construct instances.
 */
package io.audioengine.mobile;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ContentWrapper implements Parcelable {
    private static final String CONTENT_ATTR = "audiobook";

    @SerializedName(CONTENT_ATTR) public abstract Content content();

    public static TypeAdapter<ContentWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_ContentWrapper.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$AutoValue_ContentWrapper.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder content(Content content);
        public abstract ContentWrapper build();
    }

}

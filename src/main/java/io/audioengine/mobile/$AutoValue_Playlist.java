/*
 * Converts Playlist values to and from JSON. The chapters list is stored under "playlist", the
 * expiration date under "expires" and the token under "playlist_token". The nested adapter works
 * the same way as the License adapter: it looks up the per-property adapters once, lets callers
 * set fallback values, writes all three keys in a fixed order and reads keys in any order while
 * skipping unknown ones. Unlike the other properties, the chapters default is an empty list rather
 * than null.
 */
package io.audioengine.mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class $AutoValue_Playlist extends $$AutoValue_Playlist {

    $AutoValue_Playlist(
            List<Chapter> chapters,
            String expirationDate,
            String token) {
        super(chapters, expirationDate, token);
    }

    /**
     * Missing keys take the configured defaults, an explicit JSON null replaces a default with
     * null, and a repeated key keeps the last value read.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Playlist> {

        private final TypeAdapter<List<Chapter>> chaptersAdapter;
        private final TypeAdapter<String> expirationDateAdapter;
        private final TypeAdapter<String> tokenAdapter;
        /**
         * The empty-list default means input without a "playlist" key yields no chapters rather
         * than a null list, although a JSON null under that key still produces null.
         */
        private List<Chapter> defaultChapters = Collections.emptyList();
        private String defaultExpirationDate = null;
        private String defaultToken = null;

        public GsonTypeAdapter(Gson gson) {
            // The anonymous TypeToken subclass keeps the List<Chapter> element type at runtime, so
            // Gson can pick an adapter that builds Chapter objects instead of generic maps.
            this.chaptersAdapter = gson.getAdapter(new TypeToken<List<Chapter>>() {
            });
            this.expirationDateAdapter = gson.getAdapter(String.class);
            this.tokenAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultChapters(List<Chapter> defaultChapters) {
            this.defaultChapters = defaultChapters;
            return this;
        }

        public GsonTypeAdapter setDefaultExpirationDate(String defaultExpirationDate) {
            this.defaultExpirationDate = defaultExpirationDate;
            return this;
        }

        public GsonTypeAdapter setDefaultToken(String defaultToken) {
            this.defaultToken = defaultToken;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, Playlist object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The JSON key names differ from the accessor names, so read and write must both use
            // "playlist", "expires" and "playlist_token" or values will not survive a round trip.
            jsonWriter.name("playlist");
            chaptersAdapter.write(jsonWriter, object.chapters());
            jsonWriter.name("expires");
            expirationDateAdapter.write(jsonWriter, object.expirationDate());
            jsonWriter.name("playlist_token");
            tokenAdapter.write(jsonWriter, object.token());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Playlist read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local starts from its default, so {"expires":"x"} yields the default chapters
            // list, expirationDate "x" and the default token.
            List<Chapter> chapters = defaultChapters;
            String expirationDate = defaultExpirationDate;
            String token = defaultToken;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "playlist": {
                        // The whole array is handed to the list adapter, which uses the Chapter
                        // adapter for each element.
                        chapters = chaptersAdapter.read(jsonReader);
                        break;
                    }
                    case "expires": {
                        expirationDate = expirationDateAdapter.read(jsonReader);
                        break;
                    }
                    case "playlist_token": {
                        token = tokenAdapter.read(jsonReader);
                        break;
                    }
                    // Skipping unknown values keeps the reader aligned, so extra keys do not break
                    // the read.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Playlist(
                    chapters,
                    expirationDate,
                    token);
        }
    }
}

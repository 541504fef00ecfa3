/*
 * Converts Joda DateTime to and from JSON for Gson.
 */
package com.gallevex.cloudlibrary.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.joda.time.DateTime;

import java.lang.reflect.Type;

/**
 * Joda DateTime in JSON: written as ISO-8601 text, read from ISO-8601 text or epoch milliseconds.
 */
public class DateTimeAdapter implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
        // toString gives ISO-8601 text with milliseconds and the zone offset, which the String
        // branch of deserialize can parse again.
        return src == null ? JsonNull.INSTANCE : new JsonPrimitive(src.toString());
    }

    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        // Throws IllegalStateException when the element is an object or an array.
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            // A number counts as epoch milliseconds. For example, 1500 gives 1.5 seconds after the
            // epoch, in the default zone.
            return new DateTime(primitive.getAsLong());
        }
        String text = primitive.getAsString();
        // An empty string is treated like JSON null.
        if (text.isEmpty()) {
            return null;
        }
        try {
            return new DateTime(text);
        } catch (IllegalArgumentException e) {
            // Text that is not a date, such as the boolean true read as "true", fails here as a
            // JsonParseException.
            throw new JsonParseException(e);
        }
    }
}

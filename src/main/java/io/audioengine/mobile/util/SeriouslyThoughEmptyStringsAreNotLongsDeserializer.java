/*
 * Gson Long deserializer that turns an empty JSON string into 0 instead of failing; any other
 * value goes through getAsLong, which throws for text that is not a number.
 */
package io.audioengine.mobile.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class SeriouslyThoughEmptyStringsAreNotLongsDeserializer implements JsonDeserializer<Long> {

  @Override public Long deserialize(JsonElement element, Type type, JsonDeserializationContext context)
      throws JsonParseException {
    if (!element.getAsString().equals("")) {
      return element.getAsLong();
    } else {
      return 0l;
    }
  }
}

/*
 * Gson date deserializer that maps an empty JSON string to null and parses any other string with a
 * SimpleDateFormat pattern, which is "yyyy-MM-dd" unless the constructor is given another one.
 */
package io.audioengine.mobile.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SeriouslyThoughEmptyStringsAreNotDatesDeserializer implements JsonDeserializer<Date> {

  private String dateFormat = "yyyy-MM-dd";
  private SimpleDateFormat dateFormatter;

  public SeriouslyThoughEmptyStringsAreNotDatesDeserializer() {
  }

  public SeriouslyThoughEmptyStringsAreNotDatesDeserializer(String format) {
    dateFormat = format;
  }

  @Override
  public Date deserialize(JsonElement element, Type type, JsonDeserializationContext context)
      throws JsonParseException {

    // A fresh formatter is built on each call from the current pattern, in the default locale and
    // time zone.
    dateFormatter = new SimpleDateFormat(dateFormat);
    if (!element.getAsString().equals("")) {
      try {
        return dateFormatter.parse(element.getAsString());
      } catch (
          ParseException e) {
        // Parse failures are rethrown as JsonParseException carrying only the original message.
        throw new JsonParseException(e.getMessage());
      }
    } else {
      return null;
    }
  }

}

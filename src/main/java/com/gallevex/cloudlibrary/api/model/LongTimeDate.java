/*
 * A Date whose JSON form the nested Adapter handles; the class annotation makes Gson use that
 * adapter wherever LongTimeDate appears, with no registration needed.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * A point in time the legacy service sends as {"time": epochMillis} (or as the bare number).
 */
@JsonAdapter(LongTimeDate.Adapter.class)
public class LongTimeDate extends Date {

    public LongTimeDate(long time) {
        super(time);
    }

    static class Adapter extends TypeAdapter<LongTimeDate> {

        @Override
        public void write(JsonWriter out, LongTimeDate value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                // Always writes the object form, so a value read from a bare number is written
                // back as {"time": n}.
                out.beginObject().name("time").value(value.getTime()).endObject();
            }
        }

        @Override
        public LongTimeDate read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // A fractional number makes nextLong throw.
            if (token == JsonToken.NUMBER) {
                return new LongTimeDate(in.nextLong());
            }
            Long time = null;
            // Any token other than null, a number or an object makes beginObject throw.
            in.beginObject();
            while (in.hasNext()) {
                // Other members and a non-numeric time are skipped, and if time repeats the last
                // numeric one wins; {"time":5,"x":1} gives 5.
                if ("time".equals(in.nextName()) && in.peek() == JsonToken.NUMBER) {
                    time = in.nextLong();
                } else {
                    in.skipValue();
                }
            }
            in.endObject();
            // An object without a numeric time yields null, just as an explicit null does.
            return time != null ? new LongTimeDate(time) : null;
        }
    }
}

/*
 * Gson adapter that maps a checkout JSON object with snake_case keys onto Checkout fields and
 * back. Both directions share one SimpleDateFormat with the pattern yyyy-MM-dd'T'HH:mm:ss in the
 * US locale and the default time zone, so the dates in the JSON carry no zone. Reading skips
 * unknown keys and accepts JSON null for either date; writing omits a null date and does not write
 * id.
 */
package io.audioengine.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.audioengine.mobile.Checkout;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CheckoutAdapter extends TypeAdapter<Checkout> {

  private TypeAdapter<Checkout> delegate;
  private Gson gson;
  private SimpleDateFormat df;

  public CheckoutAdapter(TypeAdapter<Checkout> delegate) {
    this.delegate = delegate;
    this.gson = new GsonBuilder().create();
    // Locale.US keeps the parsing and formatting of dates independent of the device locale.
    this.df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
  }

  @Override
  public Checkout read(JsonReader reader) throws IOException {
    Checkout checkout = new Checkout();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        checkout.id = reader.nextString();
      } else if (name.equals("audiobook_id")) {
        checkout.contentId = reader.nextString();
      } else if (name.equals("consumer_key")) {
        checkout.consumerId = reader.nextString();
      } else if (name.equals("account_id")) {
        checkout.accountId = reader.nextString();
      } else if (name.equals("loan_period_minutes")) {
        checkout.loanPeriod = reader.nextInt();
      } else if (name.equals("checkout_date")) {
        // A JSON null leaves checkoutDate unset; the null token must still be consumed so the
        // reader can move on to the next name.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
        } else {
          try {
            // Text after the seconds, such as a fraction or zone suffix, is left unread rather
            // than rejected, since parse(String) need not use the whole string.
            checkout.checkoutDate = df.parse(reader.nextString());
          } catch (ParseException e) {
            throw new JsonParseException(
                "Exception parsing checkout date: " + e.getMessage());
          }
        }
      } else if (name.equals("checkin_date")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
        } else {
          try {
            checkout.checkinDate = df.parse(reader.nextString());
          } catch (ParseException e) {
            throw new JsonParseException(
                "Exception parsing checkin date: " + e.getMessage());
          }
        }
      } else {
        // Unknown keys are skipped whole, including nested objects or arrays, which keeps the
        // reader aligned on the next name.
        reader.skipValue();
      }
    }
    reader.endObject();
    return checkout;
  }

  @Override
  public void write(JsonWriter writer, Checkout checkout) throws IOException {
    writer.beginObject();
    // id is not written, so reading back what this method wrote leaves id unset.
    writer.name("account_id").value(checkout.accountId);
    writer.name("consumer_key").value(checkout.consumerId);
    writer.name("audiobook_id").value(checkout.contentId);
    if (checkout.checkoutDate != null) {
      writer.name("checkout_date").value(df.format(checkout.checkoutDate));
    }
    if (checkout.checkinDate != null) {
      writer.name("checkin_date").value(df.format(checkout.checkinDate));
    }
    writer.name("loan_period_minutes").value(checkout.loanPeriod);
    writer.endObject();
  }
}

package io.audioengine.model;

import com.google.gson.annotations.SerializedName;

/**
 * Bean used to create a Session(Auth) to the AudioEngine backend.
 * <p>
 */
public class SessionRequest {

  public static final String CONSUMER_KEY_ATTR = "consumer_key";
  public static final String ACCOUNT_IDS_KEY = "account_ids";

  @SerializedName(CONSUMER_KEY_ATTR)
  public String consumerKey;

  /**
   * Starts as a one-slot array whose slot is null, and it is serialized as [null] until a value is
   * set.
   */
  @SerializedName(ACCOUNT_IDS_KEY)
  public String[] accountIds = new String[1];
}

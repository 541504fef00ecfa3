/*
 * Carries an error from the Audio Engine server: Gson fills code from error_number, shortMessage
 * from code and message from message, and the constructors let client code build the same shape by
 * hand. The public message field is kept apart from Throwable's own message, so getMessage() and
 * the field can differ.
 */
package io.audioengine.mobile;

import com.google.gson.annotations.SerializedName;

/**
 * Custom Exception to parse {code} and {message} from the JSON object returned from the server.
 */
public class AudioEngineException extends Exception {

  public static final String ERROR_CODE_ATTR = "error_number";
  public static final String MESSAGE_ATTR = "message";
  public static final String SHORT_MESSAGE_ATTR = "code";

  /**
   * code and shortMessage is just useful for applications to implement their own logic for flow
   * control.
   * message is the message to be shown to the end user.
   */
  @SerializedName(ERROR_CODE_ATTR)
  public Integer code;
  public String message;
  @SerializedName(SHORT_MESSAGE_ATTR)
  public String shortMessage;

  /**
   * Gson uses this constructor when it builds the exception from JSON, so only the public fields
   * carry the server values.
   */
  public AudioEngineException() {
  }

  public AudioEngineException(String message) {
    super(message);
    this.message = message;
  }

  /**
   * Leaves both the message field and getMessage() null.
   */
  public AudioEngineException(Integer code) {
    this.code = code;
  }

  public AudioEngineException(Integer code, String message) {
    super(message);
    this.code = code;
    this.message = message;
  }

  public AudioEngineException(Integer code, String message, String shortMessage) {
    super(message);
    this.code = code;
    this.message = message;
    this.shortMessage = shortMessage;
  }

  /**
   * Throwable derives getMessage() from the cause, but the public message field stays null.
   */
  public AudioEngineException(Throwable cause) {
    super(cause);
  }

  public AudioEngineException(String message, Throwable cause) {
    super(message, cause);
    this.message = message;
  }

  public AudioEngineException(String message, Throwable cause, boolean enableSuppression,
                              boolean writableStackTrace) {
    super(message, cause);
    this.message = message;
  }
}

/*
 * Checked exception type that names an engine event by a string id, marks whether it is an error
 * and can carry a numeric code, message and detail. The 310xx constants group these codes: 3100x
 * for general failures, 3101x for missing resources, 3103x for decryption and 3105x for network
 * errors.
 */
package io.audioengine.mobile;

/**
 * Provides all the information regarding the error occurred during the execution of the command.
 */
public class AudioEngineEvent extends AudioEngineException {

    /**
     * AudioEngine passes NOT_INITIALIZED to AudioEngineException when an engine is requested
     * before init.
     */
    public static final Integer NOT_INITIALIZED = 31000;
    public static final Integer ILLEGAL_ARGUMENT = 31001;

    // Resource Errors
    public static final Integer CONTENT_NOT_FOUND = 31010;
    public static final Integer CHAPTER_NOT_FOUND = 31011;
    public static final Integer AUDIO_NOT_FOUND = 31012;
    public static final Integer ERROR_RETRIEVING_PLAYLIST = 31013;

    // Decryption Errors
    public static final Integer AUDIO_KEY_ERROR = 31030;

    // Network Errors
    public static final Integer NETWORK_ERROR = 31050;
    public static final Integer HTTP_ERROR = 31051;
    public static final Integer UNAUTHORIZED = 31052;
    public static final Integer FORBIDDEN = 31053;
    public static final Integer CONTENT_NOT_PART_OF_ACCOUNT = 31054;

    /**
     * The string id names the event, while the numeric code is passed to the superclass.
     */
    public String id;
    private boolean isError;

    /**
     * No code is passed up here, and the event is always marked as not an error.
     */
    public AudioEngineEvent(String id) {
        this.id = id;
        this.isError = false;
    }

    /**
     * The constructors that take a code box it with Integer.valueOf to match the Integer
     * constants, and the caller decides isError, so an event with a code need not be an error.
     */
    public AudioEngineEvent(String id, int code, boolean isError) {
        super(Integer.valueOf(code));
        this.id = id;
        this.isError = isError;
    }

    public AudioEngineEvent(String id, int code, boolean isError, String message) {
        super(Integer.valueOf(code), message);
        this.id = id;
        this.isError = isError;
    }

    public AudioEngineEvent(String id, int code, boolean isError, String message, String detail) {
        super(Integer.valueOf(code), message, detail);
        this.id = id;
        this.isError = isError;
    }

    public boolean isError() {
        return isError;
    }
}

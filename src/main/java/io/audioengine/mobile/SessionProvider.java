/*
 * Supplies the current session id to whatever code needs one.
 */
package io.audioengine.mobile;

public interface SessionProvider {

    String getSessionId();
}

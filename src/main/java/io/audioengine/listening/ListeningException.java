/*
 * Checked exception that carries only a message string.
 */
package io.audioengine.listening;

public class ListeningException extends Exception {
    public ListeningException(final String message) {
        super(message);
    }
}

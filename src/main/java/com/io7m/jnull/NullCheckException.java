package com.io7m.jnull;

/**
 * A {@code null} check failed.
 */

public final class NullCheckException
  extends RuntimeException
{
  /**
   * Fixed so serialized instances stay compatible when the class body changes.
   */
  private static final long serialVersionUID = 4244597614638250953L;

  /**
   * Construct an exception.
   *
   * @param message The message
   */

  public NullCheckException(
    final String message)
  {
    // Every message gains this prefix, so a failure from notNull reads "Null check failed:
    // Expression evaluated to null".
    super("Null check failed: " + message);
  }

  /**
   * Construct an exception.
   *
   * @param message The message
   * @param cause   The cause
   */

  public NullCheckException(
    final String message,
    final Throwable cause)
  {
    super("Null check failed: " + message, cause);
  }
}

package com.io7m.junreachable;

/**
 * Reached unimplemented code.
 */

public final class UnimplementedCodeException
  extends RuntimeException
{
  /**
   * Fixed so serialized instances stay compatible when the class body changes.
   */
  private static final long serialVersionUID = 6032268577170183263L;

  /**
   * Construct an exception.
   */

  public UnimplementedCodeException()
  {
    // Both constructors use the same fixed text; no caller message is accepted.
    super("Reached unimplemented code: report this bug");
  }

  /**
   * Construct an exception.
   *
   * @param cause The cause
   */

  public UnimplementedCodeException(
    final Throwable cause)
  {
    super("Reached unimplemented code: report this bug", cause);
  }
}

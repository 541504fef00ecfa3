package com.io7m.jnull;

import java.util.Collection;

/**
 * Null check facility that uses exceptions.
 */

public final class NullCheck
{
  /**
   * Ensure that {@code o} is not {@code null}, throwing
   * {@link NullCheckException} if it is. The return value is
   * {@link NonNull}-annotated to indicate to static analysis tools
   * that the object will not be {@code null} after calling this function.
   *
   * @param o   The object.
   * @param <T> The object's type.
   *
   * @return {@code o}.
   *
   * @throws NullCheckException If {@code o} is {@code null}.
   */

  @NonNull
  public static <T> T notNull(
    final @Nullable T o)
  {
    // Returns the same reference, so the call can wrap an expression inline.
    if (o == null) {
      throw new NullCheckException("Expression evaluated to null");
    }
    return o;
  }

  /**
   * Ensure that {@code o} is not {@code null}, throwing
   * {@link NullCheckException} with the given {@code message} if it is.
   * The return value is {@link NonNull}-annotated to indicate to static analysis
   * tools that the object will not be {@code null} after calling this
   * function.
   *
   * @param o       The object.
   * @param message The message to be used for the exception.
   * @param <T>     The object's type.
   *
   * @return {@code o}.
   *
   * @throws NullCheckException If {@code o} is {@code null}.
   */

  @NonNull
  public static <T> T notNull(
    final @Nullable T o,
    final @NonNull String message)
  {
    if (o == null) {
      throw new NullCheckException("Expression evaluated to null: " + message);
    }
    return o;
  }

  /**
   * Ensure that {@code o} is not {@code null}, throwing
   * {@link NullCheckException} if any of the objects in {@code o} are {@code null}. The
   * return value is {@link NonNull}-annotated to indicate to static analysis
   * tools that the object will not be {@code null} after calling this
   * function.
   *
   * @param o   The object.
   * @param <T> The object's type.
   * @param <U> The collection's type.
   *
   * @return {@code o}.
   *
   * @throws NullCheckException If any elements of {@code o} are {@code null}.
   */

  @NonNull
  public static <T, U extends Collection<T>> U notNullAll(
    final @Nullable U o)
  {
    if (o == null) {
      throw new NullCheckException("Expression evaluated to null");
    }

    // Zero-based position of the element being checked, so an exception message names the first
    // null slot, e.g. "[2]" for the third element.
    int index = 0;
    for (final T e : o) {
      if (e == null) {
        // Stops at the first null element; later elements are not checked. An empty collection
        // passes and is returned as is.
        throw new NullCheckException("Expression  [" + index + "] evaluated to null");
      }
      ++index;
    }

    return o;
  }

  /**
   * Ensure that {@code o} is not {@code null}, throwing
   * {@link NullCheckException} with the given {@code message} if any of the objects in
   * {@code o} are {@code null}. The return value is {@link NonNull}-annotated to
   * indicate to static analysis tools that the object will not be {@code null}
   * after calling this function.
   *
   * @param o       The object.
   * @param message The message to be used for the exception.
   * @param <T>     The object's elements type.
   * @param <U>     The collection's type.
   *
   * @return {@code o}.
   *
   * @throws NullCheckException If any elements of {@code o} are {@code null}.
   */

  @NonNull
  public static <T, U extends Collection<T>> U notNullAll(
    final @Nullable U o,
    final @NonNull String message)
  {
    if (o == null) {
      throw new NullCheckException("Expression evaluated to null: " + message);
    }

    // Same walk as the one-argument overload, but the caller's message is placed in the text for
    // an element failure.
    int index = 0;
    for (final T e : o) {
      if (e == null) {
        // Example: message "pages" with a null third element gives "Expression pages [2] evaluated
        // to null".
        throw new NullCheckException("Expression "+ message + " [" + index + "] evaluated to null");
      }
      ++index;
    }

    return o;
  }

  /**
   * No instances: the class only holds static checks, and reflection that forces the constructor
   * gets an exception.
   */
  private NullCheck()
  {
    throw new RuntimeException("Unreachable code");
  }
}

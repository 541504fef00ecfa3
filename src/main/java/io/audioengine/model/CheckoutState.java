package io.audioengine.model;

/**
 * Represents the state of the checkout.
 * <p>
 */
public enum CheckoutState {

  /**
   * A checkout is in progress.
   */
  CHECKED_OUT,

  /**
   * No checkout in progress.
   */
  NOT_CHECKED_OUT
}

/*
 * A bare data holder with one long field, zero until set.
 */
package com.galbevel.giftcard.model;

/**
 * The auto mode's settings, kept as JSON under "Auto"; interval is in milliseconds.
 */
public class AutoSetting {
  public long interval;
}

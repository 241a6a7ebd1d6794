/*
 * Mutable int box whose value the constructor sets, then read or replaced through getValue and
 * setValue.
 */
package com.galbevel.giftcard.model;

public class CounterHolder {
  public CounterHolder(int number) {
    mNumber = number;
  }

  private int mNumber = 0;

  public int getValue() {
    return mNumber;
  }

  public void setValue(int number) {
    this.mNumber = number;
  }
}

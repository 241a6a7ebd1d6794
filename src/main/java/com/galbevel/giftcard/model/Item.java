/*
 * Plain holder of a title, quantity, description and selection flag, with public fields that
 * getters also expose; only selected has a setter. The three-argument constructor leaves selected
 * false, and the four-argument one sets it from its argument.
 */
package com.galbevel.giftcard.model;

public class Item {
  public int quantity;
  public String description;
  public String title;
  public boolean selected = false;

  public Item(String title, int quantity, String description) {
    this.title = title;
    this.quantity = quantity;
    this.description = description;
  }

  public Item(String title, int quantity, String description, boolean selected) {
    this.title = title;
    this.quantity = quantity;
    this.description = description;
    this.selected = selected;
  }

  public String getTitle() {
    return title;
  }

  public int getQuantity() {
    return quantity;
  }

  public boolean isSelected() { return selected; }

  public void setSelected(boolean on) { this.selected = on; }

  public String getDescription() {
    return description;
  }
}

/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant.
 */
package com.galbevel.giftcard;

public final class Permissions {
  public static final class MessagePermission {
    public static final String MESSAGE_PERMISSION = "com.galbevel.giftcard.permission.C2D_MESSAGE";
  }
}

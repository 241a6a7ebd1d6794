/*
 * Gson model for one withdrawal record. It holds ids for the record, the user and the payout
 * method, an email, money and point amounts, an int status, the method's name and icon, and a
 * creation time. Every field has a plain getter and setter that stores values as given.
 */
package com.galbevel.giftcard.model;

import com.google.gson.annotations.SerializedName;

public class Withdrawal {

  @SerializedName("id")
  private int id;

  @SerializedName("user_id")
  private int userId;

  @SerializedName("email")
  private String email;

  @SerializedName("money")
  private int money;

  @SerializedName("point")
  private int point;

  /**
   * status is a raw int; this class gives no names to its values.
   */
  @SerializedName("status")
  private int status;

  @SerializedName("method_id")
  private int methodId;

  @SerializedName("method_name")
  private String methodName;

  @SerializedName("method_icon")
  private String methodIcon;

  /**
   * Held as a long, so a large numeric created_time value fits; this class neither converts it nor
   * sets its unit.
   */
  @SerializedName("created_time")
  private long createdTime;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public int getMoney() {
    return money;
  }

  public void setMoney(int money) {
    this.money = money;
  }

  public int getPoint() {
    return point;
  }

  public void setPoint(int point) {
    this.point = point;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public int getMethodId() {
    return methodId;
  }

  public void setMethodId(int methodId) {
    this.methodId = methodId;
  }

  public String getMethodName() {
    return methodName;
  }

  public void setMethodName(String methodName) {
    this.methodName = methodName;
  }

  public String getMethodIcon() {
    return methodIcon;
  }

  public void setMethodIcon(String methodIcon) {
    this.methodIcon = methodIcon;
  }

  public long getCreatedTime() {
    return createdTime;
  }

  public void setCreatedTime(long createdTime) {
    this.createdTime = createdTime;
  }
}

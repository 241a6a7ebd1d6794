/*
 * Gson model for one app entry, holding its id, name, icon, a store link, package name, point
 * value, install status and id, a day count and a time value, each read from the JSON key in its
 * annotation. Two more fields, pointsEarned and claimed, carry no annotation. Every field has a
 * plain getter and setter with no checks.
 */
package com.galbevel.giftcard.model;

import com.google.gson.annotations.SerializedName;

public class AppOffer {
  @SerializedName("id")
  private int id;

  @SerializedName("name")
  private String name;

  @SerializedName("icon")
  private String icon;

  /**
   * Read from link_ggplay and stored as given, with no URL check.
   */
  @SerializedName("link_ggplay")
  private String linkGgplay;

  @SerializedName("package_name")
  private String packageName;

  @SerializedName("point")
  private int point;

  @SerializedName("install_status")
  private int installStatus;

  @SerializedName("install_id")
  private int installId;

  @SerializedName("num_day")
  private int numDay;

  public int getNumDay() {
    return numDay;
  }

  public void setNumDay(int numDay) {
    this.numDay = numDay;
  }

  public void setClaimed(boolean claimed) {
    this.claimed = claimed;
  }

  public boolean isClaimed() {
    return claimed;
  }

  private int pointsEarned;
  private boolean claimed;

  public int getPointsEarned() {
    return pointsEarned;
  }

  public void setPointsEarned(int pointsEarned) {
    this.pointsEarned = pointsEarned;
  }

  public String getPackageName() {
    return packageName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public String getLinkGgplay() {
    return linkGgplay;
  }

  public void setLinkGgplay(String linkGgplay) {
    this.linkGgplay = linkGgplay;
  }

  public int getPoint() {
    return point;
  }

  public void setPoint(int point) {
    this.point = point;
  }

  public int getInstallStatus() {
    return installStatus;
  }

  public void setInstallStatus(int installStatus) {
    this.installStatus = installStatus;
  }

  public int getInstallId() {
    return installId;
  }

  public void setInstallId(int installId) {
    this.installId = installId;
  }

  /**
   * Held as a long, so a time_can_get value past the int range still fits; it is stored as given,
   * with no unit conversion.
   */
  @SerializedName("time_can_get")
  private long timeCanGet;

  public void setTimeCanGet(long num) {
    timeCanGet = num;
  }

  public long getTimeCanGet() {
    return timeCanGet;
  }
}

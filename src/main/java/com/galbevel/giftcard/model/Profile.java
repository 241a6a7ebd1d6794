/*
 * Gson model of a user account as the server sends it, holding identity fields, point balances,
 * view and check-in counters and several int status flags, each read from the JSON key in its
 * annotation. Most fields have a getter and setter. numClickAddpoint, rewardPoint,
 * rewardPointEvent, name, timezone and msg have getters only, so within this class only Gson sets
 * them.
 */
package com.galbevel.giftcard.model;

import com.google.gson.annotations.SerializedName;

public class Profile {
  @SerializedName("id")
  private int id;

  @SerializedName("uuid")
  private String uuid;

  @SerializedName("point")
  private int point;

  @SerializedName("code")
  private String code;

  @SerializedName("view_review")
  private int viewReview;

  @SerializedName("point_1000")
  private int point1000;

  @SerializedName("view_1000")
  private int view1000;

  @SerializedName("view")
  private int view;

  @SerializedName("view_qc")
  private int viewQc;

  /**
   * Typed as Object, so Gson keeps whatever JSON value arrives: a string stays a String, a number
   * becomes a Double, an object becomes a Map and JSON null stays null. Callers must check the
   * type before use.
   */
  @SerializedName("last_checkout_day")
  private Object lastCheckoutDay;

  @SerializedName("last_rotation_game")
  private int lastRotationGame;

  @SerializedName("num_checkin_day")
  private int numCheckinDay;

  @SerializedName("status_refer")
  private int statusRefer;

  @SerializedName("status_account")
  private int statusAccount;

  /**
   * first_login and the other status flags are ints rather than booleans, so Gson accepts numeric
   * JSON values such as 0 and 1; a JSON true or false here would fail to parse.
   */
  @SerializedName("first_login")
  private int firstLogin;

  @SerializedName("reviewed")
  private int reviewed;

  @SerializedName("account_type")
  private int accountType;

  @SerializedName("reward_point")
  private int rewardPoint;

  @SerializedName("reward_point_event")
  private int rewardPointEvent;

  @SerializedName("num_click_addpoint")
  private int numClickAddpoint;

  public int getNumClickAddpoint() {
    return numClickAddpoint;
  }

  /**
   * Returns the msg field declared further down; where a field is declared does not change how
   * Gson maps it.
   */
  public String getMsg() {
    return msg;
  }

  @SerializedName("name")
  private String name;

  @SerializedName("timezone")
  private String timezone;

  @SerializedName("msg")
  private String msg;

  public int getRewardPoint() {
    return rewardPoint;
  }

  public int getRewardPointEvent() {
    return rewardPointEvent;
  }

  public String getName() {
    return name;
  }

  public String getTimezone() {
    return timezone;
  }

  public int getAccountType() {
    return accountType;
  }

  public void setAccountType(int accountType) {
    this.accountType = accountType;
  }

  public int getReviewed() {
    return reviewed;
  }

  public void setReviewed(int reviewed) {
    this.reviewed = reviewed;
  }

  public int getNumCheckinDay() {
    return numCheckinDay;
  }

  public void setNumCheckinDay(int numCheckinDay) {
    this.numCheckinDay = numCheckinDay;
  }

  public int getFirstLogin() {
    return firstLogin;
  }

  public void setFirstLogin(int firstLogin) {
    this.firstLogin = firstLogin;
  }

  public void setStatusAccount(int status) {
    statusAccount = status;
  }

  public int getStatusAccount() {
    return statusAccount;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public int getPoint() {
    return point;
  }

  public void setPoint(int point) {
    this.point = point;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public int getViewReview() {
    return viewReview;
  }

  public void setViewReview(int viewReview) {
    this.viewReview = viewReview;
  }

  public int getPoint1000() {
    return point1000;
  }

  public void setPoint1000(int point1000) {
    this.point1000 = point1000;
  }

  public int getView1000() {
    return view1000;
  }

  public void setView1000(int view1000) {
    this.view1000 = view1000;
  }

  public int getView() {
    return view;
  }

  public void setView(int view) {
    this.view = view;
  }

  public int getViewQc() {
    return viewQc;
  }

  public void setViewQc(int viewQc) {
    this.viewQc = viewQc;
  }

  public Object getLastCheckoutDay() {
    return lastCheckoutDay;
  }

  public void setLastCheckoutDay(Object lastCheckoutDay) {
    this.lastCheckoutDay = lastCheckoutDay;
  }

  public int getLastRotationGame() {
    return lastRotationGame;
  }

  public void setLastRotationGame(int lastRotationGame) {
    this.lastRotationGame = lastRotationGame;
  }

  public int getStatusRefer() {
    return statusRefer;
  }

  public void setStatusRefer(int statusRefer) {
    this.statusRefer = statusRefer;
  }


}

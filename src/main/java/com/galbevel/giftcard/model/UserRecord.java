/*
 * Plain data holder for a user record that is read from and written to JSON. Each field is bound
 * to its snake_case key by @SerializedName and exposed through a getter and a setter that store
 * and return the value unchanged.
 */
package com.galbevel.giftcard.model;

import com.google.gson.annotations.SerializedName;

/**
 * When saved through JsonStore, null Strings are written as explicit nulls and no field is
 * skipped, since none is final, transient or static.
 */
public class UserRecord {


  /**
   * Gson leaves this null when the JSON has no "error" key, as it does for every String field
   * here.
   */
  @SerializedName("error")
  private String error;

  /**
   * Primitive int fields stay 0 when their key is absent or the JSON value is null, so a stored 0
   * cannot be told apart from a missing value.
   */
  @SerializedName("id")
  private int id;

  /**
   * The two gamecenter ids have separate keys, and either may be null on its own.
   */
  @SerializedName("user_apple_gamecenter_id")
  private String appleGamecenterId;

  @SerializedName("user_google_gamecenter_id")
  private String googleGamecenterId;

  /**
   * An absent or null user_name gives null, while an empty JSON string is kept as an empty string.
   */
  @SerializedName("user_name")
  private String userName;

  /**
   * A numeric string such as "150" still parses to 150, but text like "abc" or a value past
   * 2147483647 makes Gson throw, and JsonStore.parseObject then returns null for the whole record.
   */
  @SerializedName("user_point_primary")
  private int pointPrimary;

  @SerializedName("user_point_secondary")
  private int pointSecondary;

  /**
   * user_ref_id is read as a String, so a numeric JSON value such as 42 is kept as the text "42".
   */
  @SerializedName("user_ref_id")
  private String refId;

  @SerializedName("user_ref_count")
  private int refCount;

  /**
   * Ad and point totals are stored as given; no field here is derived from another.
   */
  @SerializedName("user_total_ads_viewed")
  private int totalAdsViewed;

  @SerializedName("user_total_point_earned")
  private int totalPointEarned;

  /**
   * Timestamps are held as raw strings; nothing in this class parses or checks their format.
   */
  @SerializedName("user_lasttime_daily_checkin")
  private String lasttimeDailyCheckin;

  @SerializedName("user_lasttime_daily_rolling")
  private String lasttimeDailyRolling;

  /**
   * Numbered series such as the three tree pot amounts are separate fields, one per key, so adding
   * a fourth needs a new field, key and accessor pair.
   */
  @SerializedName("user_tree_pot_cate_01_amount")
  private int treePotCate01Amount;

  @SerializedName("user_tree_pot_cate_02_amount")
  private int treePotCate02Amount;

  @SerializedName("user_tree_pot_cate_03_amount")
  private int treePotCate03Amount;

  /**
   * The ten seed amounts run from 01 to 10, zero-padded in both the key and the field name.
   */
  @SerializedName("user_seed_cate_01_amount")
  private int seedCate01Amount;

  @SerializedName("user_seed_cate_02_amount")
  private int seedCate02Amount;

  @SerializedName("user_seed_cate_03_amount")
  private int seedCate03Amount;

  @SerializedName("user_seed_cate_04_amount")
  private int seedCate04Amount;

  @SerializedName("user_seed_cate_05_amount")
  private int seedCate05Amount;

  @SerializedName("user_seed_cate_06_amount")
  private int seedCate06Amount;

  @SerializedName("user_seed_cate_07_amount")
  private int seedCate07Amount;

  @SerializedName("user_seed_cate_08_amount")
  private int seedCate08Amount;

  @SerializedName("user_seed_cate_09_amount")
  private int seedCate09Amount;

  @SerializedName("user_seed_cate_10_amount")
  private int seedCate10Amount;

  /**
   * Room status values are strings, so whatever text arrives is stored without being mapped to a
   * fixed set.
   */
  @SerializedName("user_table_of_room_type_01_status")
  private String tableRoomType01Status;

  @SerializedName("user_table_of_room_type_02_status")
  private String tableRoomType02Status;

  @SerializedName("user_table_of_room_type_03_status")
  private String tableRoomType03Status;

  @SerializedName("user_table_of_room_type_04_status")
  private String tableRoomType04Status;

  @SerializedName("user_table_of_room_type_05_status")
  private String tableRoomType05Status;

  @SerializedName("user_table_of_room_type_06_status")
  private String tableRoomType06Status;

  /**
   * As a String, this field keeps a JSON number as its text, but a JSON object or array under this
   * key makes parsing fail.
   */
  @SerializedName("user_farm_circle_id")
  private String farmCircleId;

  /**
   * Win, draw and lose amounts are independent ints; nothing here keeps them consistent with each
   * other.
   */
  @SerializedName("user_bet_win_amount")
  private int betWinAmount;

  @SerializedName("user_bet_draw_amount")
  private int betDrawAmount;

  @SerializedName("user_bet_lose_amount")
  private int betLoseAmount;

  /**
   * user_status is an int, unlike the room statuses, which are strings.
   */
  @SerializedName("user_status")
  private int userStatus;

  /**
   * created_at and updated_at use keys without the user_ prefix that most other fields carry.
   */
  @SerializedName("created_at")
  private String createdAt;

  @SerializedName("updated_at")
  private String updatedAt;

  /**
   * The deco amounts follow the same zero-padded pattern as the seeds, numbered 01 to 04.
   */
  @SerializedName("user_deco_type_01_amount")
  private int decoType01Amount;

  @SerializedName("user_deco_type_02_amount")
  private int decoType02Amount;

  @SerializedName("user_deco_type_03_amount")
  private int decoType03Amount;

  @SerializedName("user_deco_type_04_amount")
  private int decoType04Amount;

  /**
   * This key adds a _block suffix to user_lasttime_daily_rolling; the two are separate fields and
   * are set independently.
   */
  @SerializedName("user_lasttime_daily_rolling_block")
  private String lasttimeDailyRollingBlock;

  /**
   * The bug counters, 01 to 03, end the field list; Gson ignores any JSON key that no field
   * matches.
   */
  @SerializedName("user_bug_type_01_counter")
  private int bugType01Counter;

  @SerializedName("user_bug_type_02_counter")
  private int bugType02Counter;

  @SerializedName("user_bug_type_03_counter")
  private int bugType03Counter;

  /**
   * Getters return the stored field as is, so a record parsed without an error key gives null
   * here.
   */
  public String getError() {
    return error;
  }

  /**
   * Setters accept any value, including null or negative counts, without checks.
   */
  public void setError(final String error) {
    this.error = error;
  }

  /**
   * Returns 0 for a record parsed without an id key.
   */
  public int getId() {
    return id;
  }

  public void setId(final int id) {
    this.id = id;
  }

  public String getAppleGamecenterId() {
    return appleGamecenterId;
  }

  public void setAppleGamecenterId(final String appleGamecenterId) {
    this.appleGamecenterId = appleGamecenterId;
  }

  public String getGoogleGamecenterId() {
    return googleGamecenterId;
  }

  public void setGoogleGamecenterId(final String googleGamecenterId) {
    this.googleGamecenterId = googleGamecenterId;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(final String userName) {
    this.userName = userName;
  }

  public int getPointPrimary() {
    return pointPrimary;
  }

  public void setPointPrimary(final int pointPrimary) {
    this.pointPrimary = pointPrimary;
  }

  public int getPointSecondary() {
    return pointSecondary;
  }

  public void setPointSecondary(final int pointSecondary) {
    this.pointSecondary = pointSecondary;
  }

  public String getRefId() {
    return refId;
  }

  public void setRefId(final String refId) {
    this.refId = refId;
  }

  public int getRefCount() {
    return refCount;
  }

  public void setRefCount(final int refCount) {
    this.refCount = refCount;
  }

  public int getTotalAdsViewed() {
    return totalAdsViewed;
  }

  public void setTotalAdsViewed(final int totalAdsViewed) {
    this.totalAdsViewed = totalAdsViewed;
  }

  public int getTotalPointEarned() {
    return totalPointEarned;
  }

  public void setTotalPointEarned(final int totalPointEarned) {
    this.totalPointEarned = totalPointEarned;
  }

  public String getLasttimeDailyCheckin() {
    return lasttimeDailyCheckin;
  }

  public void setLasttimeDailyCheckin(final String lasttimeDailyCheckin) {
    this.lasttimeDailyCheckin = lasttimeDailyCheckin;
  }

  public String getLasttimeDailyRolling() {
    return lasttimeDailyRolling;
  }

  public void setLasttimeDailyRolling(final String lasttimeDailyRolling) {
    this.lasttimeDailyRolling = lasttimeDailyRolling;
  }

  public int getTreePotCate01Amount() {
    return treePotCate01Amount;
  }

  public void setTreePotCate01Amount(final int treePotCate01Amount) {
    this.treePotCate01Amount = treePotCate01Amount;
  }

  public int getTreePotCate02Amount() {
    return treePotCate02Amount;
  }

  public void setTreePotCate02Amount(final int treePotCate02Amount) {
    this.treePotCate02Amount = treePotCate02Amount;
  }

  public int getTreePotCate03Amount() {
    return treePotCate03Amount;
  }

  public void setTreePotCate03Amount(final int treePotCate03Amount) {
    this.treePotCate03Amount = treePotCate03Amount;
  }

  public int getSeedCate01Amount() {
    return seedCate01Amount;
  }

  public void setSeedCate01Amount(final int seedCate01Amount) {
    this.seedCate01Amount = seedCate01Amount;
  }

  public int getSeedCate02Amount() {
    return seedCate02Amount;
  }

  public void setSeedCate02Amount(final int seedCate02Amount) {
    this.seedCate02Amount = seedCate02Amount;
  }

  public int getSeedCate03Amount() {
    return seedCate03Amount;
  }

  public void setSeedCate03Amount(final int seedCate03Amount) {
    this.seedCate03Amount = seedCate03Amount;
  }

  public int getSeedCate04Amount() {
    return seedCate04Amount;
  }

  public void setSeedCate04Amount(final int seedCate04Amount) {
    this.seedCate04Amount = seedCate04Amount;
  }

  public int getSeedCate05Amount() {
    return seedCate05Amount;
  }

  public void setSeedCate05Amount(final int seedCate05Amount) {
    this.seedCate05Amount = seedCate05Amount;
  }

  public int getSeedCate06Amount() {
    return seedCate06Amount;
  }

  public void setSeedCate06Amount(final int seedCate06Amount) {
    this.seedCate06Amount = seedCate06Amount;
  }

  public int getSeedCate07Amount() {
    return seedCate07Amount;
  }

  public void setSeedCate07Amount(final int seedCate07Amount) {
    this.seedCate07Amount = seedCate07Amount;
  }

  public int getSeedCate08Amount() {
    return seedCate08Amount;
  }

  public void setSeedCate08Amount(final int seedCate08Amount) {
    this.seedCate08Amount = seedCate08Amount;
  }

  public int getSeedCate09Amount() {
    return seedCate09Amount;
  }

  public void setSeedCate09Amount(final int seedCate09Amount) {
    this.seedCate09Amount = seedCate09Amount;
  }

  public int getSeedCate10Amount() {
    return seedCate10Amount;
  }

  public void setSeedCate10Amount(final int seedCate10Amount) {
    this.seedCate10Amount = seedCate10Amount;
  }

  public String getTableRoomType01Status() {
    return tableRoomType01Status;
  }

  public void setTableRoomType01Status(final String tableRoomType01Status) {
    this.tableRoomType01Status = tableRoomType01Status;
  }

  public String getTableRoomType02Status() {
    return tableRoomType02Status;
  }

  public void setTableRoomType02Status(final String tableRoomType02Status) {
    this.tableRoomType02Status = tableRoomType02Status;
  }

  public String getTableRoomType03Status() {
    return tableRoomType03Status;
  }

  public void setTableRoomType03Status(final String tableRoomType03Status) {
    this.tableRoomType03Status = tableRoomType03Status;
  }

  public String getTableRoomType04Status() {
    return tableRoomType04Status;
  }

  public void setTableRoomType04Status(final String tableRoomType04Status) {
    this.tableRoomType04Status = tableRoomType04Status;
  }

  public String getTableRoomType05Status() {
    return tableRoomType05Status;
  }

  public void setTableRoomType05Status(final String tableRoomType05Status) {
    this.tableRoomType05Status = tableRoomType05Status;
  }

  public String getTableRoomType06Status() {
    return tableRoomType06Status;
  }

  public void setTableRoomType06Status(final String tableRoomType06Status) {
    this.tableRoomType06Status = tableRoomType06Status;
  }

  public String getFarmCircleId() {
    return farmCircleId;
  }

  public void setFarmCircleId(final String farmCircleId) {
    this.farmCircleId = farmCircleId;
  }

  public int getBetWinAmount() {
    return betWinAmount;
  }

  public void setBetWinAmount(final int betWinAmount) {
    this.betWinAmount = betWinAmount;
  }

  public int getBetDrawAmount() {
    return betDrawAmount;
  }

  public void setBetDrawAmount(final int betDrawAmount) {
    this.betDrawAmount = betDrawAmount;
  }

  public int getBetLoseAmount() {
    return betLoseAmount;
  }

  public void setBetLoseAmount(final int betLoseAmount) {
    this.betLoseAmount = betLoseAmount;
  }

  public int getUserStatus() {
    return userStatus;
  }

  public void setUserStatus(final int userStatus) {
    this.userStatus = userStatus;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(final String createdAt) {
    this.createdAt = createdAt;
  }

  public String getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(final String updatedAt) {
    this.updatedAt = updatedAt;
  }

  public int getDecoType01Amount() {
    return decoType01Amount;
  }

  public void setDecoType01Amount(final int decoType01Amount) {
    this.decoType01Amount = decoType01Amount;
  }

  public int getDecoType02Amount() {
    return decoType02Amount;
  }

  public void setDecoType02Amount(final int decoType02Amount) {
    this.decoType02Amount = decoType02Amount;
  }

  public int getDecoType03Amount() {
    return decoType03Amount;
  }

  public void setDecoType03Amount(final int decoType03Amount) {
    this.decoType03Amount = decoType03Amount;
  }

  public int getDecoType04Amount() {
    return decoType04Amount;
  }

  public void setDecoType04Amount(final int decoType04Amount) {
    this.decoType04Amount = decoType04Amount;
  }

  public String getLasttimeDailyRollingBlock() {
    return lasttimeDailyRollingBlock;
  }

  public void setLasttimeDailyRollingBlock(final String lasttimeDailyRollingBlock) {
    this.lasttimeDailyRollingBlock = lasttimeDailyRollingBlock;
  }

  public int getBugType01Counter() {
    return bugType01Counter;
  }

  public void setBugType01Counter(final int bugType01Counter) {
    this.bugType01Counter = bugType01Counter;
  }

  public int getBugType02Counter() {
    return bugType02Counter;
  }

  public void setBugType02Counter(final int bugType02Counter) {
    this.bugType02Counter = bugType02Counter;
  }

  public int getBugType03Counter() {
    return bugType03Counter;
  }

  /**
   * Like every setter here, this overwrites the field and returns nothing; the new value appears
   * in JSON only when the record is serialised again.
   */
  public void setBugType03Counter(final int bugType03Counter) {
    this.bugType03Counter = bugType03Counter;
  }
}

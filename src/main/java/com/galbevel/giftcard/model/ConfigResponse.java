/*
 * Gson model for a configuration reply made of three lists: point settings, payout options and
 * general key/value settings, each typed by a nested static class. The getters return the held
 * lists themselves, and a list stays null when its key is missing from the JSON.
 */
package com.galbevel.giftcard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigResponse {

  /**
   * Filled from config_point; getConfigPoint returns this same list, so changes a caller makes to
   * it show here too.
   */
  @SerializedName("config_point")
  private List<PointConfig> configPoint;

  @SerializedName("config_payout")
  private List<PayoutConfig> configPayout;

  @SerializedName("config")
  private List<ConfigValue> config;

  public List<PointConfig> getConfigPoint() {
    return configPoint;
  }

  public void setConfigPoint(List<PointConfig> configPoint) {
    this.configPoint = configPoint;
  }

  public List<PayoutConfig> getConfigPayout() {
    return configPayout;
  }

  public void setConfigPayout(List<PayoutConfig> configPayout) {
    this.configPayout = configPayout;
  }

  public List<ConfigValue> getConfig() {
    return config;
  }

  public void setConfig(List<ConfigValue> config) {
    this.config = config;
  }

  /**
   * One setting with an id, a key_name and both a string_value and an int_value. keyName has a
   * getter but no setter, so in this class only Gson sets it.
   */
  public static class ConfigValue {
    @SerializedName("id")
    private int id;

    @SerializedName("string_value")
    private String stringValue;

    @SerializedName("int_value")
    private int intValue;

    @SerializedName("key_name")
    private String keyName;

    public String getKeyName() {
      return keyName;
    }

    public int getId() {
      return id;
    }

    public void setId(int id) {
      this.id = id;
    }

    public String getStringValue() {
      return stringValue;
    }

    public void setStringValue(String stringValue) {
      this.stringValue = stringValue;
    }

    public int getIntValue() {
      return intValue;
    }

    public void setIntValue(int intValue) {
      this.intValue = intValue;
    }
  }

  /**
   * One payout option pairing a money amount with a point amount, both plain ints stored as sent.
   */
  public static class PayoutConfig {

    @SerializedName("id")
    private int id;

    @SerializedName("money")
    private int money;

    @SerializedName("point")
    private int point;

    public int getId() {
      return id;
    }

    public void setId(int id) {
      this.id = id;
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
  }

  /**
   * A named point setting with two int values, value1 and value2, exposed exactly as stored.
   */
  public static class PointConfig {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("value1")
    private int value1;

    @SerializedName("value2")
    private int value2;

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

    public int getValue1() {
      return value1;
    }

    public void setValue1(int value1) {
      this.value1 = value1;
    }

    public int getValue2() {
      return value2;
    }

    public void setValue2(int value2) {
      this.value2 = value2;
    }
  }
}

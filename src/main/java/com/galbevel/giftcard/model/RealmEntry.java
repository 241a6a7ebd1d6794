package com.galbevel.giftcard.model;

import io.realm.RealmObject;
import io.realm.RealmEntryRealmProxyInterface;

public class RealmEntry extends RealmObject implements RealmEntryRealmProxyInterface {
  public RealmEntry() {
    // Calls realm$injectObjectContext() only when this object is also a RealmObjectProxy; a plain RealmEntry skips
    // it.
    if (this instanceof io.realm.internal.RealmObjectProxy) {
      ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public void realmSet$id(int id) {
    this.id = id;
  }

  @Override
  public void realmSet$setting_key(String name) {
    this.setting_key = name;
  }

  @Override
  public void realmSet$point(int point) {
    this.point = point;
  }

  @Override
  public void realmSet$code(String code) {
    this.code = code;
  }

  /**
   * The public getters and setters route through the realmGet$ and realmSet$ accessors, so overriding those also
   * changes what these return.
   */
  public int getId() {
    return realmGet$id();
  }

  public void setId(int id) {
    realmSet$id(id);
  }

  public String getName() {
    return realmGet$setting_key();
  }

  public void setName(String name) {
    realmSet$setting_key(name);
  }

  @Override
  public int realmGet$id() {
    return this.id;
  }

  public String getCode() {
    return realmGet$code();
  }

  public void setCode(String code) {
    realmSet$code(code);
  }

  @Override
  public String realmGet$setting_key() {
    return this.setting_key;
  }

  @Override
  public String realmGet$code() {
    return this.code;
  }

  public int getPoint() {
    return realmGet$point();
  }

  public void setPoint(int point) {
    realmSet$point(point);
  }

  @Override
  public int realmGet$point() {
    return this.point;
  }

  private int id;

  private String setting_key;

  private String code;

  private int point;

}

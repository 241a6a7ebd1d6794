package com.galbevel.giftcard.model;

import io.realm.u;
import io.realm.y;

public class RealmEntry extends u implements y {
  public RealmEntry() {
    // Calls o_() only when this object is also an io.realm.internal.o; a plain RealmEntry skips
    // it.
    if (this instanceof io.realm.internal.o) {
      ((io.realm.internal.o) this).o_();
    }
  }

  @Override
  public void c(int id) {
    this.id = id;
  }

  @Override
  public void c(String name) {
    this.setting_key = name;
  }

  @Override
  public void d(int point) {
    this.point = point;
  }

  @Override
  public void d(String code) {
    this.code = code;
  }

  /**
   * The public getters and setters route through e, f, g, h, c and d, so overriding those also
   * changes what these return.
   */
  public int getId() {
    return e();
  }

  public void setId(int id) {
    c(id);
  }

  public String getName() {
    return f();
  }

  public void setName(String name) {
    c(name);
  }

  @Override
  public int e() {
    return this.id;
  }

  public String getCode() {
    return g();
  }

  public void setCode(String code) {
    d(code);
  }

  @Override
  public String f() {
    return this.setting_key;
  }

  @Override
  public String g() {
    return this.code;
  }

  public int getPoint() {
    return h();
  }

  public void setPoint(int point) {
    d(point);
  }

  @Override
  public int h() {
    return this.point;
  }

  private int id;

  private String setting_key;

  private String code;

  private int point;

}

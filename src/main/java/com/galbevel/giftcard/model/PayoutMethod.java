/*
 * Payout option that Gson fills from JSON and that can pass between Android components as a
 * Parcelable. Its fields are public as well as having getters and setters. writeToParcel and the
 * Parcel constructor keep one order: icon and name as strings, then point, money and methodId as
 * ints.
 */
package com.galbevel.giftcard.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PayoutMethod implements Parcelable {
  /**
   * Public fields can be assigned directly, so the setters are not the only way values change.
   */
  @SerializedName("icon")
  public String icon;

  @SerializedName("name")
  public String name;

  @SerializedName("point")
  public int point;

  @SerializedName("money")
  public int money;

  @SerializedName("method_id")
  public int methodId;

  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getPoint() {
    return point;
  }

  public void setPoint(int point) {
    this.point = point;
  }

  public int getMoney() {
    return money;
  }

  public void setMoney(int money) {
    this.money = money;
  }

  public int getMethodId() {
    return methodId;
  }

  public void setMethodId(int methodId) {
    this.methodId = methodId;
  }


  @Override
  public int describeContents() {
    // Returns 0 because no field holds a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.icon);
    dest.writeString(this.name);
    dest.writeInt(this.point);
    dest.writeInt(this.money);
    dest.writeInt(this.methodId);
  }

  public PayoutMethod() {
  }

  /**
   * Must read in writeToParcel's order. Swapping two readInt calls would silently exchange values
   * such as point and money, since both are ints.
   */
  protected PayoutMethod(Parcel in) {
    this.icon = in.readString();
    this.name = in.readString();
    this.point = in.readInt();
    this.money = in.readInt();
    this.methodId = in.readInt();
  }

  /**
   * Android uses this static field to rebuild PayoutMethod objects and arrays from a Parcel.
   */
  public static final Parcelable.Creator<PayoutMethod> CREATOR = new Parcelable.Creator<PayoutMethod>() {
    @Override
    public PayoutMethod createFromParcel(Parcel source) {
      return new PayoutMethod(source);
    }

    @Override
    public PayoutMethod[] newArray(int size) {
      return new PayoutMethod[size];
    }
  };
}

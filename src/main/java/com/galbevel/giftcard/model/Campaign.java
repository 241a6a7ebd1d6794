/*
 * Model for a campaign that Gson fills from JSON and that can also pass between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor handle the same seven fields in one
 * order, the two ints first and then five strings, and CREATOR hands each incoming parcel to that
 * constructor.
 */
package com.galbevel.giftcard.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Campaign implements Parcelable {
  @SerializedName("id")
  private int id;

  @SerializedName("type")
  private int type;

  @SerializedName("name")
  private String name;

  /**
   * The JSON key is des while the Java field is description.
   */
  @SerializedName("des")
  private String description;

  @SerializedName("image_url")
  private String imageUrl;

  public void setDescription(String description) {
    this.description = description;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  /**
   * Start and end times stay as the raw JSON strings; nothing here parses them.
   */
  @SerializedName("time_start")
  private String timeStart;

  @SerializedName("time_end")
  private String timeEnd;

  public int getId() {
    return id;
  }

  public String getDescription() {
    return description;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getTimeStart() {
    return timeStart;
  }

  public void setTimeStart(String timeStart) {
    this.timeStart = timeStart;
  }

  public String getTimeEnd() {
    return timeEnd;
  }

  public void setTimeEnd(String timeEnd) {
    this.timeEnd = timeEnd;
  }

  public Campaign() {
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * This write order must match the read order in Campaign(Parcel). A new field has to go at the
   * same position in both, or every later field would be read into the wrong slot.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.id);
    dest.writeInt(this.type);
    dest.writeString(this.name);
    dest.writeString(this.description);
    dest.writeString(this.imageUrl);
    dest.writeString(this.timeStart);
    dest.writeString(this.timeEnd);
  }

  /**
   * Reads the fields back in exactly the order writeToParcel wrote them; a null string written
   * there comes back as null.
   */
  protected Campaign(Parcel in) {
    this.id = in.readInt();
    this.type = in.readInt();
    this.name = in.readString();
    this.description = in.readString();
    this.imageUrl = in.readString();
    this.timeStart = in.readString();
    this.timeEnd = in.readString();
  }

  /**
   * Android uses this static field to rebuild Campaign objects and arrays from a Parcel.
   */
  public static final Creator<Campaign> CREATOR = new Creator<Campaign>() {
    @Override
    public Campaign createFromParcel(Parcel source) {
      return new Campaign(source);
    }

    @Override
    public Campaign[] newArray(int size) {
      return new Campaign[size];
    }
  };
}

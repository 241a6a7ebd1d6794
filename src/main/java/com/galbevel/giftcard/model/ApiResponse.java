/*
 * Gson model for a generic server reply holding a numeric type, a message, a url and a user
 * Profile, each read from the JSON key in its annotation. Keys missing from the JSON leave type at
 * 0 and the others null.
 */
package com.galbevel.giftcard.model;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {
  @SerializedName("type")
  private int type;

  @SerializedName("message")
  private String message;

  @SerializedName("url")
  private String url;

  @SerializedName("user")
  private Profile user;

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public Profile getUser() {
    return user;
  }

  public void setUser(Profile user) {
    this.user = user;
  }

}

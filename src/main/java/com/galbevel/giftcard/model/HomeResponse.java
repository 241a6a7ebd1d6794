/*
 * Gson model for a reply that pairs the user Profile with a list of AppOffer entries from
 * list_app. Either stays null when its key is absent, and getListApp returns the held list itself.
 */
package com.galbevel.giftcard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeResponse {
  @SerializedName("user")
  private Profile user;

  @SerializedName("list_app")
  private List<AppOffer> listApp;

  public Profile getUser() {
    return user;
  }

  public void setUser(Profile user) {
    this.user = user;
  }

  public List<AppOffer> getListApp() {
    return listApp;
  }

  public void setListApp(List<AppOffer> listApp) {
    this.listApp = listApp;
  }


}

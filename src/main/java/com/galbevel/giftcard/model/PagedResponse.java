/*
 * Gson model for one page of RewardItem entries, carrying the limit and offset values sent
 * alongside the data list. The class only stores these values and does no paging arithmetic. data
 * stays null when the key is missing.
 */
package com.galbevel.giftcard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedResponse {
  @SerializedName("limit")
  private int limit;

  @SerializedName("offset")
  private int offset;

  @SerializedName("data")
  private List<RewardItem> data;

  public int getLimit() {
    return limit;
  }

  public void setLimit(int limit) {
    this.limit = limit;
  }

  public int getOffset() {
    return offset;
  }

  public void setOffset(int offset) {
    this.offset = offset;
  }

  public List<RewardItem> getData() {
    return data;
  }

  public void setData(List<RewardItem> data) {
    this.data = data;
  }

  /**
   * One reward entry with an id, a name and a point amount read from reward_point.
   */
  public static class RewardItem {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("reward_point")
    private int rewardPoint;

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

    public int getRewardPoint() {
      return rewardPoint;
    }

    public void setRewardPoint(int rewardPoint) {
      this.rewardPoint = rewardPoint;
    }
  }
}

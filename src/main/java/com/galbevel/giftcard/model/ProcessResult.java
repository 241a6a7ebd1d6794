/*
 * Gson model for a reply that carries a process value, a status code and a message from the
 * process, status and msg keys. The ints stay 0 and msg stays null when their keys are absent.
 */
package com.galbevel.giftcard.model;

import com.google.gson.annotations.SerializedName;

public class ProcessResult {
  @SerializedName("process")
  private int process;
  @SerializedName("status")
  private int status;

  @SerializedName("msg")
  private String msg;

  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public int getProcess() {
    return process;
  }

  public void setProcess(int process) {
    this.process = process;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }


}

package com.galbevel.giftcard.model;

import com.google.a.a.c;

/**
 * process and status are bare ints with no named constants. msg is null unless assigned.
 */
public class ProcessResult {
  @c(a = "process")
  private int process;
  @c(a = "status")
  private int status;

  @c(a = "msg")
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

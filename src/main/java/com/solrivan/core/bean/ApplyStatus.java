/*
 * Bundles four values, three strings and a boxed status, behind plain getters and setters that
 * store and return each value unchanged, with every field null until set.
 */
package com.solrivan.core.bean;

public final class ApplyStatus {
  private String className;

  private String headMaster;

  private String inviteCode;

  /**
   * Null means unset; auto-unboxing a null status throws NullPointerException.
   */
  private Integer status;

  public final String getClassName() {
    return this.className;
  }

  public final String getHeadMaster() {
    return this.headMaster;
  }

  public final String getInviteCode() {
    return this.inviteCode;
  }

  public final Integer getStatus() {
    return this.status;
  }

  public final void setClassName(String className) {
    this.className = className;
  }

  public final void setHeadMaster(String headMaster) {
    this.headMaster = headMaster;
  }

  public final void setInviteCode(String inviteCode) {
    this.inviteCode = inviteCode;
  }

  public final void setStatus(Integer status) {
    this.status = status;
  }
}

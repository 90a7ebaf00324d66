/*
 * Groups nine values about one apply record, seven strings and two boxed integers, each stored and
 * returned as-is through paired accessors. No method checks or converts its input, and every field
 * stays null until its setter runs. Readers must therefore handle null for any value the caller
 * never filled.
 */
package com.solrivan.core.bean;

public final class ApplyInfo {
  private String accountId;

  private String accountNumber;

  /**
   * Times are kept as plain strings, so no format, and no ordering between apply time and examine
   * time, is enforced here.
   */
  private String applyTime;

  private String examineTime;

  private String headLogo;

  private String id;

  private String name;

  /**
   * Boxed so that null stays distinct from zero.
   */
  private Integer operateType;

  private Integer status;

  public final String getAccountId() {
    return this.accountId;
  }

  public final String getAccountNumber() {
    return this.accountNumber;
  }

  public final String getApplyTime() {
    return this.applyTime;
  }

  public final String getExamineTime() {
    return this.examineTime;
  }

  public final String getHeadLogo() {
    return this.headLogo;
  }

  public final String getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  public final Integer getOperateType() {
    return this.operateType;
  }

  public final Integer getStatus() {
    return this.status;
  }

  public final void setAccountId(String accountId) {
    this.accountId = accountId;
  }

  public final void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public final void setApplyTime(String applyTime) {
    this.applyTime = applyTime;
  }

  public final void setExamineTime(String examineTime) {
    this.examineTime = examineTime;
  }

  public final void setHeadLogo(String headLogo) {
    this.headLogo = headLogo;
  }

  public final void setId(String id) {
    this.id = id;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final void setOperateType(Integer operateType) {
    this.operateType = operateType;
  }

  public final void setStatus(Integer status) {
    this.status = status;
  }
}

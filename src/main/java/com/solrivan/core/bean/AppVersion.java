/*
 * Carries six values about an app version record, each behind an unchecked getter and setter pair.
 * Nothing is validated or derived, so callers read back exactly what they stored, and unset fields
 * read null.
 */
package com.solrivan.core.bean;

public final class AppVersion {
  private String appStoreUrl;

  private String createTime;

  private String describe;

  /**
   * Boxed Integer, so it is null until set, and unboxing it into an int before a value is stored
   * throws NullPointerException.
   */
  private Integer forceFlag;

  /**
   * Also boxed; null and zero are kept distinct.
   */
  private Integer terminal;

  private String version;

  public final String getAppStoreUrl() {
    return this.appStoreUrl;
  }

  public final String getCreateTime() {
    return this.createTime;
  }

  public final String getDescribe() {
    return this.describe;
  }

  public final Integer getForceFlag() {
    return this.forceFlag;
  }

  public final Integer getTerminal() {
    return this.terminal;
  }

  public final String getVersion() {
    return this.version;
  }

  public final void setAppStoreUrl(String appStoreUrl) {
    this.appStoreUrl = appStoreUrl;
  }

  public final void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public final void setDescribe(String describe) {
    this.describe = describe;
  }

  public final void setForceFlag(Integer forceFlag) {
    this.forceFlag = forceFlag;
  }

  public final void setTerminal(Integer terminal) {
    this.terminal = terminal;
  }

  public final void setVersion(String version) {
    this.version = version;
  }
}

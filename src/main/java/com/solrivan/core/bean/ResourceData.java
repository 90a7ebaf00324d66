/*
 * Holds one resource summary of strings and boxed integers, each behind a getter and setter that
 * pass values through unchanged. Its integer fields are boxed, so each reads null until set.
 * Nothing here checks that type or imageType holds any particular code; the integer codes defined
 * in EnumResourceType and EnumImageType are not referenced by this class.
 */
package com.solrivan.core.bean;

public final class ResourceData {
  private String authorName;

  /**
   * classifyId and topClassifyId are separate boxed values, and no check ties one to the other.
   */
  private Integer classifyId;

  private String cover;

  /**
   * A plain string, so no parsing or time zone handling happens here.
   */
  private String createTime;

  private String id;

  private Integer imageType;

  private String title;

  private Integer topClassifyId;

  private Integer type;

  /**
   * Boxed Integer here, whereas ResourceDetail keeps weikeFlag as a primitive int that reads 0
   * when unset.
   */
  private Integer weikeFlag;

  public final String getAuthorName() {
    return this.authorName;
  }

  public final Integer getClassifyId() {
    return this.classifyId;
  }

  public final String getCover() {
    return this.cover;
  }

  public final String getCreateTime() {
    return this.createTime;
  }

  public final String getId() {
    return this.id;
  }

  public final Integer getImageType() {
    return this.imageType;
  }

  public final String getTitle() {
    return this.title;
  }

  public final Integer getTopClassifyId() {
    return this.topClassifyId;
  }

  public final Integer getType() {
    return this.type;
  }

  public final Integer getWeikeFlag() {
    return this.weikeFlag;
  }

  public final void setAuthorName(String authorName) {
    this.authorName = authorName;
  }

  public final void setClassifyId(Integer classifyId) {
    this.classifyId = classifyId;
  }

  public final void setCover(String cover) {
    this.cover = cover;
  }

  public final void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public final void setId(String id) {
    this.id = id;
  }

  public final void setImageType(Integer imageType) {
    this.imageType = imageType;
  }

  public final void setTitle(String title) {
    this.title = title;
  }

  public final void setTopClassifyId(Integer topClassifyId) {
    this.topClassifyId = topClassifyId;
  }

  public final void setType(Integer type) {
    this.type = type;
  }

  public final void setWeikeFlag(Integer weikeFlag) {
    this.weikeFlag = weikeFlag;
  }
}

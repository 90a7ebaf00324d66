/*
 * Holds one entry of strings and boxed integers behind plain getters and setters that store and
 * return values unchanged. Compared with ResourceData, it adds a url field and has no createTime,
 * classifyId or topClassifyId.
 */
package com.solrivan.core.bean;

public final class VideoList {
  private String authorName;

  private String cover;

  private String id;

  /**
   * Boxed, so null is distinct from any code; the class does not compare it with EnumImageType
   * values.
   */
  private Integer imageType;

  private String title;

  private Integer type;

  private String url;

  /**
   * Null until set; unboxing before a value is stored throws NullPointerException.
   */
  private Integer weikeFlag;

  public final String getAuthorName() {
    return this.authorName;
  }

  public final String getCover() {
    return this.cover;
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

  public final Integer getType() {
    return this.type;
  }

  public final String getUrl() {
    return this.url;
  }

  public final Integer getWeikeFlag() {
    return this.weikeFlag;
  }

  public final void setAuthorName(String authorName) {
    this.authorName = authorName;
  }

  public final void setCover(String cover) {
    this.cover = cover;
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

  public final void setType(Integer type) {
    this.type = type;
  }

  public final void setUrl(String url) {
    this.url = url;
  }

  public final void setWeikeFlag(Integer weikeFlag) {
    this.weikeFlag = weikeFlag;
  }
}

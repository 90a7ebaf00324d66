/*
 * Holds an entry with a boxed id, a name, two URL strings and a boxed collect flag, all set and
 * read without checks. ResourceList keeps a list of these objects.
 */
package com.solrivan.core.bean;

public final class CommonData {
  /**
   * Null until set, so unboxing before assignment throws.
   */
  private Integer collectFlag;

  private String hdurl;

  private Integer id;

  private String name;

  private String url;

  public final Integer getCollectFlag() {
    return this.collectFlag;
  }

  public final String getHdurl() {
    return this.hdurl;
  }

  public final Integer getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  public final String getUrl() {
    return this.url;
  }

  public final void setCollectFlag(Integer collectFlag) {
    this.collectFlag = collectFlag;
  }

  public final void setHdurl(String hdurl) {
    this.hdurl = hdurl;
  }

  public final void setId(Integer id) {
    this.id = id;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final void setUrl(String url) {
    this.url = url;
  }
}

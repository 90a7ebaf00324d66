/*
 * Holds four string values, id, link, title and url, through plain accessors that neither check
 * nor alter them, so any field that was never set reads back as null.
 */
package com.solrivan.core.bean;

public final class Banner {
  private String id;

  private String link;

  private String title;

  private String url;

  public final String getId() {
    return this.id;
  }

  public final String getLink() {
    return this.link;
  }

  public final String getTitle() {
    return this.title;
  }

  public final String getUrl() {
    return this.url;
  }

  public final void setId(String id) {
    this.id = id;
  }

  public final void setLink(String link) {
    this.link = link;
  }

  public final void setTitle(String title) {
    this.title = title;
  }

  public final void setUrl(String url) {
    this.url = url;
  }
}

/*
 * Holds a URL, an hdUrl and a boolean isHD flag that starts false. The flag is stored separately,
 * so nothing keeps it in step with hdUrl.
 */
package com.solrivan.core.bean;

public final class ImageDetail {
  private String hdUrl;

  private boolean isHD;

  private String url;

  public final String getHdUrl() {
    return this.hdUrl;
  }

  public final String getUrl() {
    return this.url;
  }

  public final boolean isHD() {
    return this.isHD;
  }

  public final void setHD(boolean isHD) {
    this.isHD = isHD;
  }

  public final void setHdUrl(String hdUrl) {
    this.hdUrl = hdUrl;
  }

  public final void setUrl(String url) {
    this.url = url;
  }
}

/*
 * Holds the full data for one resource: descriptive strings, boxed flags and a nested list of
 * ResourceList entries. Each of those entries in turn holds a list of CommonData, giving a
 * two-level tree. All access goes through plain getters and setters that store and return
 * references unchanged. weikeFlag is a primitive int defaulting to 0, and topClassifyId is a
 * String here while ResourceData keeps it as an Integer.
 */
package com.solrivan.core.bean;

import java.util.List;

public final class ResourceDetail {
  private String authorAvatar;

  private String authorName;

  private Integer collectFlag;

  /**
   * Stored as given, with no length or format check.
   */
  private String content;

  private String cover;

  private String createTime;

  private String id;

  /**
   * Boxed, so null stays distinct from a stored page number; no range check is applied.
   */
  private Integer pageNo;

  /**
   * The setter keeps the caller's list reference rather than a copy, so changes to that list after
   * setting show through the getter; null means no list was set.
   */
  private List<ResourceList> resourcesListResponses;

  private String title;

  private String topClassifyId;

  private Integer type;

  private int weikeFlag;

  public final String getAuthorAvatar() {
    return this.authorAvatar;
  }

  public final String getAuthorName() {
    return this.authorName;
  }

  public final Integer getCollectFlag() {
    return this.collectFlag;
  }

  public final String getContent() {
    return this.content;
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

  public final Integer getPageNo() {
    return this.pageNo;
  }

  public final List<ResourceList> getResourcesListResponses() {
    return this.resourcesListResponses;
  }

  public final String getTitle() {
    return this.title;
  }

  public final String getTopClassifyId() {
    return this.topClassifyId;
  }

  public final Integer getType() {
    return this.type;
  }

  public final int getWeikeFlag() {
    return this.weikeFlag;
  }

  public final void setAuthorAvatar(String authorAvatar) {
    this.authorAvatar = authorAvatar;
  }

  public final void setAuthorName(String authorName) {
    this.authorName = authorName;
  }

  public final void setCollectFlag(Integer collectFlag) {
    this.collectFlag = collectFlag;
  }

  public final void setContent(String content) {
    this.content = content;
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

  public final void setPageNo(Integer pageNo) {
    this.pageNo = pageNo;
  }

  public final void setResourcesListResponses(List<ResourceList> resourcesListResponses) {
    this.resourcesListResponses = resourcesListResponses;
  }

  public final void setTitle(String title) {
    this.title = title;
  }

  public final void setTopClassifyId(String topClassifyId) {
    this.topClassifyId = topClassifyId;
  }

  public final void setType(Integer type) {
    this.type = type;
  }

  public final void setWeikeFlag(int weikeFlag) {
    this.weikeFlag = weikeFlag;
  }
}

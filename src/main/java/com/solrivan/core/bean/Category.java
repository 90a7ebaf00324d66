/*
 * Models a node in a tree of categories: subList holds child Category objects of the same type, so
 * nesting can go to any depth. The numeric id is a primitive int that defaults to 0, while
 * parentId is held as a String; the other boxed fields read null until set.
 */
package com.solrivan.core.bean;

import java.util.List;

public final class Category {
  private String cover;

  private int id;

  private String name;

  private String parentId;

  private Integer platformFlag;

  private Integer sort;

  /**
   * The setter stores the given list reference without copying it, so later changes by the caller
   * show through getSubList; null means no children were set.
   */
  private List<Category> subList;

  private Integer weikeFlag;

  public final String getCover() {
    return this.cover;
  }

  public final int getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  public final String getParentId() {
    return this.parentId;
  }

  public final Integer getPlatformFlag() {
    return this.platformFlag;
  }

  public final Integer getSort() {
    return this.sort;
  }

  public final List<Category> getSubList() {
    return this.subList;
  }

  public final Integer getWeikeFlag() {
    return this.weikeFlag;
  }

  public final void setCover(String cover) {
    this.cover = cover;
  }

  public final void setId(int id) {
    this.id = id;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final void setParentId(String parentId) {
    this.parentId = parentId;
  }

  public final void setPlatformFlag(Integer platformFlag) {
    this.platformFlag = platformFlag;
  }

  public final void setSort(Integer sort) {
    this.sort = sort;
  }

  public final void setSubList(List<Category> subList) {
    this.subList = subList;
  }

  public final void setWeikeFlag(Integer weikeFlag) {
    this.weikeFlag = weikeFlag;
  }
}

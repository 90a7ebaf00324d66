/*
 * Carries a comment record made of strings plus one boxed Boolean, each behind a plain getter and
 * setter that stores and returns it unchanged; unset fields read back as null.
 */
package com.solrivan.core.bean;

public final class CommentList {
  private String comments;

  /**
   * Kept as a raw string; no date parsing or format check happens here.
   */
  private String createTime;

  /**
   * A boxed Boolean has three states: null, true and false. Testing it directly in an if unboxes
   * it and throws NullPointerException when it was never set.
   */
  private Boolean delete;

  private String graffitiUrl;

  private String headLogo;

  private String id;

  private String teacherId;

  private String teacherName;

  /**
   * Stored as given; the class does not check that it is a URL.
   */
  private String voiceUrl;

  public final String getComments() {
    return this.comments;
  }

  public final String getCreateTime() {
    return this.createTime;
  }

  public final Boolean getDelete() {
    return this.delete;
  }

  public final String getGraffitiUrl() {
    return this.graffitiUrl;
  }

  public final String getHeadLogo() {
    return this.headLogo;
  }

  public final String getId() {
    return this.id;
  }

  public final String getTeacherId() {
    return this.teacherId;
  }

  public final String getTeacherName() {
    return this.teacherName;
  }

  public final String getVoiceUrl() {
    return this.voiceUrl;
  }

  public final void setComments(String comments) {
    this.comments = comments;
  }

  public final void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public final void setDelete(Boolean delete) {
    this.delete = delete;
  }

  public final void setGraffitiUrl(String graffitiUrl) {
    this.graffitiUrl = graffitiUrl;
  }

  public final void setHeadLogo(String headLogo) {
    this.headLogo = headLogo;
  }

  public final void setId(String id) {
    this.id = id;
  }

  public final void setTeacherId(String teacherId) {
    this.teacherId = teacherId;
  }

  public final void setTeacherName(String teacherName) {
    this.teacherName = teacherName;
  }

  public final void setVoiceUrl(String voiceUrl) {
    this.voiceUrl = voiceUrl;
  }
}

/*
 * Holds one group record that mixes primitive int fields and boxed Integer fields, with plain
 * getters and setters that store and return values unchanged. The primitives chatFlag, id, imgFlag
 * and voiceFlag read 0 when never set, so an unset value cannot be told apart from a stored zero.
 * The boxed classId, maxMember and status read null instead, and throw NullPointerException if
 * unboxed before being set.
 */
package com.solrivan.core.bean;

public final class HxGroupInfo {
  private int chatFlag;

  private Integer classId;

  private String description;

  private String groupName;

  private int id;

  /**
   * Kept as a string and stored as given; no link to imMemberId is checked here.
   */
  private String imGroupId;

  private String imMemberId;

  private int imgFlag;

  /**
   * No check ties this to any member count; the setter accepts null or any integer, including
   * negatives.
   */
  private Integer maxMember;

  private String schoolId;

  private Integer status;

  private int voiceFlag;

  public final int getChatFlag() {
    return this.chatFlag;
  }

  public final Integer getClassId() {
    return this.classId;
  }

  public final String getDescription() {
    return this.description;
  }

  public final String getGroupName() {
    return this.groupName;
  }

  public final int getId() {
    return this.id;
  }

  public final String getImGroupId() {
    return this.imGroupId;
  }

  public final String getImMemberId() {
    return this.imMemberId;
  }

  public final int getImgFlag() {
    return this.imgFlag;
  }

  public final Integer getMaxMember() {
    return this.maxMember;
  }

  public final String getSchoolId() {
    return this.schoolId;
  }

  public final Integer getStatus() {
    return this.status;
  }

  public final int getVoiceFlag() {
    return this.voiceFlag;
  }

  public final void setChatFlag(int chatFlag) {
    this.chatFlag = chatFlag;
  }

  public final void setClassId(Integer classId) {
    this.classId = classId;
  }

  public final void setDescription(String description) {
    this.description = description;
  }

  public final void setGroupName(String groupName) {
    this.groupName = groupName;
  }

  public final void setId(int id) {
    this.id = id;
  }

  public final void setImGroupId(String imGroupId) {
    this.imGroupId = imGroupId;
  }

  public final void setImMemberId(String imMemberId) {
    this.imMemberId = imMemberId;
  }

  public final void setImgFlag(int imgFlag) {
    this.imgFlag = imgFlag;
  }

  public final void setMaxMember(Integer maxMember) {
    this.maxMember = maxMember;
  }

  public final void setSchoolId(String schoolId) {
    this.schoolId = schoolId;
  }

  public final void setStatus(Integer status) {
    this.status = status;
  }

  public final void setVoiceFlag(int voiceFlag) {
    this.voiceFlag = voiceFlag;
  }
}

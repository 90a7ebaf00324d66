/*
 * Holds one record of strings, boxed integers and a boxed Boolean, each behind a plain getter and
 * setter with no checks. Counts for courses, students and teachers are stored as strings, so any
 * arithmetic on them needs parsing first. Only headmaster has a starting value; every other field
 * is null until set.
 */
package com.solrivan.core.bean;

public final class GradeInfoList {
  private String annual;

  /**
   * Boxed, so null marks a value that was never set rather than zero.
   */
  private Integer apply;

  /**
   * Also boxed; null and zero are distinct.
   */
  private Integer checkNum;

  private String courseCount;

  /**
   * Starts as FALSE rather than null, so unboxing it before any set yields false. Calling
   * setHeadmaster(null) removes that default, and unboxing then throws NullPointerException.
   */
  private Boolean headmaster = Boolean.FALSE;

  private String id;

  private String inviteCode;

  private String name;

  private Integer status;

  private String studentCount;

  private String teacherCount;

  public final String getAnnual() {
    return this.annual;
  }

  public final Integer getApply() {
    return this.apply;
  }

  public final Integer getCheckNum() {
    return this.checkNum;
  }

  public final String getCourseCount() {
    return this.courseCount;
  }

  public final Boolean getHeadmaster() {
    return this.headmaster;
  }

  public final String getId() {
    return this.id;
  }

  public final String getInviteCode() {
    return this.inviteCode;
  }

  public final String getName() {
    return this.name;
  }

  public final Integer getStatus() {
    return this.status;
  }

  public final String getStudentCount() {
    return this.studentCount;
  }

  public final String getTeacherCount() {
    return this.teacherCount;
  }

  public final void setAnnual(String annual) {
    this.annual = annual;
  }

  public final void setApply(Integer apply) {
    this.apply = apply;
  }

  public final void setCheckNum(Integer checkNum) {
    this.checkNum = checkNum;
  }

  public final void setCourseCount(String courseCount) {
    this.courseCount = courseCount;
  }

  public final void setHeadmaster(Boolean headmaster) {
    this.headmaster = headmaster;
  }

  public final void setId(String id) {
    this.id = id;
  }

  public final void setInviteCode(String inviteCode) {
    this.inviteCode = inviteCode;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final void setStatus(Integer status) {
    this.status = status;
  }

  public final void setStudentCount(String studentCount) {
    this.studentCount = studentCount;
  }

  public final void setTeacherCount(String teacherCount) {
    this.teacherCount = teacherCount;
  }
}

/*
 * Carries nine string fields describing one course entry, each with a plain getter and setter that
 * store and return the reference unchanged.
 */
package com.solrivan.grade.bean;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until its
 * setter runs, and any getter may return null.
 */
public final class CourseDetail {

    private String courseContentId;
    private String courseContentTitle;
    private String courseDate;
    private String courseDesc;
    private String courseTime;
    private String courseWeek;
    /**
     * status is a String here, unlike the Integer status in AddressBookStudent, so checks against
     * it must compare strings rather than numbers.
     */
    private String status;
    private String teacherName;
    private String title;

    public final String getCourseContentId() {
        return this.courseContentId;
    }

    public final String getCourseContentTitle() {
        return this.courseContentTitle;
    }

    public final String getCourseDate() {
        return this.courseDate;
    }

    public final String getCourseDesc() {
        return this.courseDesc;
    }

    public final String getCourseTime() {
        return this.courseTime;
    }

    public final String getCourseWeek() {
        return this.courseWeek;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTeacherName() {
        return this.teacherName;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Setters take null or any string without checks, so an empty or missing value reaches readers
     * as is.
     */
    public final void setCourseContentId(String str) {
        this.courseContentId = str;
    }

    public final void setCourseContentTitle(String str) {
        this.courseContentTitle = str;
    }

    public final void setCourseDate(String str) {
        this.courseDate = str;
    }

    public final void setCourseDesc(String str) {
        this.courseDesc = str;
    }

    public final void setCourseTime(String str) {
        this.courseTime = str;
    }

    public final void setCourseWeek(String str) {
        this.courseWeek = str;
    }

    public final void setStatus(String str) {
        this.status = str;
    }

    public final void setTeacherName(String str) {
        this.teacherName = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }
}

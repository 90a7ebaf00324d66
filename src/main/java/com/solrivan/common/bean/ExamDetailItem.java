/*
 * Mutable holder for one exam topic entry, with getter/setter pairs only. Its times are kept as
 * Strings and never parsed or compared here.
 */
package com.solrivan.common.bean;

public final class ExamDetailItem {
    private String delayTime;
    private String describe;
    private String endTime;
    private String id;
    /**
     * A single String, whereas ExamItem uses the same name for a List, so code moving data between
     * the two must convert it.
     */
    private String img;
    private String startTime;
    private String subjectId;
    private String subjectName;
    /**
     * Primitive ints that start at 0, so an unset value cannot be told apart from an explicit 0.
     */
    private int uploadResultsImg;
    private int uploadScore;

    public final String getDelayTime() {
        return this.delayTime;
    }

    public final String getDescribe() {
        return this.describe;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImg() {
        return this.img;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getSubjectId() {
        return this.subjectId;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final int getUploadResultsImg() {
        return this.uploadResultsImg;
    }

    public final int getUploadScore() {
        return this.uploadScore;
    }

    public final void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public final void setDescribe(String describe) {
        this.describe = describe;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImg(String img) {
        this.img = img;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public final void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public final void setUploadResultsImg(int uploadResultsImg) {
        this.uploadResultsImg = uploadResultsImg;
    }

    public final void setUploadScore(int uploadScore) {
        this.uploadScore = uploadScore;
    }
}

/*
 * A plain mutable record for one topic row of a student's exam, with a getter and setter for each
 * field. There are no checks, so every field may be null and each setter stores exactly what it
 * receives. Scores, times and image values are kept as strings, while the ids, sort and the two
 * upload values are Integer wrappers rather than primitives.
 */
package com.solrivan.common.bean;

/**
 * The class and its accessors are declared final, so subclassing cannot change their behaviour,
 * and any new field needs its own getter and setter pair.
 */
public final class QueryUserTopicModel {

    private String delayTime;

    private String describe;

    private String endTime;

    /**
     * Kept as a String like score, so any numeric comparison between score and fullScore needs
     * parsing first and must handle null or non-numeric text.
     */
    private String fullScore;

    private Integer id;

    private String img;

    private String score;

    /**
     * Integer rather than int, so an unset sort is null, and unboxing it in a comparison would
     * throw NullPointerException.
     */
    private Integer sort;

    private String startTime;

    private Integer subjectId;

    private String subjectName;

    private String teacherComment;

    private Integer teacherId;

    /**
     * uploadResultsImg and uploadScore are plain Integer values; nothing here gives specific
     * numbers a meaning, so callers decide what they encode.
     */
    private Integer uploadResultsImg;

    private Integer uploadScore;

    private Integer userId;

    private String userImg;

    /**
     * Separate from id; both are independent Integer fields, and nothing here keeps them in step.
     */
    private Integer userTopicId;

    public final String getDelayTime() {
        return delayTime;
    }

    public final String getDescribe() {
        return describe;
    }

    public final String getEndTime() {
        return endTime;
    }

    public final String getFullScore() {
        return fullScore;
    }

    public final Integer getId() {
        return id;
    }

    public final String getImg() {
        return img;
    }

    public final String getScore() {
        return score;
    }

    public final Integer getSort() {
        return sort;
    }

    public final String getStartTime() {
        return startTime;
    }

    public final Integer getSubjectId() {
        return subjectId;
    }

    public final String getSubjectName() {
        return subjectName;
    }

    public final String getTeacherComment() {
        return teacherComment;
    }

    public final Integer getTeacherId() {
        return teacherId;
    }

    public final Integer getUploadResultsImg() {
        return uploadResultsImg;
    }

    public final Integer getUploadScore() {
        return uploadScore;
    }

    public final Integer getUserId() {
        return userId;
    }

    public final String getUserImg() {
        return userImg;
    }

    public final Integer getUserTopicId() {
        return userTopicId;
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

    public final void setFullScore(String fullScore) {
        this.fullScore = fullScore;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setImg(String img) {
        this.img = img;
    }

    public final void setScore(String score) {
        this.score = score;
    }

    public final void setSort(Integer sort) {
        this.sort = sort;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public final void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public final void setTeacherComment(String teacherComment) {
        this.teacherComment = teacherComment;
    }

    public final void setTeacherId(Integer teacherId) {
        this.teacherId = teacherId;
    }

    public final void setUploadResultsImg(Integer uploadResultsImg) {
        this.uploadResultsImg = uploadResultsImg;
    }

    public final void setUploadScore(Integer uploadScore) {
        this.uploadScore = uploadScore;
    }

    public final void setUserId(Integer userId) {
        this.userId = userId;
    }

    public final void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public final void setUserTopicId(Integer userTopicId) {
        this.userTopicId = userTopicId;
    }
}

/*
 * Mutable score entry for one subject, with getter/setter pairs only.
 */
package com.solrivan.common.bean;

public final class ExamUserScoreResponsesModel {
    /**
     * A primitive that starts at 0.0, while score is a String. A ratio needs score parsed first:
     * "45" over 90.0 gives 0.5, and a fullScore left at 0.0 divides to Infinity or NaN.
     */
    private double fullScore;
    private String id;
    private String img;
    private String score;
    /**
     * scoreStatus and both image fields are plain Strings with no validation.
     */
    private String scoreStatus;
    private String subjectName;
    private String teacherComment;
    private String uploadResultsImg;

    public final double getFullScore() {
        return this.fullScore;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImg() {
        return this.img;
    }

    public final String getScore() {
        return this.score;
    }

    public final String getScoreStatus() {
        return this.scoreStatus;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final String getTeacherComment() {
        return this.teacherComment;
    }

    public final String getUploadResultsImg() {
        return this.uploadResultsImg;
    }

    public final void setFullScore(double fullScore) {
        this.fullScore = fullScore;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImg(String img) {
        this.img = img;
    }

    public final void setScore(String score) {
        this.score = score;
    }

    public final void setScoreStatus(String scoreStatus) {
        this.scoreStatus = scoreStatus;
    }

    public final void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public final void setTeacherComment(String teacherComment) {
        this.teacherComment = teacherComment;
    }

    public final void setUploadResultsImg(String uploadResultsImg) {
        this.uploadResultsImg = uploadResultsImg;
    }
}

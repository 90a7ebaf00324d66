/*
 * Mutable per-topic summary for one exam that ties exam, subject and topic ids to review and pass
 * counts.
 */
package com.solrivan.common.bean;

public final class ExamTestPaperByTopicModel {
    private String examId;
    /**
     * The counts are Strings, so summing or comparing them needs parsing first. Integer.parseInt
     * turns "12" into 12 but throws NumberFormatException on null or non-numeric text.
     */
    private String noReviewCount;
    private String passScoreCount;
    private String reviewCount;
    private String subjectId;
    private String subjectName;
    private String topicId;

    public final String getExamId() {
        return this.examId;
    }

    public final String getNoReviewCount() {
        return this.noReviewCount;
    }

    public final String getPassScoreCount() {
        return this.passScoreCount;
    }

    public final String getReviewCount() {
        return this.reviewCount;
    }

    public final String getSubjectId() {
        return this.subjectId;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final String getTopicId() {
        return this.topicId;
    }

    public final void setExamId(String examId) {
        this.examId = examId;
    }

    public final void setNoReviewCount(String noReviewCount) {
        this.noReviewCount = noReviewCount;
    }

    public final void setPassScoreCount(String passScoreCount) {
        this.passScoreCount = passScoreCount;
    }

    public final void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public final void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public final void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public final void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}

/*
 * Mutable per-student row of review counts and identity fields, with getter/setter pairs only.
 */
package com.solrivan.common.bean;

public final class ExamTestPaperStudentResponseModel {
    /**
     * The counts are text, not numbers, so sorting them as Strings puts "10" before "9"; parse
     * them before ordering.
     */
    private String noReviewCount;
    private String reviewCount;
    private String studentAccount;
    private String studentHeadLogo;
    private String studentName;
    /**
     * Nothing here enforces non-null or unique ids across rows.
     */
    private String userId;

    public final String getNoReviewCount() {
        return this.noReviewCount;
    }

    public final String getReviewCount() {
        return this.reviewCount;
    }

    public final String getStudentAccount() {
        return this.studentAccount;
    }

    public final String getStudentHeadLogo() {
        return this.studentHeadLogo;
    }

    public final String getStudentName() {
        return this.studentName;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setNoReviewCount(String noReviewCount) {
        this.noReviewCount = noReviewCount;
    }

    public final void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public final void setStudentAccount(String studentAccount) {
        this.studentAccount = studentAccount;
    }

    public final void setStudentHeadLogo(String studentHeadLogo) {
        this.studentHeadLogo = studentHeadLogo;
    }

    public final void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}

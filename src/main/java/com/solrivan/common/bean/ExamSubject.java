/*
 * Pairs a subject id with its name. Both start null, and the setters accept any value, including
 * null.
 */
package com.solrivan.common.bean;

public final class ExamSubject {
    private String subjectId;
    private String subjectName;

    public final String getSubjectId() {
        return this.subjectId;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public final void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}

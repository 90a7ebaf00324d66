/*
 * Mutable holder for one exam and its topic entries, with paired getters and setters and no
 * checks. The setter stores the given list reference and the getter returns that same reference.
 */
package com.solrivan.common.bean;

import java.util.List;

public final class ExamDetail {
    /**
     * Null on a new instance until set, so callers must check before iterating.
     */
    private List<ExamDetailItem> examTestPaperTopicResponseList;
    private String id;
    private String month;
    private String name;
    private String year;
    /**
     * Both type and examType start at 1, not 0, so an instance whose setters never run reports 1.
     */
    private int type = 1;
    private int examType = 1;

    public final List<ExamDetailItem> getExamTestPaperTopicResponseList() {
        return this.examTestPaperTopicResponseList;
    }

    public final int getExamType() {
        return this.examType;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMonth() {
        return this.month;
    }

    public final String getName() {
        return this.name;
    }

    public final int getType() {
        return this.type;
    }

    public final String getYear() {
        return this.year;
    }

    public final void setExamTestPaperTopicResponseList(List<ExamDetailItem> examTestPaperTopicResponseList) {
        this.examTestPaperTopicResponseList = examTestPaperTopicResponseList;
    }

    public final void setExamType(int examType) {
        this.examType = examType;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMonth(String month) {
        this.month = month;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setYear(String year) {
        this.year = year;
    }
}

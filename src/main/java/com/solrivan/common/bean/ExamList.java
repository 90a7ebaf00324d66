/*
 * Mutable summary of one exam, with getter/setter pairs only.
 */
package com.solrivan.common.bean;

public final class ExamList {
    private String createBy;
    private String id;
    private String name;
    /**
     * examType and status both start at 1 rather than 0 on a new instance, and the setters accept
     * any int.
     */
    private int examType = 1;
    private int status = 1;

    public final String getCreateBy() {
        return this.createBy;
    }

    public final int getExamType() {
        return this.examType;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public final void setExamType(int examType) {
        this.examType = examType;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setStatus(int status) {
        this.status = status;
    }
}

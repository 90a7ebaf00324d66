/*
 * Holds five string fields for one work entry in a grade list, each read and written through a
 * plain getter and setter.
 */
package com.solrivan.grade.bean;

/**
 * Unlike WorkList and WorkDetail, it does not implement Parcelable. Each field stays null until
 * its setter runs.
 */
public final class WorkGradeList {

    private String header;
    private String name;
    private String workDate;
    private String workDesc;
    private String workUrl;

    public final String getHeader() {
        return this.header;
    }

    public final String getName() {
        return this.name;
    }

    public final String getWorkDate() {
        return this.workDate;
    }

    public final String getWorkDesc() {
        return this.workDesc;
    }

    public final String getWorkUrl() {
        return this.workUrl;
    }

    public final void setHeader(String str) {
        this.header = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setWorkDate(String str) {
        this.workDate = str;
    }

    public final void setWorkDesc(String str) {
        this.workDesc = str;
    }

    public final void setWorkUrl(String str) {
        this.workUrl = str;
    }
}

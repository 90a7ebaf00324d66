package com.solrivan.grade.bean;

/**
 * A work type (a node of the course) that posted works are filed under.
 */
public final class WorkType {
    private String id;
    private String value;

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}

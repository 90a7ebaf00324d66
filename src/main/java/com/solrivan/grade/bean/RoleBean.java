/*
 * Pairs a type string with its desc string; both are plain mutable fields that stay null until
 * set.
 */
package com.solrivan.grade.bean;

public final class RoleBean {

    private String desc;
    private String type;

    public final String getDesc() {
        return this.desc;
    }

    public final String getType() {
        return this.type;
    }

    public final void setDesc(String str) {
        this.desc = str;
    }

    public final void setType(String str) {
        this.type = str;
    }
}

/*
 * Read-only picture record: id, url and createTime have getters but no setters or constructor, so
 * nothing in this class assigns them.
 */
package com.solrivan.core.bean;

/**
 * One picture of a teacher's opus.
 */
public final class OpusList {
    private String id;
    private String url;
    private String createTime;

    public final String getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getCreateTime() {
        return this.createTime;
    }
}

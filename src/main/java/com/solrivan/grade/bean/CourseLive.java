package com.solrivan.grade.bean;

/**
 * A work posted in a two-teacher course: its picture and the student it is for.
 */
public final class CourseLive {
    private String id;
    private String name;
    private String headLogo;
    private String url;
    private String createTime;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getHeadLogo() {
        return this.headLogo;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getCreateTime() {
        return this.createTime;
    }
}

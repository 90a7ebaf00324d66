/*
 * Plain mutable holder for one collected entry: author name, cover, description, id, image type,
 * related id, title, integer type and url. Each value is exposed through a getter and setter pair
 * that stores or returns it as given, with no checks or conversions.
 */
package com.solrivan.collect.bean;

public final class CollectList {
    private String authorName;
    private String cover;
    private String desc;
    private String id;
    /**
     * Boxed Integer, so unlike type it can stay null when never set.
     */
    private Integer imageType;
    private String relatedId;
    private String title;
    /**
     * Primitive int, so it reads 0 when never set rather than null.
     */
    private int type;
    private String url;

    public final String getAuthorName() {
        return this.authorName;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getImageType() {
        return this.imageType;
    }

    public final String getRelatedId() {
        return this.relatedId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setId(String id) {
        this.id = id;
    }

    /**
     * Accepts null, which clears any earlier image type.
     */
    public final void setImageType(Integer imageType) {
        this.imageType = imageType;
    }

    public final void setRelatedId(String relatedId) {
        this.relatedId = relatedId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}

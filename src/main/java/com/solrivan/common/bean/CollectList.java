/*
 * Plain mutable holder for one collected item, with a getter and a setter per field and no logic
 * of its own. Every field except type may be null.
 */
package com.solrivan.common.bean;

public final class CollectList {
    private String authorName;
    private String cover;
    private String desc;
    private String id;
    /**
     * Boxed, unlike type, so an absent value stays null rather than 0, and unboxing it unchecked
     * throws NullPointerException.
     */
    private Integer imageType;
    private String relatedId;
    private String title;
    /**
     * Primitive, so a new instance reads 0 until setType is called.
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

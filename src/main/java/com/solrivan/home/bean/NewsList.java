/*
 * Mutable holder for one news item, with a cover, id, title, URL, visit count and collected flag,
 * all exposed through plain getters and setters.
 */
package com.solrivan.home.bean;

public final class NewsList {
    private String cover;
    private String id;
    /**
     * This is a boxed Boolean that stays null until set, so testing isCollect() directly in a
     * condition throws before a value arrives.
     */
    private Boolean isCollect;
    private String newsTitle;
    private String newsUrl;
    /**
     * The visit count is kept as text, so any arithmetic on it needs parsing first.
     */
    private String visitNum;

    public final String getCover() {
        return this.cover;
    }

    public final String getId() {
        return this.id;
    }

    public final String getNewsTitle() {
        return this.newsTitle;
    }

    public final String getNewsUrl() {
        return this.newsUrl;
    }

    public final String getVisitNum() {
        return this.visitNum;
    }

    public final Boolean isCollect() {
        return this.isCollect;
    }

    public final void setCollect(Boolean isCollect) {
        this.isCollect = isCollect;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public final void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public final void setVisitNum(String visitNum) {
        this.visitNum = visitNum;
    }
}

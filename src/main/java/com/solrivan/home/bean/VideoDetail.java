/*
 * Mutable holder for one video's page data: its id, title, URL, description, author name and
 * author header, a collected flag, and two lists of VideoList entries held in recommend and
 * videoLists. Every reference field starts null. Each getter returns exactly what the matching
 * setter stored, with no copying or checks.
 */
package com.solrivan.home.bean;

import com.solrivan.core.bean.VideoList;

import java.util.List;

public final class VideoDetail {
    /**
     * This flag is a primitive, so it reads false until setCollect runs, unlike the boxed flag in
     * NewsList.
     */
    private boolean isCollect;
    /**
     * Both list setters keep the passed list itself, so a caller that edits that list later
     * changes what the getters return.
     */
    private List<VideoList> recommend;
    private String videoAuthorHeader;
    private String videoAuthorName;
    private String videoDesc;
    private String videoId;
    /**
     * This list is separate from recommend, though both hold the same VideoList type.
     */
    private List<VideoList> videoLists;
    private String videoTitle;
    private String videoUrl;

    public final List<VideoList> getRecommend() {
        return this.recommend;
    }

    public final String getVideoAuthorHeader() {
        return this.videoAuthorHeader;
    }

    public final String getVideoAuthorName() {
        return this.videoAuthorName;
    }

    public final String getVideoDesc() {
        return this.videoDesc;
    }

    public final String getVideoId() {
        return this.videoId;
    }

    public final List<VideoList> getVideoLists() {
        return this.videoLists;
    }

    public final String getVideoTitle() {
        return this.videoTitle;
    }

    public final String getVideoUrl() {
        return videoUrl;
    }

    public final boolean isCollect() {
        return isCollect;
    }

    public final void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public final void setRecommend(List<VideoList> recommend) {
        this.recommend = recommend;
    }

    public final void setVideoAuthorHeader(String videoAuthorHeader) {
        this.videoAuthorHeader = videoAuthorHeader;
    }

    public final void setVideoAuthorName(String videoAuthorName) {
        this.videoAuthorName = videoAuthorName;
    }

    public final void setVideoDesc(String videoDesc) {
        this.videoDesc = videoDesc;
    }

    public final void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public final void setVideoLists(List<VideoList> videoLists) {
        this.videoLists = videoLists;
    }

    public final void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public final void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}

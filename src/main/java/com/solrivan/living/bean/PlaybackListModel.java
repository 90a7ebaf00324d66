/*
 * Data holder for one page of a paged listing: page counters and flags sit beside a list of
 * ListBean entries. All counters and flags are boxed, so a missing value stays null rather than
 * becoming 0 or false.
 */
package com.solrivan.living.bean;

import java.util.List;

public class PlaybackListModel {

    public Integer pageNum;
    public Integer pageSize;
    public Integer size;
    public Integer startRow;
    public Integer endRow;
    public Integer total;
    public Integer pages;
    public Integer prePage;
    public Integer nextPage;
    public Boolean isFirstPage;
    public Boolean isLastPage;
    public Boolean hasPreviousPage;
    public Boolean hasNextPage;
    public Integer navigatePages;
    /**
     * Typed as Object, so any value shape is accepted here.
     */
    public Object navigatepageNums;
    public Integer navigateFirstPage;
    public Integer navigateLastPage;
    public List<ListBean> list;

    /**
     * A non-static inner class, so each instance needs an enclosing PlaybackListModel and must be
     * created as outer.new ListBean() from outside.
     */
    public class ListBean {

        public String videoId;
        public Integer sessionId;
        public String roomId;
        public String teacherId;
        public String teacherName;
        public String teacherCode;
        public String teacherLogo;
        public String studentCode;
        public Integer version;
        public Integer totalTranscodeSize;
        public String title;
        public String name;
        public String createTime;
        public Integer thirdChannel;
        public String thirdPlayId;
        public String thirdUserId;
        public String prefaceUrl;
        public String playUrl;
        public Long length;
        public Integer playTimes;
        public Integer publishStatus;
        public Integer status;
    }
}

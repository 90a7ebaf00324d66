package com.solrivan.common.bean;

import java.util.List;

public class LiveWatchCountBean {
    public String endTime;  // 直播结束时间
    /**
     * An Integer here, while LiveWatchUserBean.liveId is a String; comparing them needs a
     * conversion.
     */
    public Integer id;  // 直播id
    public Integer noWatchCount;  // 未观看
    public String startDate;  // 直播开始日期
    public String startTime;  // 直播开始时间
    public Integer teacherId;  // 老师id
    public String teacherName;  // 老师姓名
    public String title;  // 直播标题
    public List<LiveWatchUserBean> userList;  // 直播观看详情
    public Integer watchCount;  // 观看人数
}

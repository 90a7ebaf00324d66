package com.solrivan.common.bean;

public class LiveWatchUserBean {
    public Integer id;  // 用户id
    /**
     * A String, unlike the Integer id in LiveWatchCountBean.
     */
    public String liveId;  // 直播id
    public String userName;  // 用户名称
    public Integer userType;  // 类型
}

/*
 * Serializable data holder with public fields; startTime, endTime and thirdChannel are primitives
 * that default to 0, while status is a boxed Integer that stays null when never assigned.
 */
package com.solrivan.living.bean;

import java.io.Serializable;

public class LivingInfoModel implements Serializable {

    public String id;
    public String teacherId;
    public String teacherName;
    public String teacherCode;
    public String teacherHeadLogo;
    public String title;
    public String type;
    public Integer status;
    public String cover;
    public long startTime;
    public long endTime;
    public String startDate;
    public String thirdPlayId;
    public String playUrl;
    public int thirdChannel;
    public String thirdChannelUserId;
    public String invitationCode;
    public String workId;
    public String roomId;

}

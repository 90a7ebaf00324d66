/*
 * Public-field holder for one class post. Its deleteFlag is a String, and teacherType is a boxed
 * Integer that may be null.
 */
package com.solrivan.common.bean;

import java.util.List;

public class QueryClassDynamicBean {
    public String classId;  // 班级id
    public String content;  // 内容
    public String createBy;
    public String createTime;  // 创建时间
    public String deleteFlag;
    public String id;  // 动态id
    public List<String> picture;  // 图片
    public String teacherHead;  // 老师头像
    public String teacherName;  // 老师昵称
    public Integer teacherType;  // 老师类型
}

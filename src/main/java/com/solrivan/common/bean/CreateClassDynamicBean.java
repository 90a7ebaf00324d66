/*
 * Public-field holder with no methods, in which every field starts null.
 */
package com.solrivan.common.bean;

import java.util.List;

public class CreateClassDynamicBean {
    public String classId;  // 班级id
    public String content;  // 内容
    public List<String> pictureList;  // 图片
}

/*
 * Wraps one list of CourseList entries, held by reference and null until setData assigns it.
 */
package com.solrivan.grade.bean;

import java.util.List;

/**
 * Description: 选择班级下的排课内容
 *
 */
public final class SelectClassCourseModel {

    private List<CourseList> data;

    public final List<CourseList> getData() {
        return this.data;
    }

    public final void setData(List<CourseList> list) {
        this.data = list;
    }
}

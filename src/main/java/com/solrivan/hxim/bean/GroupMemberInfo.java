/*
 * Splits a group's members into a student list and a teacher list. Each list stays null until its
 * setter is called, so readers must handle null as well as empty lists.
 */
package com.solrivan.hxim.bean;

import java.util.List;

public final class GroupMemberInfo {
    private List<GroupMember> studentList;
    private List<GroupMember> teacherList;

    public final List<GroupMember> getStudentList() {
        return studentList;
    }

    public final void setStudentList(List<GroupMember> studentList) {
        this.studentList = studentList;
    }

    public final List<GroupMember> getTeacherList() {
        return teacherList;
    }

    public final void setTeacherList(List<GroupMember> teacherList) {
        this.teacherList = teacherList;
    }
}

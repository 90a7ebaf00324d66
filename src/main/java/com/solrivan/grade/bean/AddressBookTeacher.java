package com.solrivan.grade.bean;

/**
 * A teacher row of a class or school address book. In a class list, teacherType and teacherTypeName are the
 * teacher's role in that class.
 */
public final class AddressBookTeacher {
    private String id;
    private String teacherId;
    private String name;
    private String phone;
    private String headLogo;
    private Integer status;
    private String teacherAccount;
    private String teacherType;
    private String teacherTypeName;

    public final String getId() {
        return this.id;
    }

    public final String getTeacherId() {
        return this.teacherId;
    }

    public final void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getHeadLogo() {
        return this.headLogo;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getTeacherAccount() {
        return this.teacherAccount;
    }

    public final String getTeacherType() {
        return this.teacherType;
    }

    public final String getTeacherTypeName() {
        return this.teacherTypeName;
    }

    public final void setTeacherTypeName(String teacherTypeName) {
        this.teacherTypeName = teacherTypeName;
    }
}

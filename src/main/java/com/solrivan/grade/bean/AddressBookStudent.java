/*
 * Holds one student entry as mutable string fields plus a nullable Integer status, read and
 * written only through the paired getters and setters below. Nothing validates or converts values:
 * a setter stores exactly the reference it is given, and a getter returns that same reference.
 */
package com.solrivan.grade.bean;

/**
 * The class and every accessor are final, so behaviour can only be changed by editing this class,
 * never by overriding in a subclass.
 */
public final class AddressBookStudent {

    private String classId;
    private String expiredTime;
    private String headLogo;
    private String id;
    private String parentPhone;
    private String phone;
    /**
     * status is a boxed Integer, so getStatus can return null; unboxing it straight into an int
     * would then throw NullPointerException.
     */
    private Integer status;
    private String studentAccount;
    private String studentId;
    private String studentName;

    public final String getClassId() {
        return this.classId;
    }

    public final String getExpiredTime() {
        return this.expiredTime;
    }

    public final String getHeadLogo() {
        return this.headLogo;
    }

    public final String getId() {
        return this.id;
    }

    public final String getParentPhone() {
        return this.parentPhone;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getStudentAccount() {
        return this.studentAccount;
    }

    public final String getStudentId() {
        return this.studentId;
    }

    public final String getStudentName() {
        return this.studentName;
    }

    public final void setClassId(String str) {
        this.classId = str;
    }

    public final void setExpiredTime(String str) {
        this.expiredTime = str;
    }

    public final void setHeadLogo(String str) {
        this.headLogo = str;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setParentPhone(String str) {
        this.parentPhone = str;
    }

    public final void setPhone(String str) {
        this.phone = str;
    }

    public final void setStatus(Integer num) {
        this.status = num;
    }

    public final void setStudentAccount(String str) {
        this.studentAccount = str;
    }

    public final void setStudentId(String str) {
        this.studentId = str;
    }

    public final void setStudentName(String str) {
        this.studentName = str;
    }
}

/*
 * Holds the fields of a teacher's login: account ids, names, a token, school and organization
 * names and logos, a head logo, gender and a first-login marker. Every field is private and has
 * exactly one getter and one setter. Nothing is validated, and a field never set stays null, or 0
 * for the two ints.
 */
package com.solrivan.teacheruser.bean;

public final class LoginInfo {
    /**
     * A plain int with no range check; it reads 0 until setGender is called.
     */
    private int gender;
    private String headLogo;
    /**
     * Stored as an int rather than a boolean, so callers must compare the raw number themselves.
     */
    private int isFirst;
    private String organizationId;
    private String organizationLogo;
    private String organizationName;
    private String schoolId;
    private String schoolLogo;
    private String schoolName;
    private String teacherId;
    private String teacherName;
    private String token;

    public final int getGender() {
        return this.gender;
    }

    public final String getHeadLogo() {
        return this.headLogo;
    }

    public final String getOrganizationId() {
        return this.organizationId;
    }

    public final String getOrganizationLogo() {
        return this.organizationLogo;
    }

    public final String getOrganizationName() {
        return this.organizationName;
    }

    public final String getSchoolId() {
        return this.schoolId;
    }

    public final String getSchoolLogo() {
        return this.schoolLogo;
    }

    public final String getSchoolName() {
        return this.schoolName;
    }

    public final String getTeacherId() {
        return this.teacherId;
    }

    public final String getTeacherName() {
        return this.teacherName;
    }

    public final String getToken() {
        return this.token;
    }

    /**
     * Reads like a boolean getter but returns the int field unchanged, for example 0 when unset.
     */
    public final int isFirst() {
        return this.isFirst;
    }

    /**
     * The setter is named setFirst rather than after the field, to pair with isFirst().
     */
    public final void setFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public final void setGender(int gender) {
        this.gender = gender;
    }

    public final void setHeadLogo(String headLogo) {
        this.headLogo = headLogo;
    }

    public final void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public final void setOrganizationLogo(String organizationLogo) {
        this.organizationLogo = organizationLogo;
    }

    public final void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public final void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public final void setSchoolLogo(String schoolLogo) {
        this.schoolLogo = schoolLogo;
    }

    public final void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public final void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public final void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}

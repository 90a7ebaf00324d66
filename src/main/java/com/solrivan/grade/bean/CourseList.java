/*
 * Models one scheduled course entry with class, teacher, time, live-stream and third-party channel
 * fields, and lets Android pass it between components as a Parcelable. writeToParcel writes the
 * fields in one fixed sequence, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same sequence, so the two must stay aligned
 * field for field. cover and headLogo have getters and setters but are neither written nor read,
 * so they come back null after a parcel round trip.
 */
package com.solrivan.grade.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class CourseList implements Parcelable {

    /**
     * Android looks up a public static field named CREATOR to rebuild instances; the nested class
     * of the same name has a private constructor, so this field is its only instance.
     */
    public static final CREATOR CREATOR = new CREATOR();
    private String classId;
    private String className;
    private List<String> coachTeacherIds;
    private List<String> coachTeacherNames;
    private String courseId;
    private String cover;
    private String day;
    /**
     * edit is a primitive int, so it defaults to 0 and travels with writeInt/readInt, while sign
     * is a boxed Integer that may be null and needs writeValue/readValue.
     */
    private int edit;
    private String endTime;
    private String headLogo;
    private String id;
    private String invitationCode;
    private String liveType;
    private String name;
    private String playFlag;
    private String playUrl;
    private String remark;
    private String roomId;
    private Integer sign;
    private String startDate;
    private String startTime;
    private String status;
    private String studentCode;
    private String teacherCode;
    private String teacherId;
    private String teacherName;
    private String thirdChannel;
    private String thirdChannelUserId;
    private String thirdPlayId;
    private String thirdUserId;
    private String type;
    /**
     * urls and both coachTeacher lists are held by reference: a setter keeps the caller's list and
     * a getter returns that same list, so changes made through either side are shared.
     */
    private List<String> urls;
    private String weekDay;
    private String workId;

    /**
     * Leaves every field at its default, null for references and 0 for edit.
     */
    public CourseList() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so reading one value out of place shifts every later value onto the wrong field. A
     * new field needs a read here and a write in writeToParcel at the same position.
     */
    public CourseList(Parcel parcel) {
        this();
        this.id = parcel.readString();
        this.courseId = parcel.readString();
        this.classId = parcel.readString();
        this.className = parcel.readString();
        this.name = parcel.readString();
        this.teacherName = parcel.readString();
        this.status = parcel.readString();
        this.day = parcel.readString();
        this.weekDay = parcel.readString();
        this.startDate = parcel.readString();
        this.startTime = parcel.readString();
        this.endTime = parcel.readString();
        this.remark = parcel.readString();
        this.edit = parcel.readInt();
        // readValue returns whatever boxed value writeValue stored, or null when sign was null.
        // Any non-Integer result is turned into null, so the cast below cannot throw
        // ClassCastException. For example, a written 3 reads back as Integer 3 and a written null
        // stays null.
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        if (!(readValue instanceof Integer)) {
            readValue = null;
        }
        this.sign = (Integer) readValue;
        // Each createStringArrayList pairs with a writeStringList call; a null list comes back as
        // null, and otherwise a new list with the same strings is built.
        this.coachTeacherNames = parcel.createStringArrayList();
        this.coachTeacherIds = parcel.createStringArrayList();
        this.urls = parcel.createStringArrayList();
        this.liveType = parcel.readString();
        this.type = parcel.readString();
        this.playUrl = parcel.readString();
        this.playFlag = parcel.readString();
        this.invitationCode = parcel.readString();
        this.teacherCode = parcel.readString();
        this.teacherId = parcel.readString();
        this.thirdChannel = parcel.readString();
        this.thirdChannelUserId = parcel.readString();
        this.roomId = parcel.readString();
        this.thirdUserId = parcel.readString();
        this.studentCode = parcel.readString();
        this.thirdPlayId = parcel.readString();
        this.workId = parcel.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final String getClassId() {
        return this.classId;
    }

    public final String getClassName() {
        return this.className;
    }

    public final List<String> getCoachTeacherIds() {
        return this.coachTeacherIds;
    }

    public final List<String> getCoachTeacherNames() {
        return this.coachTeacherNames;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getDay() {
        return this.day;
    }

    public final int getEdit() {
        return this.edit;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getHeadLogo() {
        return this.headLogo;
    }

    public final String getId() {
        return this.id;
    }

    public final String getInvitationCode() {
        return this.invitationCode;
    }

    public final String getLiveType() {
        return this.liveType;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPlayFlag() {
        return this.playFlag;
    }

    public final String getPlayUrl() {
        return this.playUrl;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getRoomId() {
        return this.roomId;
    }

    /**
     * Can return null, so callers must check before unboxing.
     */
    public final Integer getSign() {
        return this.sign;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStudentCode() {
        return this.studentCode;
    }

    public final String getTeacherCode() {
        return this.teacherCode;
    }

    public final String getTeacherId() {
        return this.teacherId;
    }

    public final String getTeacherName() {
        return this.teacherName;
    }

    public final String getThirdChannel() {
        return this.thirdChannel;
    }

    public final String getThirdChannelUserId() {
        return this.thirdChannelUserId;
    }

    public final String getThirdPlayId() {
        return this.thirdPlayId;
    }

    public final String getThirdUserId() {
        return this.thirdUserId;
    }

    public final String getType() {
        return this.type;
    }

    public final List<String> getUrls() {
        return this.urls;
    }

    public final String getWeekDay() {
        return this.weekDay;
    }

    public final String getWorkId() {
        return this.workId;
    }

    public final void setClassId(String str) {
        this.classId = str;
    }

    public final void setClassName(String str) {
        this.className = str;
    }

    public final void setCoachTeacherIds(List<String> list) {
        this.coachTeacherIds = list;
    }

    public final void setCoachTeacherNames(List<String> list) {
        this.coachTeacherNames = list;
    }

    public final void setCourseId(String str) {
        this.courseId = str;
    }

    public final void setCover(String str) {
        this.cover = str;
    }

    public final void setDay(String str) {
        this.day = str;
    }

    public final void setEdit(int i) {
        this.edit = i;
    }

    public final void setEndTime(String str) {
        this.endTime = str;
    }

    public final void setHeadLogo(String str) {
        this.headLogo = str;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setInvitationCode(String str) {
        this.invitationCode = str;
    }

    public final void setLiveType(String str) {
        this.liveType = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setPlayFlag(String str) {
        this.playFlag = str;
    }

    public final void setPlayUrl(String str) {
        this.playUrl = str;
    }

    public final void setRemark(String str) {
        this.remark = str;
    }

    public final void setRoomId(String str) {
        this.roomId = str;
    }

    public final void setSign(Integer num) {
        this.sign = num;
    }

    public final void setStartDate(String str) {
        this.startDate = str;
    }

    public final void setStartTime(String str) {
        this.startTime = str;
    }

    public final void setStatus(String str) {
        this.status = str;
    }

    public final void setStudentCode(String str) {
        this.studentCode = str;
    }

    public final void setTeacherCode(String str) {
        this.teacherCode = str;
    }

    public final void setTeacherId(String str) {
        this.teacherId = str;
    }

    public final void setTeacherName(String str) {
        this.teacherName = str;
    }

    public final void setThirdChannel(String str) {
        this.thirdChannel = str;
    }

    public final void setThirdChannelUserId(String str) {
        this.thirdChannelUserId = str;
    }

    public final void setThirdPlayId(String str) {
        this.thirdPlayId = str;
    }

    public final void setThirdUserId(String str) {
        this.thirdUserId = str;
    }

    public final void setType(String str) {
        this.type = str;
    }

    public final void setUrls(List<String> list) {
        this.urls = list;
    }

    public final void setWeekDay(String str) {
        this.weekDay = str;
    }

    public final void setWorkId(String str) {
        this.workId = str;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.courseId);
        parcel.writeString(this.classId);
        parcel.writeString(this.className);
        parcel.writeString(this.name);
        parcel.writeString(this.teacherName);
        parcel.writeString(this.status);
        parcel.writeString(this.day);
        parcel.writeString(this.weekDay);
        parcel.writeString(this.startDate);
        parcel.writeString(this.startTime);
        parcel.writeString(this.endTime);
        parcel.writeString(this.remark);
        parcel.writeInt(this.edit);
        // writeValue records the value's type with it, so a null sign is written as a null marker
        // and read back as null rather than 0.
        parcel.writeValue(this.sign);
        // The lists go in the order names, ids, urls, matching the three createStringArrayList
        // calls. All three are string lists, so swapping two would silently exchange their
        // contents.
        parcel.writeStringList(this.coachTeacherNames);
        parcel.writeStringList(this.coachTeacherIds);
        parcel.writeStringList(this.urls);
        parcel.writeString(this.liveType);
        parcel.writeString(this.type);
        parcel.writeString(this.playUrl);
        parcel.writeString(this.playFlag);
        parcel.writeString(this.invitationCode);
        parcel.writeString(this.teacherCode);
        parcel.writeString(this.teacherId);
        parcel.writeString(this.thirdChannel);
        parcel.writeString(this.thirdChannelUserId);
        parcel.writeString(this.roomId);
        parcel.writeString(this.thirdUserId);
        parcel.writeString(this.studentCode);
        parcel.writeString(this.thirdPlayId);
        parcel.writeString(this.workId);
    }

    /**
     * Rebuilds CourseList objects from a Parcel and allocates typed arrays for the platform.
     */
    public static final class CREATOR implements Parcelable.Creator<CourseList> {
        private CREATOR() {
        }

        public CourseList createFromParcel(Parcel parcel) {
            return new CourseList(parcel);
        }

        /**
         * Returns an array of i null slots and creates no CourseList objects.
         */
        public CourseList[] newArray(int i) {
            return new CourseList[i];
        }
    }
}

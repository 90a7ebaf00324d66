/*
 * Holds one assignment entry with teacher, student and attachment fields, and implements
 * Parcelable for passing between Android components. writeToParcel writes all sixteen fields in a
 * fixed order, and the Parcel constructor, called through CREATOR.createFromParcel, reads them
 * back in that same order. status and type are nullable Integers carried with
 * writeValue/readValue, while edit is a primitive int carried with writeInt/readInt.
 */
package com.solrivan.grade.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class WorkList implements Parcelable {

    /**
     * Android finds this public static CREATOR field to rebuild instances, and the private nested
     * constructor makes it the only Creator.
     */
    public static final CREATOR CREATOR = new CREATOR();
    private String classId;
    private String createTime;
    private int edit;
    private String headLogo;
    private String id;
    private String picUrl;
    private String remark;
    private String requirement;
    private Integer status;
    private String studentName;
    private String studentPicUrl;
    private String teacherId;
    private String title;
    private Integer type;
    private List<String> urls;
    private String workId;

    public WorkList() {
    }

    /**
     * The reads mirror writeToParcel one for one, ending with urls, type and edit. If any earlier
     * read is out of place, every value after it, down to edit, is taken from the wrong bytes.
     */
    public WorkList(Parcel parcel) {
        this();
        this.id = parcel.readString();
        this.classId = parcel.readString();
        this.title = parcel.readString();
        this.createTime = parcel.readString();
        this.picUrl = parcel.readString();
        this.requirement = parcel.readString();
        this.teacherId = parcel.readString();
        this.headLogo = parcel.readString();
        this.remark = parcel.readString();
        // A value written with writeValue comes back as the Integer or as null; anything else is
        // turned into null so the cast cannot throw ClassCastException.
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        if (!(readValue instanceof Integer)) {
            readValue = null;
        }
        this.status = (Integer) readValue;
        this.studentName = parcel.readString();
        this.studentPicUrl = parcel.readString();
        this.workId = parcel.readString();
        this.urls = parcel.createStringArrayList();
        // This is the same null-or-Integer guard as for status, written as a conditional, so a
        // null type is read back as null rather than 0.
        Object readValue2 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.type = (Integer) (readValue2 instanceof Integer ? readValue2 : null);
        // edit is read last because writeToParcel writes it last; as a primitive int it cannot be
        // null and defaults to 0.
        this.edit = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getClassId() {
        return this.classId;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final int getEdit() {
        return this.edit;
    }

    public final String getHeadLogo() {
        return this.headLogo;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPicUrl() {
        return this.picUrl;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getRequirement() {
        return this.requirement;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getStudentName() {
        return this.studentName;
    }

    public final String getStudentPicUrl() {
        return this.studentPicUrl;
    }

    public final String getTeacherId() {
        return this.teacherId;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Can return null, like getStatus, so check before unboxing.
     */
    public final Integer getType() {
        return this.type;
    }

    public final List<String> getUrls() {
        return this.urls;
    }

    public final String getWorkId() {
        return this.workId;
    }

    public final void setClassId(String str) {
        this.classId = str;
    }

    public final void setCreateTime(String str) {
        this.createTime = str;
    }

    public final void setEdit(int i) {
        this.edit = i;
    }

    public final void setHeadLogo(String str) {
        this.headLogo = str;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setPicUrl(String str) {
        this.picUrl = str;
    }

    public final void setRemark(String str) {
        this.remark = str;
    }

    public final void setRequirement(String str) {
        this.requirement = str;
    }

    public final void setStatus(Integer num) {
        this.status = num;
    }

    public final void setStudentName(String str) {
        this.studentName = str;
    }

    public final void setStudentPicUrl(String str) {
        this.studentPicUrl = str;
    }

    public final void setTeacherId(String str) {
        this.teacherId = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setType(Integer num) {
        this.type = num;
    }

    /**
     * Stores the caller's list by reference. A parcel round trip writes the strings and builds a
     * new list, so the rebuilt object does not share it.
     */
    public final void setUrls(List<String> list) {
        this.urls = list;
    }

    public final void setWorkId(String str) {
        this.workId = str;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.classId);
        parcel.writeString(this.title);
        parcel.writeString(this.createTime);
        parcel.writeString(this.picUrl);
        parcel.writeString(this.requirement);
        parcel.writeString(this.teacherId);
        parcel.writeString(this.headLogo);
        parcel.writeString(this.remark);
        parcel.writeValue(this.status);
        parcel.writeString(this.studentName);
        parcel.writeString(this.studentPicUrl);
        parcel.writeString(this.workId);
        parcel.writeStringList(this.urls);
        parcel.writeValue(this.type);
        parcel.writeInt(this.edit);
    }

    public static final class CREATOR implements Parcelable.Creator<WorkList> {
        private CREATOR() {
        }

        @Override
        public WorkList createFromParcel(Parcel parcel) {
            return new WorkList(parcel);
        }

        @Override
        public WorkList[] newArray(int i) {
            return new WorkList[i];
        }
    }
}

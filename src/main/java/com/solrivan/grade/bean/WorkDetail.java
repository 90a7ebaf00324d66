/*
 * Holds one submitted work entry and implements Parcelable so it can be passed between Android
 * components. writeToParcel writes seven strings and then the nullable status, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.solrivan.grade.bean;

import android.os.Parcel;
import android.os.Parcelable;

public final class WorkDetail implements Parcelable {

    /**
     * Android reads this public static CREATOR field to rebuild instances, and the nested class's
     * private constructor keeps it the only instance.
     */
    public static final CREATOR CREATOR = new CREATOR();
    private String createTime;
    private String headLogo;
    private String id;
    private String picUrl;
    private String remark;
    private Integer status;
    private String studentName;
    private String workId;

    public WorkDetail() {
    }

    /**
     * The order must match writeToParcel exactly: id, workId, studentName, remark, picUrl,
     * headLogo, createTime, then status. Moving one read shifts each later value onto the wrong
     * field.
     */
    public WorkDetail(Parcel parcel) {
        this();
        this.id = parcel.readString();
        this.workId = parcel.readString();
        this.studentName = parcel.readString();
        this.remark = parcel.readString();
        this.picUrl = parcel.readString();
        this.headLogo = parcel.readString();
        this.createTime = parcel.readString();
        // status was written with writeValue, so it comes back as an Integer or as null. Any other
        // type becomes null, so the cast below cannot throw. For example, a written 2 reads back
        // as Integer 2 and a written null stays null.
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        if (!(readValue instanceof Integer)) {
            readValue = null;
        }
        this.status = (Integer) readValue;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final String getCreateTime() {
        return this.createTime;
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

    /**
     * Can return null, so unboxing to int without a check would throw NullPointerException.
     */
    public final Integer getStatus() {
        return this.status;
    }

    public final String getStudentName() {
        return this.studentName;
    }

    public final String getWorkId() {
        return this.workId;
    }

    public final void setCreateTime(String str) {
        this.createTime = str;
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

    public final void setStatus(Integer num) {
        this.status = num;
    }

    public final void setStudentName(String str) {
        this.studentName = str;
    }

    public final void setWorkId(String str) {
        this.workId = str;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.workId);
        parcel.writeString(this.studentName);
        parcel.writeString(this.remark);
        parcel.writeString(this.picUrl);
        parcel.writeString(this.headLogo);
        parcel.writeString(this.createTime);
        parcel.writeValue(this.status);
    }

    public static final class CREATOR implements Parcelable.Creator<WorkDetail> {
        private CREATOR() {
        }

        public WorkDetail createFromParcel(Parcel parcel) {
            return new WorkDetail(parcel);
        }

        public WorkDetail[] newArray(int i) {
            return new WorkDetail[i];
        }
    }
}

/*
 * Mutable notice record that can travel between Android components as a Parcelable. writeToParcel
 * writes eight fields in a fixed order, and the Parcel constructor, called through the static
 * CREATOR, reads them back in that same order. The getters and setters do no checks.
 */
package com.solrivan.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlacardList implements Parcelable {
    /**
     * Android looks up a public static field named CREATOR to unparcel this type, and it is built
     * here through the marker constructor with a null argument.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private String classId;
    private String content;
    private String createBy;
    private String createTime;
    private int deleteFlag;
    private String id;
    private List<String> picture;
    private String title;

    public static final class CREATOR implements Parcelable.Creator<PlacardList> {
        private CREATOR() {
        }

        /**
         * Public so the field initializer can reach the private constructor; the marker argument
         * is ignored.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        public PlacardList createFromParcel(Parcel parcel) {
            return new PlacardList(parcel);
        }

        public PlacardList[] newArray(int size) {
            return new PlacardList[size];
        }
    }

    public PlacardList() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, classId, title, createBy, content,
     * createTime, deleteFlag, picture. A field added or moved in one method must change the same
     * way in the other, or every later value shifts into the wrong field.
     */
    public PlacardList(Parcel parcel) {
        this();
        this.id = parcel.readString();
        this.classId = parcel.readString();
        this.title = parcel.readString();
        this.createBy = parcel.readString();
        this.content = parcel.readString();
        this.createTime = parcel.readString();
        this.deleteFlag = parcel.readInt();
        // Paired with writeStringList, so a null list written there comes back null here, not
        // empty.
        this.picture = parcel.createStringArrayList();
    }

    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public final String getClassId() {
        return this.classId;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getCreateBy() {
        return this.createBy;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final int getDeleteFlag() {
        return this.deleteFlag;
    }

    public final String getId() {
        return this.id;
    }

    public final List<String> getPicture() {
        return this.picture;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setClassId(String classId) {
        this.classId = classId;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setPicture(List<String> picture) {
        this.picture = picture;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.classId);
        parcel.writeString(this.title);
        parcel.writeString(this.createBy);
        parcel.writeString(this.content);
        parcel.writeString(this.createTime);
        parcel.writeInt(this.deleteFlag);
        parcel.writeStringList(this.picture);
    }
}

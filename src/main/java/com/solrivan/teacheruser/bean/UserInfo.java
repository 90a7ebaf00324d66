/*
 * Carries a user's profile, and makes it Parcelable so it can be passed between Android
 * components. writeToParcel writes all thirteen fields in a fixed order. The Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same order. Parcel values
 * carry no names, so a swapped, added or missing entry on one side shifts every later field. The
 * rest is a getter and setter per field with no validation.
 */
package com.solrivan.teacheruser.bean;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserInfo implements Parcelable {
    /**
     * Android locates the creator through this public static field named CREATOR; the nested class
     * has a private constructor, so this is its only instance.
     */
    public static final CREATOR CREATOR = new CREATOR();
    private String expiredTime;
    private int gender;
    private String headLogo;
    private String id;
    private String name;
    private String organizationLogo;
    private String organizationName;
    private String phone;
    private String schoolId;
    private String schoolLogo;
    private String schoolName;
    /**
     * An int flag with no range check; like gender, it travels through the parcel with writeInt
     * and readInt.
     */
    private int showPhone;
    private String userAccount;

    public static final class CREATOR implements Creator<UserInfo> {
        private CREATOR() {
        }

        @Override
        public UserInfo createFromParcel(Parcel parcel) {
            return new UserInfo(parcel);
        }

        @Override
        public UserInfo[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new UserInfo[size];
        }
    }

    public UserInfo() {
    }

    public final String getExpiredTime() {
        return this.expiredTime;
    }

    public final int getGender() {
        return this.gender;
    }

    public final String getHeadLogo() {
        return this.headLogo;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOrganizationLogo() {
        return this.organizationLogo;
    }

    public final String getOrganizationName() {
        return this.organizationName;
    }

    public final String getPhone() {
        return this.phone;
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

    public final int getShowPhone() {
        return this.showPhone;
    }

    public final String getUserAccount() {
        return this.userAccount;
    }

    public final void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public final void setGender(int gender) {
        this.gender = gender;
    }

    public final void setHeadLogo(String headLogo) {
        this.headLogo = headLogo;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOrganizationLogo(String organizationLogo) {
        this.organizationLogo = organizationLogo;
    }

    public final void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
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

    public final void setShowPhone(int showPhone) {
        this.showPhone = showPhone;
    }

    public final void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is id, name, expiredTime, userAccount, headLogo, gender,
        // organizationName, organizationLogo, phone, schoolId, schoolLogo, schoolName, showPhone.
        // It differs from the declaration order, so a new field must go at the same position here
        // and in the Parcel constructor.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.expiredTime);
        parcel.writeString(this.userAccount);
        parcel.writeString(this.headLogo);
        // An int slot sits between strings, so the reader must call readInt at exactly this
        // position or later reads go out of step.
        parcel.writeInt(this.gender);
        parcel.writeString(this.organizationName);
        parcel.writeString(this.organizationLogo);
        parcel.writeString(this.phone);
        parcel.writeString(this.schoolId);
        parcel.writeString(this.schoolLogo);
        parcel.writeString(this.schoolName);
        parcel.writeInt(this.showPhone);
    }

    public UserInfo(Parcel parcel) {
        // Runs the empty constructor first, then assigns fields in the write order; writeString
        // accepts null and readString returns it, so null fields come back as null.
        this();
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.expiredTime = parcel.readString();
        this.userAccount = parcel.readString();
        this.headLogo = parcel.readString();
        this.gender = parcel.readInt();
        this.organizationName = parcel.readString();
        this.organizationLogo = parcel.readString();
        this.phone = parcel.readString();
        this.schoolId = parcel.readString();
        this.schoolLogo = parcel.readString();
        this.schoolName = parcel.readString();
        // showPhone is last on both sides, so new fields are simplest to append after it in both
        // methods.
        this.showPhone = parcel.readInt();
    }
}

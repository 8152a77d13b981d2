/*
 * Holds a student's id, name, avatar, in_school and in_class as strings, plus an isSel flag, and
 * is Parcelable. writeToParcel writes the five strings and then the flag as one byte, the
 * protected constructor reads them back in that order, and CREATOR exposes that constructor to
 * Android.
 */
package com.yd.rypyc.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * class_grades/getStudentInfo with a type: one student to pick; isSel is the selection on screen.
 */
public class SelStudentModel implements Parcelable {

    private String id;
    private String username;
    private String avatar;
    private String in_school;
    private String in_class;
    /**
     * isSel is part of the parcel, so a selection made before parcelling is still set on the
     * rebuilt object.
     */
    private boolean isSel;

    public SelStudentModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIn_school() {
        return in_school;
    }

    public void setIn_school(String in_school) {
        this.in_school = in_school;
    }

    public String getIn_class() {
        return in_class;
    }

    public void setIn_class(String in_class) {
        this.in_class = in_class;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.id);
        dest.writeString(this.username);
        dest.writeString(this.avatar);
        dest.writeString(this.in_school);
        dest.writeString(this.in_class);
        dest.writeByte(this.isSel ? (byte) 1 : (byte) 0);
    }

    protected SelStudentModel(Parcel in) {
        this.id = in.readString();
        this.username = in.readString();
        this.avatar = in.readString();
        this.in_school = in.readString();
        this.in_class = in.readString();
        // Any nonzero byte reads as true, so the 1 written for a selected student comes back as
        // true and 0 comes back as false.
        this.isSel = in.readByte() != 0;
    }

    /**
     * Android rebuilds students through this field by its name; newArray only allocates empty
     * slots.
     */
    public static final Creator<SelStudentModel> CREATOR = new Creator<SelStudentModel>() {
        @Override
        public SelStudentModel createFromParcel(Parcel source) {
            return new SelStudentModel(source);
        }

        @Override
        public SelStudentModel[] newArray(int size) {
            return new SelStudentModel[size];
        }
    };
}

/*
 * Describes a teacher as a numeric id plus nine string fields, with plain getters and setters that
 * check nothing. It implements Parcelable so a whole instance can travel between Android
 * components. writeToParcel and the protected Parcel constructor form a matched pair, and CREATOR
 * exposes that constructor to the framework.
 */
package com.yd.rypyc.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TeacherModel implements Parcelable {


    private int id;
    private String mobile;
    private String teacher_position;
    private String school_name;
    private String username;
    private String surname;
    private String class_info;
    private String teacher_position_name;
    private String sex;
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getTeacher_position_name() {
        return teacher_position_name;
    }

    public void setTeacher_position_name(String teacher_position_name) {
        this.teacher_position_name = teacher_position_name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getClass_info() {
        return class_info;
    }

    public void setClass_info(String class_info) {
        this.class_info = class_info;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTeacher_position() {
        return teacher_position;
    }

    public void setTeacher_position(String teacher_position) {
        this.teacher_position = teacher_position;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }



    /**
     * The no-argument constructor leaves id at 0 and every string null until the setters run.
     */
    public TeacherModel() {
    }



    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in a fixed order, id first and then the nine strings. A Parcel stores
        // values without names, so the constructor must read them back in exactly this order; a
        // mismatch would shift each later string into the wrong field.
        dest.writeInt(this.id);
        dest.writeString(this.mobile);
        dest.writeString(this.teacher_position);
        dest.writeString(this.school_name);
        dest.writeString(this.username);
        dest.writeString(this.surname);
        dest.writeString(this.class_info);
        dest.writeString(this.teacher_position_name);
        dest.writeString(this.sex);
        // account is written last, so any new field must be added at the same position on both the
        // write and the read side.
        dest.writeString(this.account);
    }

    /**
     * Reads in the same order as writeToParcel; a string written as null comes back as null.
     */
    protected TeacherModel(Parcel in) {
        this.id = in.readInt();
        this.mobile = in.readString();
        this.teacher_position = in.readString();
        this.school_name = in.readString();
        this.username = in.readString();
        this.surname = in.readString();
        this.class_info = in.readString();
        this.teacher_position_name = in.readString();
        this.sex = in.readString();
        this.account = in.readString();
    }

    /**
     * Android uses this to rebuild TeacherModel objects and typed arrays from a Parcel, such as
     * when reading one from an Intent extra.
     */
    public static final Creator<TeacherModel> CREATOR = new Creator<TeacherModel>() {
        @Override
        public TeacherModel createFromParcel(Parcel source) {
            return new TeacherModel(source);
        }

        @Override
        public TeacherModel[] newArray(int size) {
            return new TeacherModel[size];
        }
    };
}

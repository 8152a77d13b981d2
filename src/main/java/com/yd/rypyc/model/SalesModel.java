/*
 * Holds one salesman's id, name, surname, sex, mobile and account, and is Parcelable so it can be
 * written to a Parcel and rebuilt from one. writeToParcel writes the int id first and then five
 * strings, the protected constructor reads them in the same order, and CREATOR hands that
 * constructor to Android.
 */
package com.yd.rypyc.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sale/getList: one salesman; sex "0" = female.
 */
public class SalesModel implements Parcelable {

    private int id;
    private String username;
    private String surname;
    /**
     * sex is a String code, not an int as in StudentModel, so a check for "0" needs equals; a null
     * sex is not equal to "0".
     */
    private String sex;
    private String mobile;
    private String account;

    public SalesModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeInt(this.id);
        dest.writeString(this.username);
        dest.writeString(this.surname);
        dest.writeString(this.sex);
        dest.writeString(this.mobile);
        dest.writeString(this.account);
    }

    protected SalesModel(Parcel in) {
        // Each read must match the type and slot of its write; swapping readInt and readString
        // here would misread every later field.
        this.id = in.readInt();
        this.username = in.readString();
        this.surname = in.readString();
        this.sex = in.readString();
        this.mobile = in.readString();
        this.account = in.readString();
    }

    /**
     * Android finds the unpacker by this field name, so it must stay public static final; newArray
     * only allocates.
     */
    public static final Creator<SalesModel> CREATOR = new Creator<SalesModel>() {
        @Override
        public SalesModel createFromParcel(Parcel source) {
            return new SalesModel(source);
        }

        @Override
        public SalesModel[] newArray(int size) {
            return new SalesModel[size];
        }
    };
}

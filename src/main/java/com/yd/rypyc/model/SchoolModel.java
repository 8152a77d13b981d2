/*
 * Describes one school: a string id, an int sid, name, province, city, district, address, two
 * counts and a due time. It is Parcelable, so writeToParcel lays the fields out in a fixed order
 * that mixes writeString and writeInt, the protected constructor reads them back with matching
 * calls, and CREATOR gives Android access to that constructor. PotentialCustomerModel holds a list
 * of these, so the same type also arrives inside that option data.
 */
package com.yd.rypyc.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * school/normalList and School/getList: one school; sid 0 = main school, else a branch of it.
 */
public class SchoolModel implements Parcelable {

    /**
     * id is a String while sid is an int; they are written with writeString and writeInt in turn,
     * and the reads must keep that same mix.
     */
    private String id;
    private int sid;
    private String school_name;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * number and use_number are independent ints that read 0 until set; nothing here keeps
     * use_number at or below number.
     */
    private int number;
    private int use_number;
    /**
     * due_time is kept as text, so comparing it with a date means parsing it first.
     */
    private String due_time;

    public SchoolModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getUse_number() {
        return use_number;
    }

    public void setUse_number(int use_number) {
        this.use_number = use_number;
    }

    public String getDue_time() {
        return due_time;
    }

    public void setDue_time(String due_time) {
        this.due_time = due_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.id);
        dest.writeInt(this.sid);
        dest.writeString(this.school_name);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.address);
        dest.writeInt(this.number);
        dest.writeInt(this.use_number);
        dest.writeString(this.due_time);
    }

    protected SchoolModel(Parcel in) {
        // Reads alternate between readString and readInt exactly as writeToParcel wrote them; a
        // new field must be added at the same place in both methods.
        this.id = in.readString();
        this.sid = in.readInt();
        this.school_name = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.address = in.readString();
        this.number = in.readInt();
        this.use_number = in.readInt();
        this.due_time = in.readString();
    }

    /**
     * Must stay public static final and named CREATOR for Android to rebuild schools from a
     * parcel.
     */
    public static final Creator<SchoolModel> CREATOR = new Creator<SchoolModel>() {
        @Override
        public SchoolModel createFromParcel(Parcel source) {
            return new SchoolModel(source);
        }

        @Override
        public SchoolModel[] newArray(int size) {
            return new SchoolModel[size];
        }
    };
}

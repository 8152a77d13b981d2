/*
 * Represents one customer source as an id and a title that can travel in an Android Parcel.
 * writeToParcel writes the int and then the string, and CREATOR rebuilds the object through the
 * protected Parcel constructor. Two public constructors build it either empty or with both fields
 * filled.
 */
package com.yd.rypyc.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Index/getSource: one customer source (channel).
 */
public class UserSourceModel implements Parcelable {

    private int id;
    private String title;

    /**
     * Leaves id at 0 and title at null until the setters run.
     */
    public UserSourceModel() {
    }

    /**
     * Sets both fields at once; the title may be null.
     */
    public UserSourceModel(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeInt(this.id);
        dest.writeString(this.title);
    }

    /**
     * Must read the int before the string to match the write order; swapping the two would misread
     * the Parcel.
     */
    protected UserSourceModel(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
    }

    /**
     * Android looks this field up by name when unparcelling; newArray returns an array of nulls.
     */
    public static final Creator<UserSourceModel> CREATOR = new Creator<UserSourceModel>() {
        @Override
        public UserSourceModel createFromParcel(Parcel source) {
            return new UserSourceModel(source);
        }

        @Override
        public UserSourceModel[] newArray(int size) {
            return new UserSourceModel[size];
        }
    };
}

/*
 * Holds one contact entry: who made it, what was said, a date and a year as separate strings, and
 * a type label. It can be written to and read from a Parcel so it can pass between components,
 * with all five strings written and read one after another in matching order.
 */
package com.yd.rypyc.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One contact record of a customer (StudentModel.contact_record).
 */
public class ContactRecordModel implements Parcelable {

    private String username;
    private String content;
    /**
     * date and year are separate strings with nothing here tying them together; grouping by year
     * reads year directly rather than parsing date.
     */
    private String date;
    private String year;
    private String type_title;

    public ContactRecordModel() {
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getType_title() {
        return type_title;
    }

    public void setType_title(String type_title) {
        this.type_title = type_title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.username);
        dest.writeString(this.content);
        dest.writeString(this.date);
        dest.writeString(this.year);
        dest.writeString(this.type_title);
    }

    /**
     * Protected, so only CREATOR and subclasses build from a Parcel. readString returns null where
     * null was written, so every getter can yield null after a round trip.
     */
    protected ContactRecordModel(Parcel in) {
        this.username = in.readString();
        this.content = in.readString();
        this.date = in.readString();
        this.year = in.readString();
        this.type_title = in.readString();
    }

    /**
     * Parcel-based containers look up CREATOR to rebuild the object; without it, reading a
     * ContactRecordModel from a Bundle or Intent fails at run time.
     */
    public static final Creator<ContactRecordModel> CREATOR = new Creator<ContactRecordModel>() {
        @Override
        public ContactRecordModel createFromParcel(Parcel source) {
            return new ContactRecordModel(source);
        }

        @Override
        public ContactRecordModel[] newArray(int size) {
            return new ContactRecordModel[size];
        }
    };
}

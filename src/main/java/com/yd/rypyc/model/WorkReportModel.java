/*
 * Represents one work report, made of its text and creation time, that can travel in an Android
 * Parcel. writeToParcel writes the two strings in order, and CREATOR rebuilds the object through
 * the protected Parcel constructor. Getters and setters expose both fields without checks.
 */
package com.yd.rypyc.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * index/getWorkList: one work report.
 */
public class WorkReportModel implements Parcelable {

    private String content;
    private String create_time;

    /**
     * Leaves both strings null until the setters fill them.
     */
    public WorkReportModel() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptor is involved.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.content);
        dest.writeString(this.create_time);
    }

    /**
     * Reads content first and then create_time; reading them in the other order would swap the two
     * values.
     */
    protected WorkReportModel(Parcel in) {
        this.content = in.readString();
        this.create_time = in.readString();
    }

    /**
     * Android finds this field by name to rebuild reports; newArray returns an array of nulls of
     * the given size.
     */
    public static final Creator<WorkReportModel> CREATOR = new Creator<WorkReportModel>() {
        @Override
        public WorkReportModel createFromParcel(Parcel source) {
            return new WorkReportModel(source);
        }

        @Override
        public WorkReportModel[] newArray(int size) {
            return new WorkReportModel[size];
        }
    };
}

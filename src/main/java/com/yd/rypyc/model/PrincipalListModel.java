/*
 * Holds a person's id, name, avatar and job, and is Parcelable. writeToParcel writes the int id
 * and then three strings, the protected constructor reads them back with matching calls, and
 * CREATOR is what Android calls to rebuild the object from a parcel.
 */
package com.yd.rypyc.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Users/getPrincipalList: one headmaster who can approve a leave.
 */
public class PrincipalListModel implements Parcelable {

    private int id;
    private String username;
    private String avatar;
    private String job;

    public PrincipalListModel() {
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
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
        dest.writeString(this.avatar);
        dest.writeString(this.job);
    }

    protected PrincipalListModel(Parcel in) {
        // id is read with readInt because it was written with writeInt; reading it as a string
        // would shift every field after it.
        this.id = in.readInt();
        this.username = in.readString();
        this.avatar = in.readString();
        this.job = in.readString();
    }

    /**
     * Android finds this field by the exact name CREATOR; newArray only allocates an empty array
     * of the given size.
     */
    public static final Creator<PrincipalListModel> CREATOR = new Creator<PrincipalListModel>() {
        @Override
        public PrincipalListModel createFromParcel(Parcel source) {
            return new PrincipalListModel(source);
        }

        @Override
        public PrincipalListModel[] newArray(int size) {
            return new PrincipalListModel[size];
        }
    };
}

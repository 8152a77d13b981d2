/*
 * Carries one homework of a student, with its title, creation time and comment, and can travel in
 * an Android Parcel. writeToParcel writes the id and then the three strings, and CREATOR rebuilds
 * the object through the protected Parcel constructor. The fields have getters but no setters.
 */
package com.yd.rypyc.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One homework of a student, with the teacher's comment.
 */
public class StudentTaskModel implements Parcelable {

    private int id;
    private String title;
    private String create_time;
    private String comment;

    /**
     * Leaves id at 0 and the three strings at null.
     */
    public StudentTaskModel() {
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.create_time);
        dest.writeString(this.comment);
    }

    protected StudentTaskModel(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.create_time = in.readString();
        this.comment = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel; newArray gives
     * an array of nulls of the requested size.
     */
    public static final Creator<StudentTaskModel> CREATOR = new Creator<StudentTaskModel>() {
        @Override
        public StudentTaskModel createFromParcel(Parcel source) {
            return new StudentTaskModel(source);
        }

        @Override
        public StudentTaskModel[] newArray(int size) {
            return new StudentTaskModel[size];
        }
    };
}

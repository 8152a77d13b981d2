/*
 * Holds a habit entry with an id, a title and a selected flag, and can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order: an int id, a string title, then one byte for the flag.
 */
package com.yd.rypyc.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HabitListModel implements Parcelable {


    private int id;
    private String title;
    private boolean isSel;




    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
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
        dest.writeInt(this.id);
        dest.writeString(this.title);
        // The flag is packed as one byte, 1 for true and 0 for false; the Parcel constructor reads
        // any nonzero byte back as true.
        dest.writeByte(this.isSel ? (byte) 1 : (byte) 0);
    }

    public HabitListModel() {
    }

    protected HabitListModel(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.isSel = in.readByte() != 0;
    }

    /**
     * Android looks up this static field to rebuild instances and arrays of this type from a
     * Parcel.
     */
    public static final Creator<HabitListModel> CREATOR = new Creator<HabitListModel>() {
        @Override
        public HabitListModel createFromParcel(Parcel source) {
            return new HabitListModel(source);
        }

        @Override
        public HabitListModel[] newArray(int size) {
            return new HabitListModel[size];
        }
    };
}

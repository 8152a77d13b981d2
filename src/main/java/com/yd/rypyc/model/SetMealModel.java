/*
 * Holds a meal's int id, title and price, and is Parcelable: writeToParcel writes the id as an int
 * and then the two strings, and the protected constructor, reached through CREATOR, reads them
 * back in that order.
 */
package com.yd.rypyc.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Index/getMealList: one meal (course package) and its price.
 */
public class SetMealModel implements Parcelable {

    private int id;
    private String title;
    /**
     * price is a String, so any sum or comparison needs it parsed first.
     */
    private String price;

    public SetMealModel() {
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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
        dest.writeString(this.price);
    }

    protected SetMealModel(Parcel in) {
        // readInt has to come first to match the writeInt of id; reading the title first would
        // misplace all three values.
        this.id = in.readInt();
        this.title = in.readString();
        this.price = in.readString();
    }

    public static final Creator<SetMealModel> CREATOR = new Creator<SetMealModel>() {
        @Override
        public SetMealModel createFromParcel(Parcel source) {
            return new SetMealModel(source);
        }

        @Override
        public SetMealModel[] newArray(int size) {
            return new SetMealModel[size];
        }
    };
}

/*
 * Describes one order (ids, student and parent names, mobile, meal title, three prices, status and
 * creation time) and makes it Parcelable so Android can flatten it and rebuild it. writeToParcel
 * writes the fields in a fixed order, the protected Parcel constructor reads them back in that
 * order, and CREATOR is the entry point Android calls to unpack it. The public no-argument
 * constructor gives an empty order to fill through the setters.
 */
package com.yd.rypyc.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * users/getOrderList: one order; status 0 unpaid, 1 paid, -1 cancelled.
 */
public class OrderListModel implements Parcelable {

    private String id;
    private String order_id;
    private String student_name;
    private String parent_name;
    private String mobile;
    private String meal_title;
    /**
     * The three prices are strings, so comparing or summing them needs parsing first, and no
     * relation between total, discount and pay price is enforced here.
     */
    private String total_price;
    private String discount;
    private String pay_price;
    /**
     * The only int field, so it goes through writeInt and readInt at the same slot; an order built
     * with the empty constructor and no setStatus reads 0, the unpaid code.
     */
    private int status;
    private String status_title;
    private String create_time;

    public OrderListModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMeal_title() {
        return meal_title;
    }

    public void setMeal_title(String meal_title) {
        this.meal_title = meal_title;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_title() {
        return status_title;
    }

    public void setStatus_title(String status_title) {
        this.status_title = status_title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors; every field here is a string or an
        // int.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.id);
        dest.writeString(this.order_id);
        dest.writeString(this.student_name);
        dest.writeString(this.parent_name);
        dest.writeString(this.mobile);
        dest.writeString(this.meal_title);
        dest.writeString(this.total_price);
        dest.writeString(this.discount);
        dest.writeString(this.pay_price);
        dest.writeInt(this.status);
        dest.writeString(this.status_title);
        dest.writeString(this.create_time);
    }

    /**
     * Reads must mirror writeToParcel exactly: a new field has to be added at the same position in
     * both, or every later read gets the wrong value.
     */
    protected OrderListModel(Parcel in) {
        this.id = in.readString();
        this.order_id = in.readString();
        this.student_name = in.readString();
        this.parent_name = in.readString();
        this.mobile = in.readString();
        this.meal_title = in.readString();
        this.total_price = in.readString();
        this.discount = in.readString();
        this.pay_price = in.readString();
        this.status = in.readInt();
        this.status_title = in.readString();
        this.create_time = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR to rebuild orders from a parcel, so it has
     * to stay public static final under that name.
     */
    public static final Creator<OrderListModel> CREATOR = new Creator<OrderListModel>() {
        @Override
        public OrderListModel createFromParcel(Parcel source) {
            return new OrderListModel(source);
        }

        @Override
        public OrderListModel[] newArray(int size) {
            return new OrderListModel[size];
        }
    };
}

/*
 * Carries a full student or customer record: identity and contact data, grade, role, parent,
 * channel, school and class placement, meal, level, status, loss reason, address parts, remarks
 * and a list of ContactRecordModel entries. It is Parcelable: writeToParcel writes all 28 fields
 * in declaration order, the protected constructor reads them back in that same order, and CREATOR
 * is the entry Android uses. The list is written with writeTypedList and rebuilt with
 * ContactRecordModel.CREATOR, so each contact record is parcelled as well. The getters and setters
 * only store and return values.
 */
package com.yd.rypyc.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Student/getInfo and the student lists: one student or customer; status "0" in progress, "-1" lost.
 */
public class StudentModel implements Parcelable {

    private int id;
    private String username;
    /**
     * sex is an int here, while SalesModel holds sex as a String; an unset value reads 0.
     */
    private int sex;
    private String avatar;
    private String mobile;
    private String birthday;
    private String grade;
    private String role;
    private String parent_name;
    /**
     * channel is an int and channel_title a separate string; they are set independently and travel
     * through the parcel in their own slots.
     */
    private int channel;
    private String channel_title;
    /**
     * school_id is text, like SchoolModel's id, so matching the two uses equals.
     */
    private String school_id;
    private String in_school;
    private String in_class;
    private String attend_school;
    private String class_title;
    private String door_title;
    private String meal_title;
    private String level;
    /**
     * status is a String, so the "0" and "-1" codes have to be compared with equals; an unset
     * status is null and equals neither of them.
     */
    private String status;
    private String loss_reason;
    /**
     * is_archives is kept as text, not a boolean, so it goes through the parcel as a string.
     */
    private String is_archives;
    private String province;
    private String city;
    private String district;
    private String address;
    private String remarks;
    /**
     * The getter returns this list itself, so changes made through it alter the student; it is
     * null until set.
     */
    private List<ContactRecordModel> contact_record;

    public StudentModel() {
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getChannel_title() {
        return channel_title;
    }

    public void setChannel_title(String channel_title) {
        this.channel_title = channel_title;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getIn_school() {
        return in_school;
    }

    public void setIn_school(String in_school) {
        this.in_school = in_school;
    }

    public String getIn_class() {
        return in_class;
    }

    public void setIn_class(String in_class) {
        this.in_class = in_class;
    }

    public String getAttend_school() {
        return attend_school;
    }

    public void setAttend_school(String attend_school) {
        this.attend_school = attend_school;
    }

    public String getClass_title() {
        return class_title;
    }

    public void setClass_title(String class_title) {
        this.class_title = class_title;
    }

    public String getDoor_title() {
        return door_title;
    }

    public void setDoor_title(String door_title) {
        this.door_title = door_title;
    }

    public String getMeal_title() {
        return meal_title;
    }

    public void setMeal_title(String meal_title) {
        this.meal_title = meal_title;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLoss_reason() {
        return loss_reason;
    }

    public void setLoss_reason(String loss_reason) {
        this.loss_reason = loss_reason;
    }

    public String getIs_archives() {
        return is_archives;
    }

    public void setIs_archives(String is_archives) {
        this.is_archives = is_archives;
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

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<ContactRecordModel> getContact_record() {
        return contact_record;
    }

    public void setContact_record(List<ContactRecordModel> contact_record) {
        this.contact_record = contact_record;
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors; the contact records go in as typed
        // Parcelables.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeInt(this.id);
        dest.writeString(this.username);
        dest.writeInt(this.sex);
        dest.writeString(this.avatar);
        dest.writeString(this.mobile);
        dest.writeString(this.birthday);
        dest.writeString(this.grade);
        dest.writeString(this.role);
        dest.writeString(this.parent_name);
        dest.writeInt(this.channel);
        dest.writeString(this.channel_title);
        dest.writeString(this.school_id);
        dest.writeString(this.in_school);
        dest.writeString(this.in_class);
        dest.writeString(this.attend_school);
        dest.writeString(this.class_title);
        dest.writeString(this.door_title);
        dest.writeString(this.meal_title);
        dest.writeString(this.level);
        dest.writeString(this.status);
        dest.writeString(this.loss_reason);
        dest.writeString(this.is_archives);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.address);
        dest.writeString(this.remarks);
        // writeTypedList writes the list size and then each record through its own writeToParcel,
        // so its slot must match the createTypedArrayList call at the end of the constructor; a
        // null list is written as a -1 count and comes back as null.
        dest.writeTypedList(this.contact_record);
    }

    /**
     * Every read mirrors one write in type and slot: id, sex and channel use readInt at slots 1, 3
     * and 10, the rest use readString, and contact_record comes last. Inserting a field in only
     * one of the two methods shifts every field after it.
     */
    protected StudentModel(Parcel in) {
        this.id = in.readInt();
        this.username = in.readString();
        this.sex = in.readInt();
        this.avatar = in.readString();
        this.mobile = in.readString();
        this.birthday = in.readString();
        this.grade = in.readString();
        this.role = in.readString();
        this.parent_name = in.readString();
        this.channel = in.readInt();
        this.channel_title = in.readString();
        this.school_id = in.readString();
        this.in_school = in.readString();
        this.in_class = in.readString();
        this.attend_school = in.readString();
        this.class_title = in.readString();
        this.door_title = in.readString();
        this.meal_title = in.readString();
        this.level = in.readString();
        this.status = in.readString();
        this.loss_reason = in.readString();
        this.is_archives = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.address = in.readString();
        this.remarks = in.readString();
        // Rebuilds each contact record through ContactRecordModel.CREATOR into a new ArrayList.
        this.contact_record = in.createTypedArrayList(ContactRecordModel.CREATOR);
    }

    /**
     * Android finds this unpacker by the name CREATOR, so it has to stay public static final.
     */
    public static final Creator<StudentModel> CREATOR = new Creator<StudentModel>() {
        @Override
        public StudentModel createFromParcel(Parcel source) {
            return new StudentModel(source);
        }

        @Override
        public StudentModel[] newArray(int size) {
            return new StudentModel[size];
        }
    };
}

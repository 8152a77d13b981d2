/*
 * One student row for a call or sign-out list. It holds received fields (id, name, avatar, mobile,
 * class, teacher, school, in_school, in_class) plus isSel, a local flag that starts false and that
 * no other field depends on.
 */
package com.yd.rypyc.model;

/**
 * Teacher/getCallList and Teacher/getSingOutList: one student to call; isSel is the selection on screen.
 */
public class CallListModel {

    private int id;
    private String username;
    private String avatar;
    private String mobile;
    private String classname;
    private String teachername;
    private String school_name;
    /**
     * in_school and in_class are text, not booleans, so any presence check compares strings and
     * must handle null.
     */
    private String in_school;
    private String in_class;
    /**
     * isSel lives on each object, so replacing the list with fresh objects resets every selection
     * to false.
     */
    private boolean isSel;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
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

    /**
     * Under the JavaBeans boolean pattern, tools that derive a property from isSel() name it sel,
     * not isSel.
     */
    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }
}

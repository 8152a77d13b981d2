/*
 * Holds the signed-in user's profile, school, linked student and session data as sixteen string
 * fields, each with a plain getter and setter. Every value is text, the numeric ones included, so
 * the type codes listed above have to be compared as strings such as "2". Nothing is validated,
 * and unset fields read as null.
 */
package com.yd.rypyc.model;

/**
 * The signed-in user (users/my and the login replies); type 1/5 headmaster, 2 teacher, 3 sales, 4 parent.
 */
public class UserBean {

    private String uid;
    private String username;
    private String nickname;
    private String avatar;
    private String mobile;
    private String account;
    /**
     * A string code; compare it with equals against text such as "4", because an int comparison
     * would not compile.
     */
    private String type;
    /**
     * Stored and returned exactly as given; nothing here checks its content or its expiry.
     */
    private String token;
    private String school_id;
    private String school_name;
    /**
     * Id and name of the linked student, both kept as text and possibly null.
     */
    private String st_id;
    private String student_name;
    private String teacher_position;
    /**
     * Kept as text; parse it before doing any arithmetic.
     */
    private String integral;
    private String openid;
    /**
     * A time kept as text and not parsed here.
     */
    private String due_time;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getSt_id() {
        return st_id;
    }

    public void setSt_id(String st_id) {
        this.st_id = st_id;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getTeacher_position() {
        return teacher_position;
    }

    public void setTeacher_position(String teacher_position) {
        this.teacher_position = teacher_position;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getDue_time() {
        return due_time;
    }

    public void setDue_time(String due_time) {
        this.due_time = due_time;
    }
}

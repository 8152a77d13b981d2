/*
 * Carries one leave request entirely as text: the requester's name, the matter, the start, end and
 * creation times, a status title, and the name, avatar and time of both the submitter and the
 * verifier. Each getter returns its field as stored and each setter replaces it, with no parsing
 * or checks.
 */
package com.yd.rypyc.model;

/**
 * Users/getLeaveInfo: one leave request with who sent it and who approved it.
 */
public class LeaveInfoModel {

    private String username;
    private String matter;
    /**
     * Times are kept as strings, so ordering them or working out a duration needs parsing first;
     * an unset time is null.
     */
    private String start_time;
    private String end_time;
    private String create_time;
    /**
     * Only the readable status title is held here, with no numeric status code beside it to test
     * against.
     */
    private String status_title;
    private String sub_name;
    private String sub_avatar;
    /**
     * The three verify_ fields are set independently, so filling one leaves the others null until
     * their own setters run.
     */
    private String verify_name;
    private String verify_avatar;
    private String verify_time;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMatter() {
        return matter;
    }

    public void setMatter(String matter) {
        this.matter = matter;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getStatus_title() {
        return status_title;
    }

    public void setStatus_title(String status_title) {
        this.status_title = status_title;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public String getSub_avatar() {
        return sub_avatar;
    }

    public void setSub_avatar(String sub_avatar) {
        this.sub_avatar = sub_avatar;
    }

    public String getVerify_name() {
        return verify_name;
    }

    public void setVerify_name(String verify_name) {
        this.verify_name = verify_name;
    }

    public String getVerify_avatar() {
        return verify_avatar;
    }

    public void setVerify_avatar(String verify_avatar) {
        this.verify_avatar = verify_avatar;
    }

    public String getVerify_time() {
        return verify_time;
    }

    public void setVerify_time(String verify_time) {
        this.verify_time = verify_time;
    }
}

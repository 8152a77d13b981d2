/*
 * One visit record awaiting audit: its id and st_id, a numeric status with its display text
 * status_title, the student, user and parent names, a mobile, remarks and a creation time.
 */
package com.yd.rypyc.model;

/**
 * apply_record/getDoorList: one visit to audit; status 0 pending, -1 refused.
 */
public class DropAuditModel {

    private int id;
    /**
     * st_id is a second integer key distinct from id; passing one where the other is expected
     * would target a different record.
     */
    private int st_id;
    /**
     * status and status_title are set separately and never derived from each other here, so a
     * label and a branch on the code can disagree. An unset status reads 0, the same as a real
     * code 0.
     */
    private int status;
    private String status_title;
    private String student_name;
    private String username;
    private String parent_name;
    private String mobile;
    private String remarks;
    private String create_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSt_id() {
        return st_id;
    }

    public void setSt_id(int st_id) {
        this.st_id = st_id;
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

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}

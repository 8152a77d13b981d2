/*
 * A flat record of one leave request: id, title, reason, start, end and creation times as strings,
 * and an integer status.
 */
package com.yd.rypyc.model;

/**
 * Users/getLeaveList: one leave request; status 0 pending, 1 approved, 2 refused.
 */
public class AskForLeaveModel {

    private int id;
    private String title;
    private String reason;
    /**
     * Start and end stay as text, so ordering or duration needs parsing, and nothing here checks
     * that end follows start.
     */
    private String start_time;
    private String end_time;
    /**
     * status is a bare int with no named constants, and an unset status reads 0, the same as an
     * explicit code 0.
     */
    private int status;
    private String create_time;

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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}

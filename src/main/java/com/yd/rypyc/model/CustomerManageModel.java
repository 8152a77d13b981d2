/*
 * A flat record of one customer lead: identity and contact fields, role and channel labels, a
 * contact flag, a payment title, and a loss reason with its type code.
 */
package com.yd.rypyc.model;

/**
 * Student/getList and Sale/getAppointmentToday: one customer lead; is_contact 0 = not contacted yet.
 */
public class CustomerManageModel {

    private int id;
    private String username;
    private String mobile;
    private String parent_name;
    /**
     * role, channel_title and pay_title are display texts as received; no code here maps them to
     * ids.
     */
    private String role;
    private String channel_title;
    /**
     * is_contact is an int flag rather than a boolean, so checks compare against specific codes,
     * and an unset value reads 0.
     */
    private int is_contact;
    private String pay_title;
    /**
     * loss_reason is free text and loss_type an int code. Nothing here keeps them consistent, and
     * they stay null and 0 until set.
     */
    private String loss_reason;
    private int loss_type;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getChannel_title() {
        return channel_title;
    }

    public void setChannel_title(String channel_title) {
        this.channel_title = channel_title;
    }

    public int getIs_contact() {
        return is_contact;
    }

    public void setIs_contact(int is_contact) {
        this.is_contact = is_contact;
    }

    public String getPay_title() {
        return pay_title;
    }

    public void setPay_title(String pay_title) {
        this.pay_title = pay_title;
    }

    public String getLoss_reason() {
        return loss_reason;
    }

    public void setLoss_reason(String loss_reason) {
        this.loss_reason = loss_reason;
    }

    public int getLoss_type() {
        return loss_type;
    }

    public void setLoss_type(int loss_type) {
        this.loss_type = loss_type;
    }
}

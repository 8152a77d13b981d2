/*
 * Plain holder for a user's id, name, mobile and account, all as strings; each getter returns what
 * its setter stored, or null before that.
 */
package com.yd.rypyc.model;

/**
 * Users/getUserName: the user found for an account.
 */
public class QyConfigMoel {

    /**
     * id is a String here, unlike the int ids in several other models, so it can't be compared to
     * them without conversion.
     */
    private String id;
    private String username;
    private String mobile;
    private String account;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}

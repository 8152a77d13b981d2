package com.yd.rypyc.bean;

/**
 * One coaching step and its time in seconds, sent by Users/setCoach.
 */
public class TcSetCoachBean {

    private String id;
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

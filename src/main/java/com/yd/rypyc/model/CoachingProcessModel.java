package com.yd.rypyc.model;

/**
 * Users/getCoachList and Users/getClassCoachList: one coaching step; time is its length, as "HH:mm:ss" in the settings
 * (getCoachList, edited by the time picker) and in seconds as text on the class's timeline; nowTime the seconds counted on screen.
 */
public class CoachingProcessModel {

    private int id;
    private String title;
    private String time;
    private String datetime;
    private String is_ok;
    private int is_select;
    private long nowTime;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getIs_ok() {
        return is_ok;
    }

    public void setIs_ok(String is_ok) {
        this.is_ok = is_ok;
    }

    public int getIs_select() {
        return is_select;
    }

    public void setIs_select(int is_select) {
        this.is_select = is_select;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }
}

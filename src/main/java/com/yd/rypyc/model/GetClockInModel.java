/*
 * Today's clock-in state: an int type plus the day and the two times as strings.
 */
package com.yd.rypyc.model;

/**
 * Teacher/getClockIn: today's clock-in; type 1 none yet, 2 clocked in, 3 clocked out.
 */
public class GetClockInModel {

    /**
     * type is the value to branch on. Either time may be null if never set, so show them only
     * after a null check.
     */
    private int type;
    private String today;
    private String to_work_time;
    private String off_work_time;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getTo_work_time() {
        return to_work_time;
    }

    public void setTo_work_time(String to_work_time) {
        this.to_work_time = to_work_time;
    }

    public String getOff_work_time() {
        return off_work_time;
    }

    public void setOff_work_time(String off_work_time) {
        this.off_work_time = off_work_time;
    }
}

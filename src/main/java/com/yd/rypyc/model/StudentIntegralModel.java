/*
 * Plain holder for one points change: an int type, its text, the amount and its time, the last two
 * kept as strings.
 */
package com.yd.rypyc.model;

/**
 * Users/getIntegralList: one change of points; type 1 = gained, else spent.
 */
public class StudentIntegralModel {

    private int type;
    private String type_text;
    /**
     * integral is text, so adding up several changes needs each one parsed first.
     */
    private String integral;
    private String create_time;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}

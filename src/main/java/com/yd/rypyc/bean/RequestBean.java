package com.yd.rypyc.bean;

/**
 * Reply of an action that returns no data: only the code and the message to show.
 */
public class RequestBean {

    private int code;
    private String msg;

    public String getMsg() {
        return msg;
    }
}

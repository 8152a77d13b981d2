package com.yd.rypyc.bean;

import java.util.List;

/**
 * Reply of index/getSubject with type 3: the subject names as plain strings.
 */
public class KmListBean {

    private int code;
    private String msg;
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}

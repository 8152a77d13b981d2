package com.yd.rypyc.bean;

import java.util.List;

/**
 * Reply of Student/getPrincipaList: the headmasters a parent can send feedback to.
 */
public class XzListBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One headmaster.
     */
    public static class DataBean {
        private int id;
        private String username;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }
    }
}

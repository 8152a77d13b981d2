package com.yd.rypyc.bean;

/**
 * Reply of Student/getIsArchives; data.is_archives is 1 once the student has a first file.
 */
public class JDBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Whether the student is already on file.
     */
    public static class DataBean {
        private int is_archives;

        public int getIs_archives() {
            return is_archives;
        }
    }
}

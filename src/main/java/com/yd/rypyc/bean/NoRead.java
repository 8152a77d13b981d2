package com.yd.rypyc.bean;

/**
 * Reply of Users/getNoRead: the count of unread messages.
 */
public class NoRead {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Unread message count.
     */
    public static class DataBean {
        private int no_read_count;

        public int getNo_read_count() {
            return no_read_count;
        }
    }
}

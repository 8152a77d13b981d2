/*
 * Maps the list reply of communication records; each entry carries its sender, handler, both times
 * and status, and the list is null when absent.
 */
package com.yd.rypyc.bean;

import java.util.List;

/**
 * Reply of Users/getCommunicateList: home-school communication records.
 */
public class XzJxListBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One record; status 1 = handled.
     */
    public static class DataBean {
        private int id;
        private String title;
        private String content;
        private String source_name;
        private String create_time;
        /**
         * handle_name and handle_time are plain strings with no setter, so they change only with a
         * new reply; unlike the feedback list there is no setStatus here either.
         */
        private String handle_name;
        private String handle_time;
        private int status;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getSource_name() {
            return source_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getHandle_name() {
            return handle_name;
        }

        public String getHandle_time() {
            return handle_time;
        }

        public int getStatus() {
            return status;
        }
    }
}

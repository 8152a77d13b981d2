/*
 * Maps the detail reply for a single parent feedback: code and msg sit beside data, whose nested
 * fields carry the feedback text, the class, the creation and update times, the headmaster's
 * result and two int flags. Only getData() is exposed at the top, so callers reach every value
 * through it and must expect null when the reply carries no data.
 */
package com.yd.rypyc.bean;

/**
 * Reply of Feedback/getDataInfo: one parent feedback and the headmaster's answer.
 */
public class FeedBackDetail {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The feedback; status 1 = handled, is_submit 1 = answer already given.
     */
    public static class DataBean {
        private String title;
        private String content;
        private String class_name;
        private String create_time;
        private String update_time;
        private String result;
        private int is_submit;
        private int status;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getResult() {
            return result;
        }

        public int getIs_submit() {
            return is_submit;
        }

        public int getStatus() {
            return status;
        }
    }
}

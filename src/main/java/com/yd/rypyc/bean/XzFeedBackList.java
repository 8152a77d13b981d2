/*
 * Maps the list reply of parents' feedback into DataBean entries with sender, class, text, time
 * and status; the list is null when the reply has none.
 */
package com.yd.rypyc.bean;

import java.util.List;

/**
 * Reply of Feedback/getDataList: the parents' feedback.
 */
public class XzFeedBackList {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One feedback; status 1 = handled.
     */
    public static class DataBean {
        /**
         * An int like the id in FeedBackDetailEvent, which names the feedback that is now handled.
         */
        private int id;
        private String title;
        private String content;
        private String source_name;
        private String class_name;
        private String create_time;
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

        public String getClass_name() {
            return class_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Lets a list entry's status be set to 1 in place once its feedback is handled, without
         * reloading the whole list.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}

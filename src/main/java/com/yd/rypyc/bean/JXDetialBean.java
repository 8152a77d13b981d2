/*
 * Maps the detail reply of a single communication record; getData() is the only way in and returns
 * null when the reply carries no data.
 */
package com.yd.rypyc.bean;

/**
 * Reply of Users/getCommunicateInfo: one home-school communication record.
 */
public class JXDetialBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * operation_type 0 none, 1 accept, 2 handle; event_type 2 = special event; status 1 = handled.
     */
    public static class DataBean {
        /**
         * The three type and state values are plain ints, not enums, so a code outside the listed
         * values is kept as it is and must be handled by whoever reads it.
         */
        private int operation_type;
        private int event_type;
        private int status;
        private String title;
        private String content;
        private String source_name;
        /**
         * Times stay as the reply's strings; nothing here parses them, so any format check falls
         * to the reader.
         */
        private String create_time;
        private String handle_time;
        private String event_time;

        public int getOperation_type() {
            return operation_type;
        }

        public int getEvent_type() {
            return event_type;
        }

        public int getStatus() {
            return status;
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

        public String getHandle_time() {
            return handle_time;
        }

        public String getEvent_time() {
            return event_time;
        }
    }
}

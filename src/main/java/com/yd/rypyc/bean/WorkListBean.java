/*
 * Maps the list reply of work logs; each entry holds an id, title, content, tomorrow_content and a
 * creation time, and the list is null when absent.
 */
package com.yd.rypyc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of index/getWorkList: the work logs.
 */
public class WorkListBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One work log, passed whole to the edit screen.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String title;
        private String content;
        private String tomorrow_content;
        private String create_time;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTomorrow_content() {
            return tomorrow_content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}

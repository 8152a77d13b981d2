/*
 * Maps a student's homework list reply into DataBean entries of id, title, content and creation
 * time; code and msg have no getters, and the list is null when the reply has none.
 */
package com.yd.rypyc.bean;

import java.util.List;

/**
 * Reply of Teacher/getStudentTaskList: a student's homework.
 */
public class ZyListBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One homework.
     */
    public static class DataBean {
        private int id;
        private String title;
        private String content;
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

        public String getCreate_time() {
            return create_time;
        }
    }
}

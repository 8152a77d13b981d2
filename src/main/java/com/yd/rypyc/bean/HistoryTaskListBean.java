/*
 * Maps the list reply of teacher tasks into DataBean entries, each with an id, title, content and
 * creation time; code and msg have no getters, so only the list is read, and it is null when the
 * reply has none.
 */
package com.yd.rypyc.bean;

import java.util.List;

/**
 * Reply of teacher_task/getDataList: the tasks the headmaster gave to teachers.
 */
public class HistoryTaskListBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One teacher task.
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

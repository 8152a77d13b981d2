/*
 * Maps the detail reply of a teacher task: the task's title and content and a list of teachers,
 * each with name, avatar, result and update time.
 */
package com.yd.rypyc.bean;

import java.util.List;

/**
 * Reply of teacher_task/getDataInfo: a teacher task and each teacher's result.
 */
public class XzTaskDetialBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The task and its teachers.
     */
    public static class DataBean {
        private String title;
        private String content;
        /**
         * Inside this class TeacherListBean means the nested class below, which shadows the
         * same-named top-level bean in this package; code that uses both must qualify one of them.
         */
        private List<TeacherListBean> teacher_list;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public List<TeacherListBean> getTeacher_list() {
            return teacher_list;
        }

        /**
         * One teacher's result; update_time is when it was given.
         */
        public static class TeacherListBean {
            private String username;
            private String avatar;
            /**
             * result and update_time are plain strings; a teacher the reply sends without them
             * reads as null.
             */
            private String result;
            private String update_time;

            public String getUsername() {
                return username;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getResult() {
                return result;
            }

            public String getUpdate_time() {
                return update_time;
            }
        }
    }
}

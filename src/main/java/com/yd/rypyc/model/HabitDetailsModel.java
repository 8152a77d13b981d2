/*
 * Holds one habit row (hid, title, mode, url, video_id) and the students scored on it, as a plain
 * bean whose getters and setters only read and write fields. The nested StudentListBean carries
 * each student's id, name, avatar and score. isOpen is a flag stored beside the data that no other
 * field depends on.
 */
package com.yd.rypyc.model;

import java.util.List;

/**
 * Habit/getStudentHabitInfo: one habit of a plan with its students' scores; isOpen is whether the row is expanded.
 */
public class HabitDetailsModel {

    private int hid;
    private String title;
    private int mode;
    private String url;
    private int video_id;
    /**
     * The getter returns this same list, not a copy, so adding or removing students through it
     * changes this habit; it is null until setStudent_list is called.
     */
    private List<StudentListBean> student_list;
    /**
     * Starts false on every new object; nothing else in the class reads or changes it.
     */
    private boolean isOpen;

    public int getHid() {
        return hid;
    }

    public void setHid(int hid) {
        this.hid = hid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getVideo_id() {
        return video_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }

    /**
     * Hands back the stored reference itself, so a caller that sorts or edits the result edits
     * this object's list.
     */
    public List<StudentListBean> getStudent_list() {
        return student_list;
    }

    public void setStudent_list(List<StudentListBean> student_list) {
        this.student_list = student_list;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * One student and the score given for the habit, 0 = not scored yet.
     */
    public static class StudentListBean {
        private int id;
        private String username;
        private String avatar;
        /**
         * An int, so a freshly built bean reads 0, the not-scored value, until setScore is called.
         */
        private int score;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}

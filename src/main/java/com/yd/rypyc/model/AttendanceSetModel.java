/*
 * Holds an attendance setting: start and end times as plain strings plus a list of weekday
 * entries, each with a selection flag. It has only getters and setters, so times keep whatever
 * text form they were set with, and nothing parses or checks them.
 */
package com.yd.rypyc.model;

import java.util.List;

public class AttendanceSetModel {


    private String off_work_time;
    private String to_work_time;

    private List<WeekBean> week;

    public String getTo_work_time() {
        return to_work_time;
    }

    public void setTo_work_time(String to_work_time) {
        this.to_work_time = to_work_time;
    }

    public String getOff_work_time() {
        return off_work_time;
    }

    public void setOff_work_time(String off_work_time) {
        this.off_work_time = off_work_time;
    }

    public List<WeekBean> getWeek() {
        return week;
    }

    public void setWeek(List<WeekBean> week) {
        this.week = week;
    }

    public static class WeekBean {
        /**
         * date : 周一
         * is_select : 1
         */

        private String date;
        /**
         * Stored as an int rather than a boolean; nothing here limits it to 0 or 1.
         */
        private int is_select;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getIs_select() {
            return is_select;
        }

        public void setIs_select(int is_select) {
            this.is_select = is_select;
        }
    }
}

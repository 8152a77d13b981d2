/*
 * Maps the list reply of today's plans into DataBean entries of id, plan text and status; the list
 * is null when the reply has none.
 */
package com.yd.rypyc.bean;

import java.util.List;

/**
 * Reply of today_plan/getDataList: the teacher's plans for today.
 */
public class TodayListBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One plan; status 0 = open, 1 = finished.
     */
    public static class DataBean {
        private int id;
        private String plan;
        private int status;

        public int getId() {
            return id;
        }

        public String getPlan() {
            return plan;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Lets an entry's status be changed in place, for example from 0 to 1, without a fresh
         * reply.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}

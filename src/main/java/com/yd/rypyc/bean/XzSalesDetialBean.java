/*
 * Maps the detail reply for one salesman: data holds the name, avatar, period bounds, totals and a
 * nested list of signings, each with its time and paid amount. Both getData() and getList() return
 * null when the reply omits them.
 */
package com.yd.rypyc.bean;

import java.util.List;

/**
 * Reply of Sale/getSaleAchievementList: one salesman's signings in a period.
 */
public class XzSalesDetialBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The salesman, the period, the totals and the signings.
     */
    public static class DataBean {
        private String username;
        private String avatar;
        private String start_time;
        private String end_time;
        /**
         * Money stays a string as sent, so summing or comparing it needs parsing first, while
         * count is already an int.
         */
        private String total_price;
        private int count;
        private List<ListBean> list;

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getTotal_price() {
            return total_price;
        }

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One signing.
         */
        public static class ListBean {
            private String create_time;
            /**
             * pay_price is a string too; nothing here checks that the listed amounts add up to
             * total_price.
             */
            private String pay_price;

            public String getCreate_time() {
                return create_time;
            }

            public String getPay_price() {
                return pay_price;
            }
        }
    }
}

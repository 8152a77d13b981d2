/*
 * Maps the school sales reply: data holds the period, the total money, the signing count, the
 * change against last month and a list of salesmen, each with a uid, name, avatar, count and
 * total. Both getData() and getList() return null when the reply omits them.
 */
package com.yd.rypyc.bean;

import java.util.List;

/**
 * Reply of Sale/getSchoolAchievementList: the school's sales results in a period.
 */
public class XzSalesListBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The period, the totals, the change against last month and the salesmen.
     */
    public static class DataBean {
        private String start_time;
        private String end_time;
        private String total_price;
        private int count;
        /**
         * Kept as the reply's string, not a number, so any arithmetic on the comparison needs
         * parsing first.
         */
        private String last_month_comparison;
        private List<ListBean> list;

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

        public String getLast_month_comparison() {
            return last_month_comparison;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One salesman's totals.
         */
        public static class ListBean {
            /**
             * uid is the row's only int key; everything else that names the salesman is a string.
             */
            private int uid;
            private String username;
            private String avatar;
            private int count;
            private String total_price;

            public int getUid() {
                return uid;
            }

            public String getUsername() {
                return username;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getCount() {
                return count;
            }

            public String getTotal_price() {
                return total_price;
            }
        }
    }
}

/*
 * A plain holder that wraps a list of DataListBean entries, each with a name, an avatar, a signing
 * count and a total price; every field starts null or 0 until set.
 */
package com.yd.rypyc.model;

import java.util.List;

/**
 * Sale/getAchievement: the salesmen ranked by their signings in a period.
 */
public class AchievementModel {

    private List<DataListBean> data_list;

    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }

    /**
     * One salesman's signings and their total.
     */
    public static class DataListBean {
        private String username;
        private String avatar;
        /**
         * count is a whole number while total_price stays a String, so sums or comparisons on the
         * price need parsing first and must cope with a null or non-numeric value.
         */
        private int count;
        private String total_price;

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

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }
    }
}

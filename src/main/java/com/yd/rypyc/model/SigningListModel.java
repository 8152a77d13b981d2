/*
 * Holds one signing record: two ids, a numeric status and its title, student and parent names,
 * mobile, remarks, and a nested OrderBean with the order's id, meal title and prices. The outer
 * class keeps the OrderBean by reference, so the getter hands back the same object the setter
 * stored.
 */
package com.yd.rypyc.model;

/**
 * apply_record/getSigningList: one signing to audit; status 0 pending, 1 passed, -1 refused.
 */
public class SigningListModel {

    private int id;
    private int st_id;
    /**
     * An int, so a record made with no setStatus reads 0, the pending code; status_title is a
     * separate string that nothing here keeps in step with it.
     */
    private int status;
    private String status_title;
    private String student_name;
    private String parent_name;
    private String mobile;
    private String remarks;
    /**
     * order is null until setOrder is called, and calling a getter on getOrder() before then
     * throws a NullPointerException.
     */
    private OrderBean order;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSt_id() {
        return st_id;
    }

    public void setSt_id(int st_id) {
        this.st_id = st_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_title() {
        return status_title;
    }

    public void setStatus_title(String status_title) {
        this.status_title = status_title;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * The order of the signing.
     */
    public static class OrderBean {
        /**
         * Carries the same order id, meal and price fields as OrderListModel, but without its
         * names, status or Parcelable support.
         */
        private String order_id;
        private String meal_title;
        /**
         * Prices are strings, and no relation between total_price, discount and pay_price is
         * enforced here.
         */
        private String total_price;
        private String discount;
        private String pay_price;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getMeal_title() {
            return meal_title;
        }

        public void setMeal_title(String meal_title) {
            this.meal_title = meal_title;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getPay_price() {
            return pay_price;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }
    }
}

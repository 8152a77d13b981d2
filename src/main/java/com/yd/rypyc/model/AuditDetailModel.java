/*
 * Carries the detail of one signing awaiting audit: the student and parent identities, accounts,
 * school and remarks, the status and payment fields, and one nested OrderBean with the order's
 * meal and prices. The outer object and the order are linked only through getOrder, which returns
 * null until setOrder runs, so code showing prices must check it first.
 */
package com.yd.rypyc.model;

/**
 * apply_record/getSigningInfo: a signing to audit, with its order.
 */
public class AuditDetailModel {

    private String student_name;
    /**
     * sex is an int code with no constants here; 0 is both a possible code and the unset default.
     */
    private int sex;
    private String mobile;
    private String parent_name;
    /**
     * parent_uid is held as text rather than a number, so it compares with numeric ids only after
     * conversion.
     */
    private String parent_uid;
    private String parent_account;
    private String account;
    private String attend_school;
    private String remarks;
    private int status;
    /**
     * pay_type is an int here while OrderBean carries pay_type_title as text, and nothing keeps
     * the two in step.
     */
    private int pay_type;
    private String pay_remarks;
    private OrderBean order;

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public String getParent_uid() {
        return parent_uid;
    }

    public void setParent_uid(String parent_uid) {
        this.parent_uid = parent_uid;
    }

    public String getParent_account() {
        return parent_account;
    }

    public void setParent_account(String parent_account) {
        this.parent_account = parent_account;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAttend_school() {
        return attend_school;
    }

    public void setAttend_school(String attend_school) {
        this.attend_school = attend_school;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getPay_remarks() {
        return pay_remarks;
    }

    public void setPay_remarks(String pay_remarks) {
        this.pay_remarks = pay_remarks;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * The order of the signing: meal, prices and how it is paid.
     */
    public static class OrderBean {
        /**
         * Every order field is a String. total_price, discount and pay_price are stored separately
         * and never derived from one another in this class, so showing pay_price does not
         * recompute it from the other two.
         */
        private String meal_title;
        private String total_price;
        private String discount;
        private String pay_price;
        private String pay_type_title;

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

        public String getPay_type_title() {
            return pay_type_title;
        }

        public void setPay_type_title(String pay_type_title) {
            this.pay_type_title = pay_type_title;
        }
    }
}

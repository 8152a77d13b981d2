package com.yd.rypyc.bean;

/**
 * Reply of login/checkOpenid; data.is_check is 1 when the openid is already registered.
 */
public class AuthorBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Whether the WeChat openid has an account.
     */
    public static class DataBean {
        private int is_check;

        public int getIs_check() {
            return is_check;
        }
    }
}

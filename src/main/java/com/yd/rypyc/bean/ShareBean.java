package com.yd.rypyc.bean;

/**
 * Reply of index/getShare: the title and text used when sharing the register link.
 */
public class ShareBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Share texts by kind; only register is used.
     */
    public static class DataBean {
        private RegisterBean register;

        public RegisterBean getRegister() {
            return register;
        }

        /**
         * Title and description of the register share.
         */
        public static class RegisterBean {
            private String title;
            private String info;

            public String getTitle() {
                return title;
            }

            public String getInfo() {
                return info;
            }
        }
    }
}

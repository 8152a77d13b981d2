package com.yd.rypyc.bean;

import java.util.List;

/**
 * Reply of login/getMechanismList and login/getInformationList: news items with a web page.
 */
public class NewsListBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One news item; url is the page opened on click.
     */
    public static class DataBean {
        private String title;
        private String info;
        private String img;
        private String url;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getInfo() {
            return info;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}

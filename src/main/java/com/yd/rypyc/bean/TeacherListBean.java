package com.yd.rypyc.bean;

import java.util.List;

/**
 * Reply of Teacher/getSchoolTeacherList: the school's teachers to choose from.
 */
public class TeacherListBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One teacher; isSelect is the selection on the choose screen, not from the server.
     */
    public static class DataBean {
        private int id;
        private String username;
        private String avatar;
        private String position_name;
        private boolean isSelect;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPosition_name() {
            return position_name;
        }

        public void setPosition_name(String position_name) {
            this.position_name = position_name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}

/*
 * Groups teachers under a position: the outer username holds the group's label, and child lists
 * its teachers, each with an id and a username.
 */
package com.yd.rypyc.model;

import java.util.List;

/**
 * Teacher/getTeacherList: one teacher position (username is its name) and the teachers in it.
 */
public class ClassAddTeacherModel {

    private String username;
    /**
     * child is stored and returned without copying and is null until set, so iterate it only after
     * a check.
     */
    private List<ChildBean> child;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    /**
     * One teacher of the position.
     */
    public static class ChildBean {
        private int id;
        private String username;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}

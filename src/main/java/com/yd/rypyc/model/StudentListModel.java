/*
 * Plain holder for a child's id, name and school name, all strings that read null until set.
 */
package com.yd.rypyc.model;

/**
 * student/getStudentList: one child of the parent and its school.
 */
public class StudentListModel {

    /**
     * id is a String here, while StudentModel keeps its id as an int.
     */
    private String id;
    private String username;
    private String school_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }
}

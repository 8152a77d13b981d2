/*
 * Holds one daily summary entry of a student as three fields set and read through plain getters
 * and setters with no checks, so any value, null included, passes straight through.
 */
package com.yd.rypyc.model;

/**
 * Teacher/getSummaryList: one daily summary of the student.
 */
public class StudentNoduleModel {

    private int id;
    private String title;
    private String username;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

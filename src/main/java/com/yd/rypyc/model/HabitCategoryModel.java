/*
 * An id and a category name, one pair per category; the fields stay 0 and null until set.
 */
package com.yd.rypyc.model;

/**
 * Habit/getHabitCategory: one habit category.
 */
public class HabitCategoryModel {

    private int id;
    private String catname;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }
}

/*
 * One habit plan record: id, title, habit text and creation time, with plain getters and setters.
 */
package com.yd.rypyc.model;

/**
 * Habit/getStudentHabitList: one habit plan given to the student.
 */
public class GoodsStudentHabitModel {

    private int id;
    private String title;
    /**
     * habit is held as one string that nothing here splits or parses, so any structure inside it
     * is left to the reader.
     */
    private String habit;
    private String create_time;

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

    public String getHabit() {
        return habit;
    }

    public void setHabit(String habit) {
        this.habit = habit;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}

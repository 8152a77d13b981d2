/*
 * Holds an exam title, an se_id with its semester title, and a list of SubjectInfoModel entries,
 * with getters and setters only.
 */
package com.yd.rypyc.model;

import java.util.List;

/**
 * Teacher/getAchievementInfo: one exam with its semester and subject scores.
 */
public class ScoreStatisticsDetailsModel {

    private String title;
    private int se_id;
    private String semester_title;
    private List<SubjectInfoModel> subject;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSe_id() {
        return se_id;
    }

    public void setSe_id(int se_id) {
        this.se_id = se_id;
    }

    public String getSemester_title() {
        return semester_title;
    }

    public void setSemester_title(String semester_title) {
        this.semester_title = semester_title;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object; it is null
     * until setSubject is called.
     */
    public List<SubjectInfoModel> getSubject() {
        return subject;
    }

    public void setSubject(List<SubjectInfoModel> subject) {
        this.subject = subject;
    }
}

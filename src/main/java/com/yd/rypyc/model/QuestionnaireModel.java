/*
 * Stores one questionnaire's id, title, status, creation time and submit count, plus an isSel flag
 * that no other field affects.
 */
package com.yd.rypyc.model;

/**
 * Questionnaire lists: one questionnaire; status "1" = done, isSel is the selection on screen.
 */
public class QuestionnaireModel {

    private int id;
    private String title;
    /**
     * status is a String, so a test for "1" has to use equals rather than ==; an unset status is
     * null.
     */
    private String status;
    private String create_time;
    /**
     * An int that reads 0 until setSubmitCount is called.
     */
    private int submitCount;
    private boolean isSel;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getSubmitCount() {
        return submitCount;
    }

    public void setSubmitCount(int submitCount) {
        this.submitCount = submitCount;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }
}

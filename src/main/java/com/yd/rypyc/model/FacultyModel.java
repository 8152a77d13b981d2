/*
 * One communication item recording who sent it and when, who handled it and when, and an int
 * status.
 */
package com.yd.rypyc.model;

/**
 * Users/getCommunicateList and Users/setCommunicateHandle: one home-school communication; status 1 = handled.
 */
public class FacultyModel {

    private int id;
    private String title;
    private String content;
    private String source_name;
    private String create_time;
    /**
     * handle_name and handle_time stay null until set, and nothing here ties them to status, so
     * status and these fields can disagree.
     */
    private String handle_name;
    private String handle_time;
    /**
     * An unset status reads 0 by the int default, the same as an explicit 0.
     */
    private int status;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSource_name() {
        return source_name;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getHandle_name() {
        return handle_name;
    }

    public void setHandle_name(String handle_name) {
        this.handle_name = handle_name;
    }

    public String getHandle_time() {
        return handle_time;
    }

    public void setHandle_time(String handle_time) {
        this.handle_time = handle_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

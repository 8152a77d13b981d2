/*
 * Describes one study item with its id, title, info text, image and link, plus an integer mode
 * that is stored without any check; all six fields are plain getter and setter pairs.
 */
package com.yd.rypyc.model;

/**
 * index/getVideoList and index/getVideoInfo: one study item; mode 1 and 2 are videos, else a web page.
 */
public class StudyListModel {

    private int id;
    private String title;
    private String info;
    private String img;
    private String url;
    /**
     * Reads 0 when never set, a value that is neither 1 nor 2.
     */
    private int mode;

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

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}

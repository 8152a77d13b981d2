/*
 * Stores one subject's name, info, number and target, all as strings, so number and target stay
 * text and any parsing is left to the caller; each field is a plain getter and setter pair.
 */
package com.yd.rypyc.model;

/**
 * index/getSubject: one subject; also sent back in the subject[] of files and exam scores.
 */
public class SubjectInfoModel {

    private String name;
    private String info;
    private String number;
    private String target;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}

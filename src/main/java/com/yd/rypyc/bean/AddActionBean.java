/*
 * Plain holder of one integer value behind a getter and setter.
 */
package com.yd.rypyc.bean;

public class AddActionBean {

    private int ggg;

    public int getGgg() {
        return ggg;
    }

    public void setGgg(int ggg) {
        this.ggg = ggg;
    }
}

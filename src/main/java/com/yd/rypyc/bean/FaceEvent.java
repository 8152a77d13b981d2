/*
 * Holds a single integer type value read and written through accessors.
 */
package com.yd.rypyc.bean;

public class FaceEvent {

    int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

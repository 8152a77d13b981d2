/*
 * Holds one integer code in a package-private field, with accessors.
 */
package com.yd.rypyc.bean;

public class MrxjBeanEvent {

    int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}

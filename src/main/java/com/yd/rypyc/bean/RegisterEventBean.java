/*
 * Holds one integer registerType in a package-private field, read and set through accessors.
 */
package com.yd.rypyc.bean;

public class RegisterEventBean {

    int registerType;

    public int getRegisterType() {
        return registerType;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }
}

/*
 * Carries one integer position, set at construction, in a public mutable field.
 */
package com.yd.rypyc.event;

public class SelectStuEvent {
    public SelectStuEvent(int pos) {
        this.pos = pos;
    }

    public int pos;
}

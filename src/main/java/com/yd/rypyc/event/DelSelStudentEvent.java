/*
 * Carries one integer position, set at construction, in a public mutable field.
 */
package com.yd.rypyc.event;

public class DelSelStudentEvent {
    public DelSelStudentEvent(int pos) {
        this.pos = pos;
    }

    public int pos;
}

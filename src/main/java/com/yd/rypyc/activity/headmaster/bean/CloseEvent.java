/*
 * EventBus event with an int type, posted after a signing succeeds.
 */
package com.yd.rypyc.activity.headmaster.bean;

public class CloseEvent {
  int  type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

package com.yd.rypyc.bean;

/**
 * Event posted after a feedback is answered; id is the feedback that is now handled.
 */
public class FeedBackDetailEvent {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

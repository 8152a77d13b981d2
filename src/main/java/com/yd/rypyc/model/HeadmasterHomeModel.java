/*
 * Holds six integer counts for a headmaster home view, each with a plain getter and setter. No
 * method validates or derives anything. Negative or very large values pass through unchanged, and
 * a count that is never set reads as 0, because int fields start at zero in Java.
 */
package com.yd.rypyc.model;

public class HeadmasterHomeModel {


    /**
     * feedbackCount : 0
     * notClassCount : 0
     * notDoorCount : 0
     * notSigningCount : 0
     * notOrderCount : 0
     * leave : 0
     */

    private int feedbackCount;
    private int notClassCount;
    private int notDoorCount;
    private int notSigningCount;
    private int notOrderCount;
    /**
     * leave is named differently from the other counts but works the same way: a plain int with no
     * range check, so any value set is returned as given.
     */
    private int leave;

    public int getFeedbackCount() {
        return feedbackCount;
    }

    public void setFeedbackCount(int feedbackCount) {
        this.feedbackCount = feedbackCount;
    }

    public int getNotClassCount() {
        return notClassCount;
    }

    public void setNotClassCount(int notClassCount) {
        this.notClassCount = notClassCount;
    }

    public int getNotDoorCount() {
        return notDoorCount;
    }

    public void setNotDoorCount(int notDoorCount) {
        this.notDoorCount = notDoorCount;
    }

    public int getNotSigningCount() {
        return notSigningCount;
    }

    public void setNotSigningCount(int notSigningCount) {
        this.notSigningCount = notSigningCount;
    }

    public int getNotOrderCount() {
        return notOrderCount;
    }

    public void setNotOrderCount(int notOrderCount) {
        this.notOrderCount = notOrderCount;
    }

    public int getLeave() {
        return leave;
    }

    public void setLeave(int leave) {
        this.leave = leave;
    }
}

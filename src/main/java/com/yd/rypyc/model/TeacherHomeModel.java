/*
 * Holds five integer counts, spelled in snake case to match the keys listed in its comment, each
 * with a plain getter and setter. No method validates or derives anything, so values pass through
 * as given, and an unset count reads as 0.
 */
package com.yd.rypyc.model;

public class TeacherHomeModel {


    /**
     * no_face_num : 0
     * roll_call_num : 0
     * sign_in_num : 0
     * sign_out_num : 0
     * communicate_num : 0
     */

    private int no_face_num;
    private int roll_call_num;
    private int sign_in_num;
    private int sign_out_num;
    private int communicate_num;

    /**
     * The accessors keep the snake-case spelling, so callers use names like getNo_face_num rather
     * than camel case.
     */
    public int getNo_face_num() {
        return no_face_num;
    }

    public void setNo_face_num(int no_face_num) {
        this.no_face_num = no_face_num;
    }

    public int getRoll_call_num() {
        return roll_call_num;
    }

    public void setRoll_call_num(int roll_call_num) {
        this.roll_call_num = roll_call_num;
    }

    public int getSign_in_num() {
        return sign_in_num;
    }

    public void setSign_in_num(int sign_in_num) {
        this.sign_in_num = sign_in_num;
    }

    public int getSign_out_num() {
        return sign_out_num;
    }

    public void setSign_out_num(int sign_out_num) {
        this.sign_out_num = sign_out_num;
    }

    public int getCommunicate_num() {
        return communicate_num;
    }

    public void setCommunicate_num(int communicate_num) {
        this.communicate_num = communicate_num;
    }
}

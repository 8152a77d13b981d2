/*
 * Holds four integer counts for a sales home view, with plain accessors and no checks on the
 * values.
 */
package com.yd.rypyc.model;

public class SalesHomeModel {


    /**
     * appointment : 9
     * door : 1
     * signing : 0
     */


    private int leads;
    private int appointment;
    private int door;
    private int signing;

    /**
     * leads works like the other counts and reads as 0 until it is set.
     */
    public int getLeads() {
        return leads;
    }

    public void setLeads(int leads) {
        this.leads = leads;
    }

    public int getAppointment() {
        return appointment;
    }

    public void setAppointment(int appointment) {
        this.appointment = appointment;
    }

    public int getDoor() {
        return door;
    }

    public void setDoor(int door) {
        this.door = door;
    }

    public int getSigning() {
        return signing;
    }

    public void setSigning(int signing) {
        this.signing = signing;
    }
}

package com.yd.rypyc.bean;

/**
 * Event posted after a work log is saved, so the work log list reloads.
 */
public class WorkFinishEvent {
}

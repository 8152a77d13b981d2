package com.yd.rypyc.bean;

/**
 * Event posted after a today plan is saved, so the plan list reloads.
 */
public class ToDayPlanEvent {
}

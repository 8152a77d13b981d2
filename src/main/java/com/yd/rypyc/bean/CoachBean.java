package com.yd.rypyc.bean;

/**
 * Event posted once the coaching step times are saved, so the coaching screen reloads.
 */
public class CoachBean {
}

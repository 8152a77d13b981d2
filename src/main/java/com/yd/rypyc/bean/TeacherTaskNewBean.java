package com.yd.rypyc.bean;

/**
 * Event posted after homework is set or commented, so the homework list reloads.
 */
public class TeacherTaskNewBean {
}

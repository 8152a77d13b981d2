package com.yd.rypyc.bean;

/**
 * Event posted after a teacher finishes a task, so the task list reloads.
 */
public class TeacherTaskBean {
}

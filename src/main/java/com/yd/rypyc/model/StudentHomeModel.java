package com.yd.rypyc.model;

/**
 * Student/getStudentInfo: the student home data. No caller reads any of its keys, so it holds none.
 */
public class StudentHomeModel {
}

/*
 * Wraps one StudentModel reference passed to the constructor and kept in a public field.
 */
package com.yd.rypyc.event;

import com.yd.rypyc.model.StudentModel;

public class EditStudentEvent {

    public EditStudentEvent(StudentModel customerDetailModel) {
        this.customerDetailModel = customerDetailModel;
    }

    public StudentModel customerDetailModel;
}

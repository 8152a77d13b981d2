package com.yd.time.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the time chosen in a picker built by TimePickerBuilder.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

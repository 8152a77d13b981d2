package com.yd.time.pickerview.builder;

import android.content.Context;
import android.view.View;

import com.yd.common.custom.picker.view.TimePickerView;
import com.yd.time.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

/**
 * Builder for the time picker, in chained-setter form. build() gives the app's TimePickerView
 * (com.yd.common.custom.picker.view) with the chosen columns, labels, title and colours.
 */
public class TimePickerBuilder {
    private Context context;
    private OnTimeSelectListener listener;
    private boolean[] type = new boolean[]{true, true, true, false, false, false};
    private String[] labels;
    private String titleText = "";
    private Integer titleColor;
    private Integer submitColor;
    private Integer cancelColor;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Which of year, month, day, hour, minute, second are shown, in that order.
     */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public TimePickerBuilder setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    public TimePickerBuilder setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    /**
     * The columns use the system number picker's text size, line spacing, divider and label
     * placement; these four setters are accepted for the chain and change nothing.
     */
    public TimePickerBuilder setContentTextSize(int textSize) {
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        return this;
    }

    public TimePickerBuilder setTextXOffset(int year, int month, int day, int hours, int mins, int seconds) {
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        return this;
    }

    public TimePickerBuilder setDividerColor(int dividerColor) {
        return this;
    }

    public TimePickerView build() {
        TimePickerView pickerView = new TimePickerView(context, type);
        pickerView.setTitle(titleText);
        if (labels != null) pickerView.setLabels(labels);
        if (titleColor != null) pickerView.setTitleColor(titleColor);
        if (submitColor != null) pickerView.setSubmitColor(submitColor);
        if (cancelColor != null) pickerView.setCancelColor(cancelColor);
        pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // No view is handed on; the app's listener does not use it.
                listener.onTimeSelect(date, null);
            }
        });
        return pickerView;
    }
}

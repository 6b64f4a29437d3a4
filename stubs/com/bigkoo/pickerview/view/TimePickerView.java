// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView (not on Maven Central):
// wheels for year, month, day, hour, minute and second (those switched on), kept inside the range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar value;
    private final String[] labels;
    /** The wheel of each field, null when switched off. */
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, ViewGroup decorView, int layoutRes, CustomListener customListener,
                          float lineSpacingMultiplier, OnTimeSelectListener listener, boolean[] type,
                          String[] labels, Calendar start, Calendar end, Calendar date) {
        super(context, decorView, layoutRes, customListener, lineSpacingMultiplier);
        this.listener = listener;
        this.labels = labels;
        this.start = start;
        this.end = end;
        value = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        clamp();
        for (int i = 0; i < FIELDS.length; i++) {
            // A null type here switches on all six wheels, unlike Android-PickerView, whose
            // default type shows only the year, month and day wheels.
            if (type == null || (i < type.length && type[i])) {
                final int index = i;
                wheels[i] = addWheel();
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(index, newVal));
            }
        }
        refreshWheels();
    }

    private void onWheelChanged(int index, int newVal) {
        int field = FIELDS[index];
        if (field == Calendar.MONTH) {
            newVal -= 1;
        }
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // keep the day within the new month
            int day = value.get(Calendar.DAY_OF_MONTH);
            value.set(Calendar.DAY_OF_MONTH, 1);
            value.set(field, newVal);
            value.set(Calendar.DAY_OF_MONTH, Math.min(day, value.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            value.set(field, newVal);
        }
        clamp();
        refreshWheels();
    }

    private void clamp() {
        if (start != null && value.before(start)) {
            value.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && value.after(end)) {
            value.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** Sets each wheel's range (narrowed by the range ends when the larger fields are at them). */
    private void refreshWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = value.getActualMinimum(field);
            int max = value.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                // Without a range start or end, the year wheel here spans 100 years either side of
                // the shown date, unlike Android-PickerView, whose default year range runs from
                // 1900 to 2100.
                min = start != null ? start.get(field) : value.get(field) - 100;
                max = end != null ? end.get(field) : value.get(field) + 100;
            } else {
                if (atStart && start != null) {
                    min = Math.max(min, start.get(field));
                }
                if (atEnd && end != null) {
                    max = Math.min(max, end.get(field));
                }
            }
            int current = value.get(field);
            atStart = atStart && start != null && current == start.get(field);
            atEnd = atEnd && end != null && current == end.get(field);
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            int offset = field == Calendar.MONTH ? 1 : 0;
            String label = labels != null && i < labels.length && labels[i] != null ? labels[i] : "";
            String[] shown = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                shown[v - min] = (v + offset) + label;
            }
            wheel.setDisplayedValues(null);
            wheel.setMinValue(min + offset);
            wheel.setMaxValue(max + offset);
            wheel.setDisplayedValues(shown);
            wheel.setValue(current + offset);
        }
    }

    @Override
    public void returnData() {
        if (listener != null) {
            listener.onTimeSelect(value.getTime(), contentContainer);
        }
    }
}

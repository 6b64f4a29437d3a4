// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (not on Maven
// Central): one wheel of options (each shown by its toString()).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final int selectOption;
    private final NumberPicker wheel;

    public OptionsPickerView(Context context, ViewGroup decorView, int layoutRes, CustomListener customListener,
                             float lineSpacingMultiplier, OnOptionsSelectListener listener, int selectOption) {
        super(context, decorView, layoutRes, customListener, lineSpacingMultiplier);
        this.listener = listener;
        this.selectOption = selectOption;
        wheel = addWheel();
    }

    public void setPicker(List<T> options) {
        String[] values = new String[Math.max(options.size(), 1)];
        values[0] = "";
        for (int i = 0; i < options.size(); i++) {
            // Each option is shown by String.valueOf here, unlike Android-PickerView, which shows
            // an IPickerViewData item by its getPickerViewText().
            values[i] = String.valueOf(options.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(0, Math.min(selectOption, values.length - 1)));
    }

    @Override
    public void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(wheel.getValue(), 0, 0, contentContainer);
        }
    }
}

// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.CustomListener (not on Maven
// Central): lets the caller set up the custom layout shown above the wheels.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}

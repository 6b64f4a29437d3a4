// Stand-in for the image picker's PickerActivityCallBack: the PLauncher callback of a screen that
// ends a pick. The screen returns its items with ImagePicker.closePickerWithCallback; a screen
// that closes without doing so counts as cancelled.
package com.ypx.imagepicker.data;

import android.content.Intent;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.helper.launcher.PLauncher;

public class PickerActivityCallBack implements PLauncher.Callback {
    private final OnImagePickCompleteListener listener;

    private PickerActivityCallBack(OnImagePickCompleteListener listener) {
        this.listener = listener;
    }

    /** Makes listener the one closePickerWithCallback delivers to. */
    public static PickerActivityCallBack create(OnImagePickCompleteListener listener) {
        ImagePicker.awaitResult(listener, null);
        return new PickerActivityCallBack(listener);
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        if (ImagePicker.isAwaiting(listener)) {
            ImagePicker.failPick(PickerError.CANCEL);
        }
    }
}

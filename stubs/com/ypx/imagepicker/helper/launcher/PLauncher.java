// Stand-in for the image picker's PLauncher: starts an activity for a result from any point and
// hands the result to a callback (through the activity's ActivityResultRegistry).
package com.ypx.imagepicker.helper.launcher;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class PLauncher {
    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final ComponentActivity activity;

    private PLauncher(ComponentActivity activity) {
        this.activity = activity;
    }

    /** activity must be an androidx ComponentActivity (every FragmentActivity is). */
    public static PLauncher init(Activity activity) {
        return new PLauncher((ComponentActivity) activity);
    }

    public void startActivityForResult(Intent intent, Callback callback) {
        AtomicReference<ActivityResultLauncher<Intent>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register("PLauncher#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher.get().unregister();
                    callback.onActivityResult(result.getResultCode(), result.getData());
                }));
        launcher.get().launch(intent);
    }
}

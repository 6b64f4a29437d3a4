/*
 * Turns onClickCommand bindings into click listeners with optional throttling kept per listener,
 * and maps xm_chosen onto the view's selected state.
 */
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import androidx.databinding.BindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * View binding adapters: click commands and the selected ("chosen") state.
 */
public class ViewAdapter {
    /**
     * With throttleFirst, a click within this many milliseconds of the last accepted one is
     * dropped.
     */
    public static final long CLICK_INTERVAL = 1000;

    /**
     * Runs the command on click. A non-null param is handed to the command (execute(param)),
     * otherwise the command runs without one. throttleFirst keeps only the first click of a burst.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst", "onClickParam"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean throttleFirst, final Object param) {
        // A null command clears the listener, so rebinding to null removes earlier click handling.
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            // This is held per listener, so the throttle window restarts whenever the binding sets
            // a new listener; 0 means no click has been accepted yet.
            public long lastClickTime;

            @Override
            public void onClick(View v) {
                // elapsedRealtime ignores wall-clock changes.
                long now = SystemClock.elapsedRealtime();
                // The window is measured from the last accepted click, because dropped clicks
                // leave lastClickTime alone. For example, after a click accepted at 5000 ms, a
                // click at 5600 is dropped and one at 6100 runs.
                if (throttleFirst && lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL) {
                    return;
                }
                lastClickTime = now;
                if (param != null) {
                    clickCommand.execute(param);
                } else {
                    clickCommand.execute();
                }
            }
        });
    }

    /**
     * Chosen is the view's selected state, so selector drawables and colours follow it.
     */
    @BindingAdapter(value = "xm_chosen", requireAll = false)
    public static void setChosen(View view, boolean chosen) {
        view.setSelected(chosen);
    }
}

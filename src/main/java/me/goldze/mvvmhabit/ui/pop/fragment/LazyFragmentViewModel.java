/*
 * Toolbar view model for the fragment popup: it sets the background color to 0, shows a gray close
 * icon on the right, and finishes when that icon is tapped.
 */
package me.goldze.mvvmhabit.ui.pop.fragment;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.ToolbarViewModel;

public class LazyFragmentViewModel extends ToolbarViewModel {

    public LazyFragmentViewModel(@NonNull Application application) {
        super(application);
        setBackgroundColor(0);
        setRightIconRes(R.drawable.icon_close_gray);
    }

    @Override
    public void onRightIconClick() {
        super.onRightIconClick();
        finish();
    }
}

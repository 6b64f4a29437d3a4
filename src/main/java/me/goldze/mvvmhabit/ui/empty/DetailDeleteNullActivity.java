/*
 * Shows a placeholder page telling the user that either the content or the other party's account
 * has been deleted. Callers start it through the static helpers. These work either from an
 * Activity with an Intent or from a BaseViewModel with a Bundle, and each one carries the type
 * under IntentConfig.DELETE_TYPE. The AndFinish variants also close the caller right after
 * starting the page. initParam reads the type into the type field and initComponents turns it into
 * the message and toolbar title, so initParam has to run first.
 */
package me.goldze.mvvmhabit.ui.empty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.databinding.LayoutDeleteerrorLoadsirBinding;
import me.goldze.mvvmhabit.utils.IntentConfig;

/**
 * 内容已删除数据为空提示页面
 */
public class DetailDeleteNullActivity extends BaseActivity<LayoutDeleteerrorLoadsirBinding, ToolbarViewModel> {

    public static final int TYPE_CONTENT_DELETED = 0;
    public static final int TYPE_ACCOUNT_DELETED = 1;
    /**
     * Holds the value read from the launch extras; until initParam sets it, it is 0, which equals
     * TYPE_CONTENT_DELETED.
     */
    public int type;


    public static void startContentDeleted(Activity activity) {
        Intent intent = new Intent(activity, DetailDeleteNullActivity.class);
        intent.putExtra(IntentConfig.DELETE_TYPE, TYPE_CONTENT_DELETED);
        activity.startActivity(intent);
    }

    public static void navigateContentDeleted(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        bundle.putInt(IntentConfig.DELETE_TYPE, TYPE_CONTENT_DELETED);
        viewModel.startActivity(DetailDeleteNullActivity.class, bundle);
    }

    public static void startContentDeletedAndFinish(Activity activity) {
        startContentDeleted(activity);
        // The new page is started before the caller is finished, so the request is already issued
        // when the caller goes away.
        activity.finish();
    }

    public static void navigateContentDeletedAndFinish(BaseViewModel viewModel) {
        navigateContentDeleted(viewModel);
        viewModel.finish();
    }

    public static void startAccountDeleted(Activity activity) {
        Intent intent = new Intent(activity, DetailDeleteNullActivity.class);
        intent.putExtra(IntentConfig.DELETE_TYPE, TYPE_ACCOUNT_DELETED);
        activity.startActivity(intent);
    }

    public static void navigateAccountDeleted(BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        bundle.putInt(IntentConfig.DELETE_TYPE, TYPE_ACCOUNT_DELETED);
        viewModel.startActivity(DetailDeleteNullActivity.class, bundle);
    }

    public static void startAccountDeletedAndFinish(Activity activity) {
        startAccountDeleted(activity);
        activity.finish();
    }

    public static void navigateAccountDeletedAndFinish(BaseViewModel viewModel) {
        navigateAccountDeleted(viewModel);
        viewModel.finish();
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ViewModelInitializer<ToolbarViewModel> getViewModelInitializer() {
        return null;
    }

    @Override
    public void initParam() {
        super.initParam();
        // When the extra is absent, the page falls back to TYPE_CONTENT_DELETED.
        type = getIntent().getIntExtra(IntentConfig.DELETE_TYPE, TYPE_CONTENT_DELETED);

    }

    @Override
    public void initComponents() {
        super.initComponents();

        String title;
        // Both types share this icon; only the text differs between them.
        int icon = R.drawable.icon_content_currency_deleter;
        switch (type) {
            case TYPE_ACCOUNT_DELETED:
                title = "对方已删除账号";
                break;
            // Any unrecognised type value, for example 5, also lands here and shows the
            // content-deleted message.
            case TYPE_CONTENT_DELETED:
            default:
                title = "内容已删除";
                break;
        }

        binding.ivIcon.setImageResource(icon);
        binding.tvMsg.setText(title);

        // The same string drives both the body message and the toolbar title, so the two always
        // match.
        viewModel.setTitleText(title);

    }
}

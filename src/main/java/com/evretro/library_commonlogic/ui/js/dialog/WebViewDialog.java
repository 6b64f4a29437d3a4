/*
 * Hosts a WebViewFragment inside a dialog and closes the dialog when the page does not consume a
 * back press. A back key-down in the dialog is forwarded to the activity's back dispatcher. The
 * fragment's own callback is registered later, so the dispatcher asks it first, and this dialog's
 * callback dismisses the dialog only when the fragment passes the press on.
 */
package com.evretro.library_commonlogic.ui.js.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import com.evretro.library_commonlogic.ui.js.config.WebViewConfig;
import com.evretro.library_commonlogic.ui.js.fragment.WebViewFragment;

import me.goldze.mvvmhabit.base.BaseDialog;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.databinding.LayoutFragmentBinding;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * {@link WebViewFragment}
 */
public class WebViewDialog extends BaseDialog<LayoutFragmentBinding, BaseViewModel> {
    public WebViewConfig config;

    public WebViewDialog() {
    }

    public WebViewDialog(WebViewConfig config) {
        this.config = config;
    }

    @Override
    public ViewModelInitializer<BaseViewModel> getViewModelInitializer() {
        return null;
    }

    @Override
    public void initComponents() {
        super.initComponents();
        setHeight(-1);

        // The config reaches the fragment as arguments, so it must be given through the
        // constructor before the dialog is shown; the no-argument constructor leaves it null.
        getChildFragmentManager().beginTransaction().replace(binding.fragmentContainer.getId(), WebViewFragment.class, WebViewFragment.createArguments(config)).commit();
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {

            @Override
            public void handleOnBackPressed() {
                KLog.d("内部的返回键不处理啦，那我这边就执行关闭噻");
                dismissAllowingStateLoss();
            }
        });
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only key-down is consumed, so one press triggers one dispatch; the matching
                // key-up returns false.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 监听到返回按钮点击事件
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        getActivity().onBackPressed();
                        return true;
                    }
                }
                // 默认返回 false
                return false;
            }
        });
    }
}

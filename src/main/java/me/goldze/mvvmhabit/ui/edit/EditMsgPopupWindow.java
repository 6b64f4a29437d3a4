/*
 * Popup in which the user edits one text value described by an EditMsgConfig, backed by
 * EditMsgViewModel. Both constructors store the config and callback before calling initPopupView,
 * so the setup that follows can read them. initData applies the single-line flag to the input and
 * passes the config on to the view model. When the view model emits confirmed text, the callback
 * receives the page type and the text as a Pair, and the popup closes.
 */
package me.goldze.mvvmhabit.ui.edit;

import android.content.Context;
import android.util.Pair;

import androidx.databinding.library.baseAdapters.BR;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.BasePopXm;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.databinding.DialogEditMsgBinding;
import me.goldze.mvvmhabit.utils.CommonUtil;

/**
 * <p>文件描述：针对用户换行等输入的操作
 */
public class EditMsgPopupWindow extends BasePopXm<DialogEditMsgBinding, EditMsgViewModel> {
    public EditMsgConfig config;
    public BindingCommand<Pair<String, String>> callback;

    public EditMsgPopupWindow(Context context, EditMsgConfig config, BindingCommand<Pair<String, String>> callback) {
        super(context);
        this.config = config;
        this.callback = callback;
        initPopupView();
    }

    public EditMsgPopupWindow(Fragment fragment, EditMsgConfig config, BindingCommand<Pair<String, String>> callback) {
        super(fragment);
        this.config = config;
        this.callback = callback;
        initPopupView();
    }

    /**
     * Before the view model exists, the new config is only stored; afterwards initData runs again
     * to refresh the input and the view model.
     */
    public void setConfig(EditMsgConfig config) {
        this.config = config;
        if (viewModel != null) {
            initData();
        }
    }

    @Override
    public void initComponents() {
        super.initComponents();
        setBackground(0);
    }

    @Override
    public void initData() {
        super.initData();
        binding.etInput.setSingleLine(config.isSingleLine());
        viewModel.applyConfig(config);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiChange.textEvent.observe(getLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (callback != null) {
                    callback.execute(new Pair<>(config.getPageType(), s));
                }
                // The popup is dismissed after the callback runs, and also when no callback is
                // set.
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_msg;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onShowing() {
        super.onShowing();
        //延迟弹出键盘
        binding.etInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                CommonUtil.showSoftInput(getContext(), binding.etInput);
            }
        }, 100);
    }
}

/*
 * Shows a configurable message or input dialog driven by one InfoParams object. The Builder fills
 * that object, and show creates the dialog, attaches the params and displays it. During view
 * setup, initComponents applies the settings the binding does not observe. initViewObservable then
 * hands the params to InfoViewModel, sets dimming and cancel behaviour, and may raise the soft
 * keyboard. It also forwards the view model's button event to the listener's onConfirm, and
 * onDismiss reports the dismissal through onDialogDismissed.
 */
package me.goldze.mvvmhabit.info;

import android.content.DialogInterface;
import android.text.InputFilter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import me.goldze.mvvmhabit.base.BaseDialog;
import me.goldze.mvvmhabit.databinding.DialogInfoBinding;
import me.goldze.mvvmhabit.utils.CommonUtil;
import me.goldze.mvvmhabit.utils.spannable.MyLinkMovementMethod;
import me.goldze.mvvmhabit.utils.time.ITimeListenerAdapter;
import me.goldze.mvvmhabit.utils.time.MtimeUtils;

public class InfoDialog extends BaseDialog<DialogInfoBinding, InfoViewModel> {

    /**
     * This is the same object the Builder filled and the view model holds. It is cleared in
     * onDestroyView, after which the null checks skip every listener call.
     */
    public InfoController.InfoParams params;

    @Override
    public ViewModelInitializer<InfoViewModel> getViewModelInitializer() {
        return null;
    }

    /**
     * Needs to run before the view is set up, because initComponents and initViewObservable read
     * params there. With null params, both methods skip all parameter handling.
     */
    public InfoDialog setParams(InfoController.InfoParams params) {
        this.params = params;
        return this;
    }

    @Override
    public void initComponents() {
        // Filters and gravities are applied directly because they are plain fields. The movement
        // method is set on title and message even when params is null.
        super.initComponents();
        if (params != null) {
            if (params.filters != null && params.filters.length > 0) {
                binding.etInput.setFilters(params.filters);
            }
            binding.tvTitle.setGravity(params.titleGravity);
            binding.tvMsg.setGravity(params.messageGravity);
        }
        binding.tvTitle.setMovementMethod(MyLinkMovementMethod.getInstance());
        binding.tvMsg.setMovementMethod(MyLinkMovementMethod.getInstance());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        if (params != null) {
            setDimAmount2(params.dimAmount);
            setOutCancel(params.cancelable);
            // Shares the same InfoParams object with the view model. The dismiss observer below
            // reads inputText back from it.
            viewModel.setParams(params);
            // Starts a timer bound to the view's lifecycle owner. Its onTick opens the soft
            // keyboard on etInput in input mode, or on textInputEditText when only showKeyboard is
            // set.
            if (params.inputMode.get() || params.showKeyboard.get()) {
                MtimeUtils.startTimerBound(100L, 1L, 1, new ITimeListenerAdapter() {
                    @Override
                    public void onTick(long l, Object extra) {
                        super.onTick(l, extra);
                        CommonUtil.showSoftInput(getContext(), params.inputMode.get() ? binding.etInput : binding.textInputEditText);
                    }
                }, getViewLifecycleOwner());
            }
        }
        // dismissEvent carries true from confirmCommand and false from cancelCommand. That result
        // and the current inputText go to onConfirm.
        viewModel.uiChange.dismissEvent.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                if (params != null && params.listener != null) {
                    params.listener.onConfirm(InfoDialog.this, result, viewModel.params.get().inputText.get());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        params = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener is notified before the base dismissal runs.
        if (params != null && params.listener != null) {
            params.listener.onDialogDismissed(InfoDialog.this);
        }
        super.onDismiss(dialog);
    }

    /**
     * Each method forwards to the matching InfoParams setter and returns the Builder for chaining,
     * so those setters' conversion rules apply. params is public so callers can also adjust
     * settings that have no builder method, such as isBoldOK or mInputType.
     */
    public static class Builder {
        public final InfoController.InfoParams params;

        public Builder title(String text) {
            params.setTitle(text);
            return this;
        }

        public Builder titleSize(Integer titleSize) {
            params.setTitleSize(titleSize);
            return this;
        }

        public Builder titleColor(Integer titleColor) {
            params.setTitleColor(titleColor);
            return this;
        }

        public Builder titleGravity(int titleGravity) {
            params.setTitleGravity(titleGravity);
            return this;
        }

        public Builder message(String text) {
            params.setMessage(text);
            return this;
        }

        public Builder messageGravity(int messageGravity) {
            params.setMessageGravity(messageGravity);
            return this;
        }

        public Builder messageSize(Integer messageSize) {
            params.setMessageSize(messageSize);
            return this;
        }

        public Builder messageColor(Integer messageColor) {
            params.setMessageColor(messageColor);
            return this;
        }

        public Builder cancelText(String cancelText) {
            params.setCancelText(cancelText);
            return this;
        }

        public Builder cancelSize(Integer cancelSize) {
            params.setCancelSize(cancelSize);
            return this;
        }

        public Builder cancelColor(Integer cancelColor) {
            params.setCancelColor(cancelColor);
            return this;
        }

        public Builder cancelVisible(boolean cancelVisible) {
            params.setCancelVisible(cancelVisible);
            return this;
        }

        public Builder confirmText(String confirmText) {
            params.setConfirmText(confirmText);
            return this;
        }

        public Builder confirmSize(Integer confirmSize) {
            params.setConfirmSize(confirmSize);
            return this;
        }

        public Builder confirmColor(Integer confirmColor) {
            params.setConfirmColor(confirmColor);
            return this;
        }

        public Builder confirmVisible(boolean confirmVisible) {
            params.setConfirmVisible(confirmVisible);
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            params.setCancelable(cancelable);
            return this;
        }

        public Builder listener(InfoController.IInfoListener listener) {
            params.setListener(listener);
            return this;
        }

        public Builder inputMode(Boolean inputMode) {
            params.setInputMode(inputMode);
            return this;
        }

        public Builder inputText(String inputText) {
            params.setInputText(inputText);
            return this;
        }

        public Builder inputColor(Integer inputColor) {
            params.setInputColor(inputColor);
            return this;
        }

        public Builder hint(String hint) {
            params.setHint(hint);
            return this;
        }

        public Builder hintColor(Integer hintColor) {
            params.setHintColor(hintColor);
            return this;
        }

        public Builder hintSize(Integer hintSize) {
            params.setHintSize(hintSize);
            return this;
        }

        public Builder filters(InputFilter[] filters) {
            params.setFilters(filters);
            return this;
        }

        public Builder inputSize(Integer inputSize) {
            params.setInputSize(inputSize);
            return this;
        }

        public Builder maxLines(int maxLines) {
            params.setMaxLines(maxLines);
            return this;
        }

        public Builder maxLength(int maxLength) {
            params.setMaxLength(maxLength);
            return this;
        }

        public Builder showKeyboard(Boolean showKeyboard) {
            params.setShowKeyboard(showKeyboard);
            return this;
        }

        public Builder dimAmount(float dimAmount) {
            params.setDimAmount(dimAmount);
            return this;
        }

        public Builder() {
            params = new InfoController.InfoParams();
        }

        @NonNull
        public InfoDialog show(@NonNull FragmentManager manager) {
            // The dialog keeps this same params object. Later changes made through the Builder
            // therefore reach the shown dialog's observable fields.
            InfoDialog dialog = new InfoDialog().setParams(params);
            dialog.show2(manager);
            return dialog;
        }
    }
}

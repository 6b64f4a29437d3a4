/*
 * Holds the listener contract and the settings object for the info dialog. InfoParams bundles
 * text, colors, pixel sizes and input options, mostly as data-binding observables that the view
 * model and layout can read. Gravity, filters, cancelable and dimAmount are plain fields that
 * InfoDialog applies only while it sets up its view. The color and size setters convert their
 * arguments before storing them, while the defaults are resolved from resources when an InfoParams
 * is constructed.
 */
package me.goldze.mvvmhabit.info;

import android.text.InputFilter;
import android.view.Gravity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class InfoController {

    /**
     * Receives the dialog's button result and its dismissal. onConfirm gets true for confirm and
     * false for cancel, together with the value inputText holds at that moment.
     */
    public interface IInfoListener {
        void onConfirm(InfoDialog dialog, boolean confirm, String inputText);
        void onDialogDismissed(InfoDialog dialog);
    }

    public static class InfoParams {
        /**
         * Called only by InfoDialog. A null listener silences both the button callback and the
         * dismiss callback.
         */
        public IInfoListener listener;
        public ObservableField<CharSequence> title = new ObservableField<>("");
        /**
         * This is a plain int, not an observable. InfoDialog copies it to the title view only in
         * initComponents, so changes made later are not reapplied.
         */
        public int titleGravity;
        public ObservableField<CharSequence> message = new ObservableField<>("");
        public int messageGravity;

        /**
         * Pre-fills the input. Its current value is what onConfirm receives when either button
         * fires.
         */
        public ObservableField<String> inputText = new ObservableField<>("");
        /**
         * InfoDialog sets these on etInput only when the array is non-null and non-empty.
         * Otherwise the view keeps its own filters.
         */
        public InputFilter[] filters;
        public ObservableField<String> hint = new ObservableField<>("请输入内容");
        /**
         * When true, InfoDialog raises the keyboard on etInput. When only showKeyboard is true, it
         * targets textInputEditText instead. Both values are unboxed there, so neither may be set
         * to null.
         */
        public ObservableField<Boolean> inputMode = new ObservableField<>(false);
        public ObservableField<Boolean> showKeyboard = new ObservableField<>(false);

        public ObservableField<String> cancelText = new ObservableField<>("取消");
        public ObservableField<String> confirmText = new ObservableField<>("确认");
        /**
         * Each default is resolved through Utils once per InfoParams instance, at construction.
         */
        public ObservableField<Integer> titleColor = new ObservableField<>(Utils.getColor3(R.color.font_black_default));
        public ObservableField<Integer> messageColor = new ObservableField<>(Utils.getColor3(R.color.font_gray_default));
        public ObservableField<Integer> inputColor = new ObservableField<>(Utils.getColor3(R.color.font_black_default));
        public ObservableField<Integer> hintColor = new ObservableField<>(Utils.getColor3(R.color.font_gray_shen_default));
        public ObservableField<Integer> cancelColor = new ObservableField<>(Utils.getColor3(R.color.font_gray_hight_default));
        public ObservableField<Integer> confirmColor = new ObservableField<>(Utils.getColor3(R.color.color_white));
        public ObservableField<Integer> titleSize = new ObservableField<>(Utils.getDimensionPixelSize3(R.dimen.tv_body_default));
        public ObservableField<Integer> messageSize = new ObservableField<>(Utils.getDimensionPixelSize3(R.dimen.tv_default));
        public ObservableField<Integer> inputSize = new ObservableField<>(Utils.getDimensionPixelSize3(R.dimen.tv_default));
        public ObservableField<Integer> hintSize = new ObservableField<>(Utils.getDimensionPixelSize3(R.dimen.tv_default));
        public ObservableField<Integer> cancelSize = new ObservableField<>(Utils.getDimensionPixelSize3(R.dimen.tv_big_default));
        public ObservableField<Integer> confirmSize = new ObservableField<>(Utils.getDimensionPixelSize3(R.dimen.tv_big_default));

        /**
         * Both flags start false, so each button has to be switched on through its own setter.
         */
        public ObservableBoolean confirmVisible = new ObservableBoolean(false);
        public ObservableBoolean cancelVisible = new ObservableBoolean(false);
        /**
         * The defaults are one line and a maximum length of 100.
         */
        public ObservableInt maxLines = new ObservableInt(1);
        public ObservableInt maxLength = new ObservableInt(100);
        /**
         * Read by the dialog_info binding: bold button texts, the input type of the one-line input
         * and whether the multi-line input is shown.
         */
        public ObservableBoolean isBoldOK = new ObservableBoolean(false);
        public ObservableBoolean isBoldCancel = new ObservableBoolean(false);
        public ObservableInt mInputType = new ObservableInt(android.text.InputType.TYPE_CLASS_TEXT);
        public ObservableField<Boolean> mInputMultipleShow = new ObservableField<>(false);

        /**
         * InfoDialog.initViewObservable reads both fields once and passes them to setOutCancel and
         * setDimAmount2. The default dim amount is 0.5.
         */
        public boolean cancelable = true;
        public float dimAmount = 0.5f;


        /**
         * Both gravities default to Gravity.CENTER.
         */
        public InfoParams() {
            titleGravity = Gravity.CENTER;
            messageGravity = Gravity.CENTER;
        }

        public void setTitle(CharSequence title) {
            this.title.set(title);
        }

        /**
         * The argument goes through Utils.getColor3, just like the defaults that pass R.color ids.
         * Callers therefore pass a color resource id, not an already resolved color, and every
         * color setter below follows this rule.
         */
        public void setTitleColor(Integer titleColor) {
            this.titleColor.set(Utils.getColor3(titleColor));
        }

        public void setTitleGravity(int titleGravity) {
            this.titleGravity = titleGravity;
        }

        /**
         * The defaults come from dimension resources, but setter values pass through
         * ConvertUtils.sp2px. Callers therefore give a number in sp, and every size setter here
         * follows the same rule.
         */
        public void setTitleSize(Integer titleSize) {
            this.titleSize.set(ConvertUtils.sp2px(titleSize));
        }

        public void setCancelText(String cancelText) {
            this.cancelText.set(cancelText);
        }

        public void setCancelColor(Integer cancelColor) {
            this.cancelColor.set(Utils.getColor3(cancelColor));
        }

        public void setCancelSize(Integer cancelSize) {
            this.cancelSize.set(ConvertUtils.sp2px(cancelSize));
        }

        public void setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
        }

        public void setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
        }

        public void setFilters(InputFilter[] filters) {
            this.filters = filters;
        }

        public void setHint(String hint) {
            this.hint.set(hint);
        }

        public void setHintColor(Integer hintColor) {
            this.hintColor.set(Utils.getColor3(hintColor));
        }

        public void setHintSize(Integer hintSize) {
            this.hintSize.set(ConvertUtils.sp2px(hintSize));
        }

        public void setListener(IInfoListener listener) {
            this.listener = listener;
        }

        public void setInputText(String inputText) {
            this.inputText.set(inputText);
        }

        public void setInputColor(Integer inputColor) {
            this.inputColor.set(Utils.getColor3(inputColor));
        }

        public void setShowKeyboard(Boolean showKeyboard) {
            this.showKeyboard.set(showKeyboard);
        }

        public void setInputMode(Boolean inputMode) {
            this.inputMode.set(inputMode);
        }

        public void setInputSize(Integer inputSize) {
            this.inputSize.set(ConvertUtils.sp2px(inputSize));
        }

        public void setMaxLines(int maxLines) {
            this.maxLines.set(maxLines);
        }

        public void setConfirmVisible(boolean confirmVisible) {
            this.confirmVisible.set(confirmVisible);
        }

        public void setCancelVisible(boolean cancelVisible) {
            this.cancelVisible.set(cancelVisible);
        }

        public void setMaxLength(int maxLength) {
            this.maxLength.set(maxLength);
        }

        public void setMessage(CharSequence message) {
            this.message.set(message);
        }

        public void setMessageColor(Integer messageColor) {
            this.messageColor.set(Utils.getColor3(messageColor));
        }

        public void setMessageGravity(int messageGravity) {
            this.messageGravity = messageGravity;
        }

        public void setMessageSize(Integer messageSize) {
            this.messageSize.set(ConvertUtils.sp2px(messageSize));
        }

        public void setConfirmText(String confirmText) {
            this.confirmText.set(confirmText);
        }

        public void setConfirmColor(Integer confirmColor) {
            this.confirmColor.set(Utils.getColor3(confirmColor));
        }

        public void setConfirmSize(Integer confirmSize) {
            this.confirmSize.set(ConvertUtils.sp2px(confirmSize));
        }
    }
}

/*
 * Static helpers that build and show dialogs. Most use builders from MaterialDialogUtils (list,
 * two-button confirm and single-button); the gender picker uses an AndroidX AlertDialog. In most
 * helpers a button handler dismisses the dialog first and then calls one of the listener
 * interfaces declared at the end of the class, passing a fixed which code of 1 for positive or 0
 * for negative. Nothing is stored between calls, and each call builds and shows a new dialog on
 * the given Context.
 */
package me.goldze.mvvmhabit.utils.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.Utils;

public  class DialogUtils {

    public static void showListDialog(Context context, String title, String[] options, MaterialDialog.ListCallback listCallback) {
        // The caller's ListCallback is attached as given, so closing the dialog after a pick is
        // left to that callback and the builder.
        MaterialDialogUtils.buildListDialog(context, title, options)
                .itemsCallback(listCallback)
                .show();
    }

    public static void showBindingListDialog(Context context, String title, String[] options, BindingCommand command) {
        MaterialDialogUtils.buildListDialog(context, title, options)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // With a null command the tap does nothing here; otherwise the dialog is
                        // dismissed and the tapped item's position is passed to command.
                        if (command != null) {
                            dialog.dismiss();
                            command.execute(position);
                        }
                    }
                })
                .show();
    }


    /**
     * Works like showConfirmDialog and also forwards every dismissal to listener.onDismiss.
     * Because the button handlers call dismiss, a button press reaches both its button callback
     * and onDismiss. The listener is used without a null check, so it must be non-null.
     */
    public static void showConfirmDialogWithDismiss(Context context, String title, String content,
                                                    String positiveContent, String negativeContent,
                                                    DialogInterfaceClickDismissListener listener) {

        // An empty label falls back to the cancel or confirm string resource.
        String negative = TextUtils.isEmpty(negativeContent) ? context.getString(R.string.cancel) : negativeContent;
        String positive = TextUtils.isEmpty(positiveContent) ? context.getString(R.string.confirm) : positiveContent;
        MaterialDialogUtils.buildConfirmDialog(context, title, content)
                .positiveText(positive)
                .positiveColor(Utils.getColor3(R.color.color_main))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialogInterface, @NonNull DialogAction which) {
                        dialogInterface.dismiss();
                        // which is a fixed 1 here and 0 for the negative button, not
                        // DialogInterface.BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2), so
                        // implementers must compare against 1 and 0.
                        listener.onPositiveClick(dialogInterface, 1);
                    }
                })
                .negativeText(negative)
                .negativeColor(Utils.getColor3(R.color.color_main))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialogInterface, @NonNull DialogAction which) {
                        dialogInterface.dismiss();
                        listener.onNegativeClick(dialogInterface, 0);
                    }
                })
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Runs on every dismissal, whether from a button handler or from any other
                        // close the built dialog allows.
                        listener.onDismiss(dialog);
                    }
                })
                .show();
    }

    /**
     * 双按钮提示框
     *
     * @param context         ：上下文
     * @param title           ：标题
     * @param content         ：提示内容
     * @param positiveContent ：确定按钮文字
     * @param negativeContent ：取消按钮文字
     * @param listener        ：按钮点击事件
     */
    public static void showConfirmDialog(Context context, String title, String content, String positiveContent, String negativeContent, DialogInterfaceClickListener listener) {
        // Same fallback to the cancel and confirm string resources when a label is empty.
        String negative = TextUtils.isEmpty(negativeContent) ? context.getString(R.string.cancel) : negativeContent;
        String positive = TextUtils.isEmpty(positiveContent) ? context.getString(R.string.confirm) : positiveContent;

        // No dismiss listener is set, so a close without a button press is not reported to the
        // listener.
        MaterialDialogUtils.buildConfirmDialog(context, title, content)
                .positiveText(positive)
                .positiveColor(Utils.getColor3(R.color.color_main))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialogInterface, @NonNull DialogAction which) {
                        dialogInterface.dismiss();
                        listener.onPositiveClick(dialogInterface, 1);
                    }
                })
                .negativeText(negative)
                .negativeColor(Utils.getColor3(R.color.color_main))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialogInterface, @NonNull DialogAction which) {
                        dialogInterface.dismiss();
                        listener.onNegativeClick(dialogInterface, 0);
                    }
                })
                .show();
    }

    /**
     * 双按钮提示框
     *
     * @param context  ：上下文
     * @param title    ：标题
     * @param content  ：提示内容
     * @param listener ：按钮点击事件
     */
    public static void showTwoButtonDialog(Context context, String title, String content, DialogInterfaceClickListener listener) {
        // Button texts and colors are not set here, so whatever buildConfirmDialog supplies is
        // used; the listener must be non-null.
        MaterialDialogUtils.buildConfirmDialog(context, title, content)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialogInterface, @NonNull DialogAction which) {
                        dialogInterface.dismiss();
                        listener.onPositiveClick(dialogInterface, 1);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialogInterface, @NonNull DialogAction which) {
                        dialogInterface.dismiss();
                        listener.onNegativeClick(dialogInterface, 0);
                    }
                })
                .show();
    }

    /**
     * 保存草稿弹框
     *
     * @param context  ：上下文
     * @param title    ：标题
     * @param content  ：提示内容
     * @param listener ：按钮点击事件
     */
    public static void showSaveDraftDialog(Context context, String title, String content, DialogInterfaceClickListener listener) {
        // Three buttons: positive calls onPositiveClick(1), negative calls onNegativeClick(0), and
        // neutral only closes the dialog without telling the listener.
        MaterialDialogUtils.buildConfirmDialog(context, title, content)
                .positiveText("保存草稿")
                .positiveColor(Utils.getColor3(R.color.color_main))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialogInterface, @NonNull DialogAction which) {
                        dialogInterface.dismiss();
                        listener.onPositiveClick(dialogInterface, 1);
                    }
                })
                .negativeText("直接退出")
                .negativeColor(Utils.getColor3(R.color.color_main))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialogInterface, @NonNull DialogAction which) {
                        dialogInterface.dismiss();
                        listener.onNegativeClick(dialogInterface, 0);
                    }
                })
                .neutralText(R.string.cancel)
                .neutralColor(Utils.getColor3(R.color.color_main))
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 单一按钮提示框
     *
     * @param context  ：上下文
     * @param title    ：标题
     * @param content  ：提示内容
     * @param listener ：按钮点击事件
     */
    public static void showSingleButtonDialog(Context context, String title, String content, DialogInterfaceClickListener listener) {
        // cancelable(false) stops a back press or outside tap from closing it. Unlike the other
        // helpers, the positive handler here does not call dismiss itself, and the listener may be
        // null.
        MaterialDialogUtils.buildSingleButtonDialog(context, title, content)
                .cancelable(false)
                .positiveColor(Utils.getColor3(R.color.color_main))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialogInterface, @NonNull DialogAction which) {
                        if (listener != null) {
                            listener.onPositiveClick(dialogInterface, 1);
                        }
                    }
                })
                .show();
    }

    /**
     * Seven parameterless callbacks with no default methods, so an implementer must supply all
     * seven.
     */
    public interface MyShareClick {
        void onShareAction1();
        void onShareAction2();
        void onShareAction3();
        void onShareAction4();
        void onShareAction5();
        void onShareAction6();
        void onShareAction7();
    }

    /**
     * 联系客服弹框
     *
     * @param activity ：上下文
     * @param title    ：标题
     * @param content  ：提示内容
     * @param listener ：按钮点击事件
     */
    public static void showContactServiceDialog(Activity activity, String title, String content, DialogInterfaceClickListener listener) {
        // The Activity is passed as the Context. Only the positive label is overridden, so the
        // negative text comes from buildConfirmDialog.
        MaterialDialogUtils.buildConfirmDialog(activity, title, content)
                .positiveText("联系客服")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialogInterface, @NonNull DialogAction which) {
                        dialogInterface.dismiss();
                        listener.onPositiveClick(dialogInterface, 1);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialogInterface, @NonNull DialogAction which) {
                        dialogInterface.dismiss();
                        listener.onNegativeClick(dialogInterface, 0);
                    }
                })
                .show();

    }

    /**
     * 选择性别弹框
     */
    public static void showSexPicker(Context context,boolean isMale, DialogInterfaceSelectSexListener listener) {
        final String[] items = {"男", "女"};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Index 0 is "男" and 1 is "女", so isMale picks which item starts checked.
        builder.setSingleChoiceItems(items, isMale?0:1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Any tap, including one on the item already checked, reports the chosen text and
                // closes the dialog; there is no confirm button.
                listener.onSexSelected(which==0?"男":"女");
                dialog.dismiss();
            }
        });

        builder.show();
    }


    /**
     * In this class's helpers, which is 1 for the positive button and 0 for the negative one.
     */
    public interface DialogInterfaceClickListener {
        void onPositiveClick(DialogInterface dialog, int which);
        void onNegativeClick(DialogInterface dialog, int which);
    }

    /**
     * Adds onDismiss for showConfirmDialogWithDismiss, which calls it on every dismissal,
     * including those that follow a button click.
     */
    public interface DialogInterfaceClickDismissListener extends DialogInterfaceClickListener {
        void onDismiss(DialogInterface dialog);
    }

    public interface DialogInterfaceSelectSexListener {
        /**
         * Receives the chosen item's text, "男" or "女", rather than an index.
         */
        void onSexSelected(String sex);
    }
}

// Stand-in for material-dialogs' com.afollestad.materialdialogs.MaterialDialog (the published 0.9.6.0
// needs the old support library): a plain android Dialog with title, content, list items, progress
// bar and up to three buttons, set up through its Builder.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.Locale;

public class MaterialDialog extends Dialog {

    /** Tap on one of the buttons. */
    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    /** Tap on one of the list items. */
    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    private final Builder builder;
    private final LinearLayout rootView;
    private final TextView contentView;
    private ProgressBar progressBar;
    private TextView progressLabel;
    private int maxProgress;
    private int progress;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        Context context = builder.context;
        maxProgress = builder.progressMax;

        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(24);
        rootView.setPadding(pad, pad, pad, dp(8));
        rootView.setBackgroundColor(builder.backgroundColorRes != 0
                ? ContextCompat.getColor(context, builder.backgroundColorRes) : Color.WHITE);

        if (builder.title != null) {
            TextView title = text(builder.title, 18, Color.BLACK);
            title.setPadding(0, 0, 0, dp(12));
            rootView.addView(title);
        }
        contentView = text(builder.content, 15, Color.DKGRAY);
        contentView.setPadding(0, 0, 0, dp(12));
        contentView.setVisibility(builder.content != null ? View.VISIBLE : View.GONE);
        rootView.addView(contentView);
        if (builder.progress) {
            addProgress(context);
        }
        if (builder.items != null) {
            addItems(context);
        }
        addButtons(context);

        setContentView(rootView);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        setCancelable(builder.cancelable);
        if (builder.keyListener != null) {
            setOnKeyListener(builder.keyListener);
        }
        if (builder.dismissListener != null) {
            setOnDismissListener(builder.dismissListener);
        }
    }

    private void addProgress(Context context) {
        boolean horizontal = !builder.progressIndeterminate || builder.progressHorizontal;
        progressBar = horizontal
                ? new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
                : new ProgressBar(context);
        progressBar.setIndeterminate(builder.progressIndeterminate);
        progressBar.setMax(Math.max(maxProgress, 1));
        rootView.addView(progressBar, new LinearLayout.LayoutParams(
                horizontal ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (!builder.progressIndeterminate) {
            progressLabel = text("", 13, Color.GRAY);
            progressLabel.setGravity(Gravity.END);
            rootView.addView(progressLabel, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            updateProgressLabel();
        }
    }

    private void addItems(Context context) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < builder.items.length; i++) {
            final int position = i;
            final CharSequence item = builder.items[i];
            TextView itemView = text(item, 16, Color.BLACK);
            itemView.setPadding(0, dp(12), 0, dp(12));
            // A tap only calls the list callback and the dialog stays open; material-dialogs by
            // default also dismisses the dialog when a list item is tapped.
            itemView.setOnClickListener(v -> {
                if (builder.listCallback != null) {
                    builder.listCallback.onSelection(this, v, position, item);
                }
            });
            list.addView(itemView);
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(list);
        rootView.addView(scrollView);
    }

    private void addButtons(Context context) {
        if (builder.positiveText == null && builder.negativeText == null && builder.neutralText == null) {
            return;
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addButton(buttons, builder.neutralText, builder.neutralColor, DialogAction.NEUTRAL, builder.onNeutral);
        View space = new View(context);
        buttons.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        addButton(buttons, builder.negativeText, builder.negativeColor, DialogAction.NEGATIVE, builder.onNegative);
        addButton(buttons, builder.positiveText, builder.positiveColor, DialogAction.POSITIVE, builder.onPositive);
        rootView.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** A button runs its callback; a button without callback closes the dialog. */
    private void addButton(LinearLayout parent, CharSequence label, int color, final DialogAction action,
                           final SingleButtonCallback callback) {
        if (label == null) {
            return;
        }
        TextView button = text(label, 15, color != 0 ? color : Color.BLACK);
        button.setPadding(dp(12), dp(12), dp(12), dp(12));
        // When a callback is set, the dialog stays open unless the callback dismisses it; in
        // material-dialogs, autoDismiss is on by default and closes the dialog after the callback.
        button.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick(this, action);
            } else {
                dismiss();
            }
        });
        parent.addView(button);
    }

    private TextView text(CharSequence s, int sp, int color) {
        TextView tv = new TextView(builder.context);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        return tv;
    }

    private int dp(int dp) {
        return (int) (dp * builder.context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private void updateProgressLabel() {
        if (progressLabel == null) {
            return;
        }
        if (builder.progressShowMinMax) {
            progressLabel.setText(String.format(Locale.getDefault(), builder.progressNumberFormat, progress, maxProgress));
        } else {
            int percent = maxProgress > 0 ? (int) (progress * 100L / maxProgress) : 0;
            progressLabel.setText(percent + "%");
        }
    }

    public final Builder getBuilder() {
        return builder;
    }

    /** The dialog's content view. */
    public final View getView() {
        return rootView;
    }

    /** Shows this text as the dialog's content. */
    public final void setContent(CharSequence content) {
        contentView.setText(content);
        contentView.setVisibility(View.VISIBLE);
    }

    /**
     * With no progress bar the new max is only stored; material-dialogs throws
     * IllegalStateException when setMaxProgress is called on a dialog not built with a determinate
     * progress bar.
     */
    public final void setMaxProgress(int max) {
        maxProgress = max;
        if (progressBar != null) {
            progressBar.setMax(Math.max(max, 1));
        }
        updateProgressLabel();
    }

    public final void setProgress(int progress) {
        this.progress = progress;
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
        updateProgressLabel();
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected CharSequence[] items;
        protected ListCallback listCallback;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected CharSequence neutralText;
        protected int positiveColor;
        protected int negativeColor;
        protected int neutralColor;
        protected SingleButtonCallback onPositive;
        protected SingleButtonCallback onNegative;
        protected SingleButtonCallback onNeutral;
        protected boolean cancelable = true;
        protected boolean canceledOnTouchOutside = true;
        protected int backgroundColorRes;
        protected boolean progress;
        protected boolean progressIndeterminate;
        protected boolean progressHorizontal;
        protected boolean progressShowMinMax;
        protected int progressMax;
        protected String progressNumberFormat = "%1d/%2d";
        protected DialogInterface.OnKeyListener keyListener;
        protected DialogInterface.OnDismissListener dismissListener;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder items(CharSequence... items) {
            this.items = items;
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            this.listCallback = callback;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder neutralText(int textRes) {
            this.neutralText = context.getText(textRes);
            return this;
        }

        /** Colour value (not resource) of the positive button's text. */
        public Builder positiveColor(int color) {
            this.positiveColor = color;
            return this;
        }

        public Builder negativeColor(int color) {
            this.negativeColor = color;
            return this;
        }

        public Builder neutralColor(int color) {
            this.neutralColor = color;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder onNeutral(SingleButtonCallback callback) {
            this.onNeutral = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder backgroundColorRes(int colorRes) {
            this.backgroundColorRes = colorRes;
            return this;
        }

        /** A progress bar; indeterminate spins, else it fills up to max. */
        public Builder progress(boolean indeterminate, int max) {
            return progress(indeterminate, max, false);
        }

        /** As progress(indeterminate, max); showMinMax shows "progress/max" instead of a percent. */
        public Builder progress(boolean indeterminate, int max, boolean showMinMax) {
            this.progress = true;
            this.progressIndeterminate = indeterminate;
            this.progressMax = max;
            this.progressShowMinMax = showMinMax;
            return this;
        }

        /** true: an indeterminate bar is drawn as a horizontal bar instead of a circle. */
        public Builder progressIndeterminateStyle(boolean horizontal) {
            this.progressHorizontal = horizontal;
            return this;
        }

        /** Format of the "progress/max" label, given progress and max. */
        public Builder progressNumberFormat(String format) {
            this.progressNumberFormat = format;
            return this;
        }

        public Builder keyListener(DialogInterface.OnKeyListener listener) {
            this.keyListener = listener;
            return this;
        }

        public Builder dismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}

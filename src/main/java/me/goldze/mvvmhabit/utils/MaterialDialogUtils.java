/*
 * Factory methods that return MaterialDialog.Builder instances preset with a title, content,
 * buttons or items. Nothing is shown here, so the caller can still chain listeners and options,
 * and must call show() or build() itself. Button texts come from the confirm and cancel string
 * resources of the given context, so they follow that context's locale.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

import me.goldze.mvvmhabit.R;

/**
 * Preset MaterialDialog builders; callers add their own buttons and callbacks, then show.
 */
public final class MaterialDialogUtils {

    private MaterialDialogUtils() {
    }

    /**
     * Indeterminate progress under the message as title, not cancelled by touching outside.
     */
    public static MaterialDialog.Builder createLoadingDialog(Context context, String message) {
        // progress(true, 0) selects the indeterminate spinner; the max of 0 applies only to
        // determinate bars.
        return new MaterialDialog.Builder(context)
                .title(message)
                .progress(true, 0)
                .canceledOnTouchOutside(false);
    }

    /**
     * Title, message and a confirm and a cancel button.
     */
    public static MaterialDialog.Builder buildConfirmDialog(Context context, String title, String content) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText(context.getString(R.string.confirm))
                .negativeText(context.getString(R.string.cancel));
    }

    /**
     * Title, message and a confirm button only.
     */
    public static MaterialDialog.Builder buildSingleButtonDialog(Context context, String title, String content) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText(context.getString(R.string.confirm));
    }

    /**
     * Title and a list of options.
     */
    public static MaterialDialog.Builder buildListDialog(Context context, String title, String[] options) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .items(options);
    }
}

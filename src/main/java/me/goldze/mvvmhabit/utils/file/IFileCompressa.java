/*
 * Callback set for one media compression; AbsFileCompressa supplies empty bodies for all of them.
 * onProgress carries a progress value together with a time value.
 */
package me.goldze.mvvmhabit.utils.file;

import java.io.File;

/**
 * Progress of one media compression (see Utils.compressMedia). onMimeType comes first; then
 * onStart/onProgress for videos, and one of onSuccess, onError or onCancel at the end.
 */
public interface IFileCompressa {
    void onMimeType(String mimeType);

    void onStart();

    void onProgress(int progress, long progressTime);

    void onSuccess(File file);

    void onError(String message);

    void onCancel();
}

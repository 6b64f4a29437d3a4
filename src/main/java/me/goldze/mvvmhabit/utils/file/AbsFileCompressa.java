/*
 * Implements every IFileCompressa callback as a no-op, so a listener subclass overrides only the
 * events it needs and ignores the rest.
 */
package me.goldze.mvvmhabit.utils.file;

import java.io.File;

/**
 * Empty callbacks, so a caller overrides only the ones it needs.
 */
public abstract class AbsFileCompressa implements IFileCompressa {
    @Override
    public void onMimeType(String mimeType) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int progress, long progressTime) {
    }

    @Override
    public void onSuccess(File file) {
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onCancel() {
    }
}

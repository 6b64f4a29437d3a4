// Stand-in for RxFFmpeg's io.microshow.rxffmpeg.RxFFmpegSubscriber (not on Maven Central): receives
// the progress and the end (finished, cancelled or failed) of a command run by RxFFmpegInvoke.
package io.microshow.rxffmpeg;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegProgress> {

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public void onNext(RxFFmpegProgress progress) {
        onProgress(progress.progress, progress.progressTime);
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable t) {
        if (t instanceof RxFFmpegInvoke.CancelledException) {
            onCancel();
        } else {
            onError(t.getMessage());
        }
    }
}

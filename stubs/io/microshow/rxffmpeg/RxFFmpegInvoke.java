// Stand-in for RxFFmpeg's io.microshow.rxffmpeg.RxFFmpegInvoke (not on Maven Central), the FFmpeg
// engine. Plain stand-in: there is no encoder here, so a command's input file (after "-i") is copied
// unchanged to its output file (the last argument), with progress reports; exit() cancels it.
package io.microshow.rxffmpeg;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxFFmpegInvoke {

    /** Ends a command stopped by exit(). */
    static class CancelledException extends Exception {
        CancelledException() {
            super("cancelled");
        }
    }

    private static final String TAG = "RxFFmpegInvoke";
    private static volatile RxFFmpegInvoke instance;
    private volatile boolean debug;
    private volatile boolean exit;

    public static RxFFmpegInvoke getInstance() {
        if (instance == null) {
            synchronized (RxFFmpegInvoke.class) {
                if (instance == null) {
                    instance = new RxFFmpegInvoke();
                }
            }
        }
        return instance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Runs the command on an io thread; reports come on the main thread. */
    public Flowable<RxFFmpegProgress> runCommandRxJava(final String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            exit = false;
            if (debug) {
                Log.d(TAG, "run " + android.text.TextUtils.join(" ", command));
            }
            String input = null;
            for (int i = 0; i < command.length - 1; i++) {
                if ("-i".equals(command[i])) {
                    input = command[i + 1];
                }
            }
            if (input == null || command.length < 2) {
                emitter.tryOnError(new IOException("no input or output in command"));
                return;
            }
            File src = new File(input);
            File dest = new File(command[command.length - 1]);
            long start = System.currentTimeMillis();
            long total = Math.max(src.length(), 1);
            long done = 0;
            byte[] buffer = new byte[64 * 1024];
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (exit) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    emitter.onNext(new RxFFmpegProgress((int) (done * 100 / total), System.currentTimeMillis() - start));
                }
            } catch (IOException e) {
                emitter.tryOnError(e);
                return;
            }
            if (exit) {
                dest.delete();
                emitter.tryOnError(new CancelledException());
                return;
            }
            emitter.onComplete();
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Stops the running command; its subscriber gets onCancel. */
    public void exit() {
        exit = true;
    }
}

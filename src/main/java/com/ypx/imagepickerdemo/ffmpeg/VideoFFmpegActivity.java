/*
 * Lets the user pick a time range from a picked video and cuts that range out with FFmpeg. Another
 * activity opens it through start2 with an ImageItem, which initParam reads back; initComponents
 * then builds a looping preview player and wires the range bar, whose callbacks move startTime and
 * endTime and seek the preview. Tapping cut runs an FFmpeg stream copy of that range through
 * RxFFmpeg, and a weakly held subscriber reports progress and the result back. On success the item
 * is pointed at the new file and handed back through ImagePicker before the activity finishes.
 */
package com.ypx.imagepickerdemo.ffmpeg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ClickUtils;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepickerdemo.R;
import com.ypx.imagepickerdemo.databinding.ActivityVideoFfmpegBinding;
import com.ypx.imagepickerdemo.widght.CustVideoView;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Random;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.IntentConfig;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.TimeUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.UriUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.utils.compression.Luban;
import me.goldze.mvvmhabit.utils.time.ITimeListenerAdapter;
import me.goldze.mvvmhabit.utils.time.MtimeUtils;
import me.goldze.mvvmhabit.widget.videoview.CustomVideoView;

public class VideoFFmpegActivity extends BaseActivity<ActivityVideoFfmpegBinding, BaseViewModel> {
    public MyRxFFmpegSubscriber subscriber;
    /**
     * startTime is the range start in ms, while endTime is used as the range length: both the
     * preview loop and the -t argument treat it as a duration.
     */
    public long startTime = 0L;
    public long endTime = 15000L;
    public MaterialDialog progressDialog;
    /**
     * outputDir and outputPath are set in initPlayer, and inputPath is set in setupListeners, so
     * they stay empty until initComponents runs.
     */
    public String outputDir = "";
    public String outputPath = "";
    public String inputPath = "";
    public ImageItem imageItem;
    public CustomVideoView videoView;

    public static void start2(Activity context, ImageItem item) {
        //直接跳转到该Activity
        Intent intent = new Intent(context, VideoFFmpegActivity.class);
        // The item is sent as a Parcelable under IntentConfig.objectData, the same key initParam
        // reads it back from; the caller gets request code 200.
        intent.putExtra(IntentConfig.objectData, (Parcelable) item);
        context.startActivityForResult(intent, 200);
    }

    @Override
    public void initParam() {
        super.initParam();
        imageItem = getIntent().getParcelableExtra(IntentConfig.objectData);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initComponents() {
        super.initComponents();
        //剪辑初始化配置
        initPlayer();
        //监听范围变化
        setupListeners();

    }

    public final void onCropFinished(String err, boolean success) {
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        ToastUtils.showShort(err);
        if (success) {
            // The item now points at the cut file. The thumbnail is loaded next, and the picker is
            // closed only inside that callback, so the result carries both URIs.
            imageItem.setUriPath(UriUtils.pathToUriString(outputPath));
            KLog.d("....  视频编辑成功  " + outputPath);
            Utils.loadBitmapIntoCommand(outputPath, mActivity, new BindingCommand<>(
                    new BindingConsumer<String>() {
                        @Override
                        public void call(String url) {
                            imageItem.setVideoImageUri(url);
                            ImagePicker.closePickerWithCallback(imageItem);
                            finish();
                        }
                    }
            ));
        }
    }

    @Override
    public ViewModelInitializer<BaseViewModel> getViewModelInitializer() {
        return null;
    }

    /**
     * Splits milliseconds into hours, minutes and seconds without zero padding. For example, 75500
     * becomes 0:1:15, because the leftover 500 ms and any whole days are dropped.
     */
    public final String formatTime(long l) {
        return l % 86400000L / 3600000L
                + ":" + l % 3600000L / 60000L
                + ":" + l % 60000L / 1000L;
    }

    /**
     * 初始化播放器
     */
    public final void initPlayer() {
        outputDir = Luban.getOutputDir(mActivity).getAbsolutePath() + File.separator;
        // The file name joins the current millis and a random int, so two runs are unlikely to
        // write to the same file.
        outputPath = outputDir + System.currentTimeMillis() + new Random().nextInt() + ".mp4";
        videoView = new CustomVideoView(getApplicationContext());
        binding.layoutFrame.addView(videoView, -1, -1);
        // The prepared listener is set before any path is given, so the preview starts playing as
        // soon as the video is ready.
        videoView.setOnPreparedListener(mp -> mp.start());
        MtimeUtils.startTimerBound(0L, 1000L, -1, new ITimeListenerAdapter() {
            @Override
            public void onTick(long millisUntilFinished, Object tag) {
                super.onTick(millisUntilFinished, tag);
                // This loops the preview over the chosen range. With start 2000 and length 5000,
                // playback past 7000 ms jumps back to 2000.
                if (videoView != null && videoView.isPlaying() && videoView.getCurrentPosition() > (endTime + startTime)) {
                    videoView.seekTo((int) startTime);
                }
            }
        }, mActivity);

    }

    /**
     * 监听剪辑范围回调
     */
    public final void setupListeners() {
        binding.videoViewCust.setOnVideoCropViewBarListener(new CustVideoView.OnVideoCropViewBarListener() {
            @Override
            public void onError(String errorMsg) {

            }

            @Override
            public void onRangeChange(long startTime, long endTime) {
                // The parameters hide the fields of the same name, so the fields are qualified to
                // store them; the label then shows the range length.
                VideoFFmpegActivity.this.startTime = startTime;
                VideoFFmpegActivity.this.endTime = endTime;
                binding.tvTime.setText(Utils.getFormattedString(R.string.picker_video_cut_time, TimeUtil.formatMinutesSeconds((int) endTime)));
                if (videoView != null) {
                    videoView.seekTo((int) startTime);
                }
            }

            @Override
            public void onTouchChange(long time) {
                // A drag on the bar moves only the start, and the length stays the same.
                startTime = time;
                if (videoView != null) {
                    videoView.seekTo((int) startTime);
                }
            }

            @Override
            public void onTouchDown() {
                if (videoView != null) {
                    videoView.pause();
                }
            }

            @Override
            public void onTouchUp() {
                if (videoView != null) {
                    videoView.start();
                }
            }
        });
        // Debouncing stops a fast double tap on cut from starting two FFmpeg runs over the same
        // output path.
        ClickUtils.applySingleDebouncing(new View[]{binding.ivClose, binding.ivCut}, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == binding.ivClose.getId()) {
                    VideoFFmpegActivity.this.finish();
                } else if (view.getId() == binding.ivCut.getId()) {
                    cutVideo();
                }
            }
        });
        inputPath = UriUtils.uriToPath(imageItem.getUri());
        binding.videoViewCust.setVideoPath(inputPath);
        videoView.setVideoPath(inputPath);
    }


    /**
     * 视频剪辑
     */
    @SuppressLint("AutoDispose")
    public final void cutVideo() {
        KLog.d("...   " + (endTime - startTime));
        // The limit is 600000 ms, which is 10 minutes; endTime holds the length of the cut.
        if (endTime > 600000L) {
            ToastUtils.showShort("视频最大剪辑10分钟...");
            return;
        }
        showProgressDialog();
        // This string is built only for the log; the commands array below is what runs. -y
        // overwrites the output, -ss before -i seeks the input, and -codec copy copies the streams
        // without re-encoding.
        String cmd = "ffmpeg -y -ss " + formatTime(startTime) + " -t " + formatTime(endTime) + " -i " + inputPath + " -codec copy " + outputPath;
        // Each argument is passed on its own, so inputPath and outputPath may contain spaces.
        String[] commands = new String[]{"ffmpeg", "-y", "-ss", formatTime(startTime), "-t", formatTime(endTime),
                "-i", inputPath, "-codec", "copy", outputPath};
        KLog.d("......   ffmpeg 命令 " + cmd);
        // The subscriber is kept in a field and holds the activity only weakly, so a running job
        // does not keep a closed activity alive.
        subscriber = new MyRxFFmpegSubscriber(this);
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands).subscribeWith(subscriber);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (videoView != null) {
            videoView.suspend();
            videoView.setOnCompletionListener(null);
            videoView.setOnErrorListener(null);
            videoView.setOnPreparedListener(null);
            videoView.setOnInfoListener(null);
            // Nulling the view makes the tick callback and the range callbacks stop touching it
            // after destruction.
            videoView = null;
        }
        // This runs before super.onDestroy so the binding and its frame are still available here.
        binding.layoutFrame.removeAllViews();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (videoView != null) {
            // Playback is stopped fully when the activity is hidden, whereas onPause only pauses
            // it.
            videoView.stopPlayback();
        }
    }

    /**
     * Each callback first reads the weak reference and does nothing if the activity is already
     * gone. Cancel and error report a failure, finish reports success, and progress updates the
     * dialog.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
        public final WeakReference<VideoFFmpegActivity> activityRef;

        public MyRxFFmpegSubscriber(VideoFFmpegActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onCancel() {
            VideoFFmpegActivity activity = activityRef.get();
            if (activity != null) {
                activity.onCropFinished("已取消", false);
            }
        }

        @Override
        public void onError(String message) {
            VideoFFmpegActivity activity = activityRef.get();
            if (activity != null) {
                activity.onCropFinished("出错了 onError：" + message, false);
            }
        }

        @Override
        public void onFinish() {
            VideoFFmpegActivity activity = activityRef.get();
            if (activity != null) {
                activity.onCropFinished("处理成功", true);
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            VideoFFmpegActivity activity = activityRef.get();
            if (activity != null) {
                activity.updateProgressDialog(progress, progressTime);
            }
        }
    }

    /**
     * progressTime is not used; only the percent reaches the dialog.
     */
    public final void updateProgressDialog(int progress, long progressTime) {
        if (progressDialog != null) {
            progressDialog.setProgress(progress);
        }
    }

    public final void showProgressDialog() {
        // The dialog is built on the first cut only and is shown again on later cuts.
        if (progressDialog == null) {
            progressDialog = new MaterialDialog.Builder(mActivity)
                    .title("视频压缩、剪辑中~")
                    .progress(false, 100, true)
                    .progressNumberFormat("%1d/%2d")
                    .canceledOnTouchOutside(false)
                    .backgroundColorRes(me.goldze.mvvmhabit.R.color.white)
                    .positiveText("取消")
                    .onPositive((materialDialog, dialogAction) -> {
                        // Cancel asks RxFFmpeg to stop the running command and then closes the
                        // dialog itself.
                        RxFFmpegInvoke.getInstance().exit();
                        materialDialog.dismiss();
                    })
                    .keyListener((dialog, keyCode, event) -> {
                        event.getAction();
                        // Returning true consumes every key, so Back cannot dismiss the dialog
                        // while the cut runs; the cancel button is the only way out.
                        return true;
                    })
                    .build();
        }
        progressDialog.show();
    }
}

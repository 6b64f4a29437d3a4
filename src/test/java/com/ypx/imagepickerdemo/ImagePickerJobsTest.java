/*
 * Robolectric tests, with native graphics, that drive the picker demo's screens end to end:
 * picking from the media store, circle cropping, adding a sticker and trimming video. setUp clears
 * FakeMediaStore and registers it as the MediaStore provider. It also keeps AppManager's activity
 * stack through lifecycle callbacks, grants storage permissions, resets Glide and starts a host
 * activity. Each test opens a screen from that host and follows started activities with next, then
 * taps views that cell or firstRow lay out. Results arrive through a Result listener or a toast,
 * which waitFor polls. Video tests write a real mp4 with mp4parser or register frames and metadata
 * with ShadowMediaMetadataRetriever.
 */
package com.ypx.imagepickerdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ypx.imagepicker.MultiImagePickerActivity;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepickerdemo.crop.XmCustomCropActivity;
import com.ypx.imagepickerdemo.entity.PickerCropEnum;
import com.ypx.imagepickerdemo.ffmpeg.VideoFFmpegActivity;
import com.ypx.imagepickerdemo.sticker.pop.StickerPop;
import com.ypx.imagepickerdemo.style.custom.XmCustomPickerItem;
import com.ypx.imagepickerdemo.style.custom.activity.XmCustomEditActivity;
import com.ypx.imagepickerdemo.widght.CustVideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mp4parser.Container;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.TextTrackImpl;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.IntentConfig;
import me.goldze.mvvmhabit.utils.permissionx.PermissionXUtils;

/** The picker jobs as the app drives them: pick, crop, sticker edit, video trim. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePickerJobsTest {

    /**
     * Records whichever listener callback the picker makes; items stays null until a success,
     * which is what the tests poll for.
     */
    static final class Result implements OnImagePickCompleteListener2 {
        ArrayList<ImageItem> items;
        PickerError error;

        @Override
        public void onImagePickComplete(ArrayList<ImageItem> items) {
            this.items = items;
        }

        @Override
        public void onPickFailed(PickerError error) {
            this.error = error;
        }
    }

    private FragmentActivity host;

    @Before
    public void setUp() {
        // Rows from an earlier test are cleared before the provider is registered again.
        FakeMediaStore.IMAGES.clear();
        FakeMediaStore.VIDEOS.clear();
        // Registers FakeMediaStore under the MediaStore authority, so the picker's media queries
        // read its rows.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        // as the app's initializer does: AppManager then knows the open activities
        me.goldze.mvvmhabit.result.ResultHelper.init(app);
        // as the app's activity callbacks do: AppManager keeps the stack of open activities
        AppManager.getAppManager().getActivityStack().clear();
        // The stack is emptied first, then kept in step by adding each activity on create and
        // removing it on destroy; the other lifecycle events are ignored.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                AppManager.getAppManager().addActivityToStack(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivityFromStack(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        // Storage permissions are granted up front, so the picker does not stop to request them.
        shadowOf(app).grantPermissions(PermissionXUtils.getStoragePermissions().toArray(new String[0]));
        // Glide keeps one instance a JVM: each test's app gets its own, as each start of the app does
        com.bumptech.glide.Glide.tearDown();
        // The host starts after the callbacks are registered, so it is already on AppManager's
        // stack.
        host = Robolectric.setupActivity(FragmentActivity.class);
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms each round (about 5
     * seconds), so work posted back from background threads gets run.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle before the check runs anything posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Writes a solid-colour PNG of the given size into the cache dir; PNG is lossless, so the
     * quality of 100 has no effect.
     */
    static File png(String name, int width, int height, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Reads the file at the item's URI path, so it only works for file URIs.
     */
    static Bitmap decode(ImageItem item) throws Exception {
        try (java.io.InputStream in = new java.io.FileInputStream(item.getUri().getPath())) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Takes the next intent that from started, which also removes it from the recorded queue,
     * checks its target class, then creates, starts and resumes that activity with the same
     * intent.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Measures and lays out the grid at an exact 1080x1920, so the RecyclerView binds its visible
     * children before one is picked by child index.
     */
    static View cell(Activity picker, int index) {
        RecyclerView grid = findGrid(picker.getWindow().getDecorView());
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid.getChildAt(index);
    }

    /**
     * Depth-first search of the view tree that returns the first RecyclerView found, or null when
     * there is none.
     */
    static RecyclerView findGrid(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pickerListsTheDeviceImagesNewestFirstAndHandsTheTappedOneBack() throws Exception {
        File older = png("older.png", 40, 40, Color.RED);
        File newer = png("newer.png", 40, 40, Color.BLUE);
        // The newer image is given the higher value, 200, so a newest-first list puts it first.
        FakeMediaStore.addImage(older.getPath(), "image/png", 40, 40, 100);
        Uri newest = FakeMediaStore.addImage(newer.getPath(), "image/png", 40, 40, 200);
        Result result = new Result();
        // One pick and no crop, so a single tap should hand the image straight back.
        new PickerDialog().setMaxCount(1).setCropEnum(PickerCropEnum.NONE).setListener(result)
                .show2(host.getSupportFragmentManager());
        // Idling lets the dialog start the picker activity, so next can find its intent.
        shadowOf(Looper.getMainLooper()).idle();
        MultiImagePickerActivity picker = next(host, MultiImagePickerActivity.class);

        // a cell the picker disables hides its number and check box, wherever it sits
        XmCustomPickerItem disabled = new XmCustomPickerItem(picker);
        // A fresh item, not one from the grid, checks that a disabled cell hides its check box
        // wherever it sits.
        disabled.disableItem(new ImageItem(), 2);
        assertEquals(View.GONE, disabled.getCheckBoxView().getVisibility());

        // cell 0 is the camera
        cell(picker, 1).performClick();
        // Index 1 is the first image after the camera cell, so the newest image is expected.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, result.items.size());
        assertEquals(newest, result.items.get(0).getUri());
        // The picker closes itself once it has handed the pick back.
        assertTrue(picker.isFinishing());
    }

    @Test
    public void avatarPickIsCroppedToACircleSquareAndHandedBack() throws Exception {
        // A 400x200 image is not square, so a square result shows that the crop was applied.
        File photo = png("photo.png", 400, 200, Color.GREEN);
        FakeMediaStore.addImage(photo.getPath(), "image/png", 400, 200, 100);
        Result result = new Result();
        new PickerDialog().setMaxCount(1).setCropEnum(PickerCropEnum.CIRCLE).setListener(result)
                .show2(host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        MultiImagePickerActivity picker = next(host, MultiImagePickerActivity.class);
        cell(picker, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        XmCustomCropActivity crop = next(picker, XmCustomCropActivity.class);
        // Cropping waits until the crop page's showMask flag turns false.
        waitFor(() -> !crop.showMask.get());

        crop.cropCommand.execute();
        waitFor(() -> result.items != null);

        ImageItem item = result.items.get(0);
        Bitmap saved = decode(item);
        // Both the saved file and the dimensions reported on the item must be square.
        assertEquals(saved.getWidth(), saved.getHeight());
        assertEquals(item.width, item.height);
    }

    @Test
    public void stickerLandsOnTheSavedImage() throws Exception {
        File photo = png("edit.png", 300, 300, Color.WHITE);
        ImageItem item = new ImageItem();
        // A file URI, so decode can read the saved result from the same kind of path.
        item.setUriPath(Uri.fromFile(photo).toString());
        item.setMimeType("image/png");
        ArrayList<ImageItem> list = new ArrayList<>();
        list.add(item);
        Result result = new Result();
        XmCustomEditActivity.startTakeCrop(host, list, result);
        XmCustomEditActivity edit = next(host, XmCustomEditActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        edit.mShowStickCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        // mStickerPop is private, so it is read through reflection.
        Field popField = XmCustomEditActivity.class.getDeclaredField("mStickerPop");
        popField.setAccessible(true);
        StickerPop pop = (StickerPop) popField.get(edit);
        // the first sticker in the pop (sticker1: 255, 87, 34)
        firstRow(pop.binding.recyclerview).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The next command saves the edit and reports it through result, which is polled below.
        edit.mNextCommand.execute();
        waitFor(() -> result.items != null);

        Bitmap saved = decode(result.items.get(0));
        // The photo is plain white, so a centre pixel within 24 of each channel of 255, 87, 34 can
        // only come from the sticker.
        int centre = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        assertTrue(Math.abs(Color.red(centre) - 255) < 24 && Math.abs(Color.green(centre) - 87) < 24
                && Math.abs(Color.blue(centre) - 34) < 24);
    }

    /**
     * The height is AT_MOST 1920, so the list sizes itself to its rows; it is then laid out at
     * that height so its first child is bound.
     */
    static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(0);
    }

    @Test
    public void trimCutsTheChosenPartOfTheVideo() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ten seconds.mp4"); // a space in the path
        TextTrackImpl text = new TextTrackImpl();
        // Ten one-second lines make a 10-second track, enough to cut from second 2.
        for (int s = 0; s < 10; s++) {
            text.getSubs().add(new TextTrackImpl.Line(s * 1000L, s * 1000L + 1000L, "second " + s));
        }
        Movie movie = new Movie();
        movie.addTrack(text);
        // Builds an mp4 container around the text track and writes it to the file through its
        // channel.
        Container container = new DefaultMp4Builder().build(movie);
        try (FileOutputStream out = new FileOutputStream(video)) {
            container.writeContainer(out.getChannel());
        }
        ImageItem item = new ImageItem();
        item.path = video.getPath();
        item.setMimeType("video/mp4");
        // The duration is in milliseconds, matching the ten seconds of text.
        item.duration = 10000;
        // The cast picks the Parcelable overload of putExtra.
        Intent intent = new Intent(host, VideoFFmpegActivity.class).putExtra(IntentConfig.objectData, (android.os.Parcelable) item);
        VideoFFmpegActivity trim = Robolectric.buildActivity(VideoFFmpegActivity.class, intent).setup().get();

        // the frame the device's reader gives for the cut
        DataSource.setFileDescriptorTransform((fd, offset) -> "cut");
        // The transform maps any file descriptor to the key cut, so a retriever opened by
        // descriptor finds this frame, registered with time -1.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource("cut"), -1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // from second 2, 3 seconds long
        trim.startTime = 2000;
        trim.endTime = 3000;
        trim.binding.ivCut.performClick();
        // Waits for the toast the trim page shows when the cut succeeds.
        waitFor(() -> "处理成功".equals(ShadowToast.getTextOfLatestToast()));

        Movie cut = MovieCreator.build(trim.outputPath);
        // Converts the track duration from timescale units to milliseconds, e.g. 3000 units at a
        // timescale of 1000 gives 3000, the value set in endTime.
        assertEquals(3000, cut.getTracks().get(0).getDuration() * 1000 / cut.getTracks().get(0).getTrackMetaData().getTimescale());
        // The item handed back points at the file the cut was written to.
        assertEquals(new File(trim.outputPath), new File(trim.imageItem.getUri().getPath()));
        // back to the caller once the cut's thumbnail is made
        waitFor(trim::isFinishing);
    }

    @Test
    public void trimStripShowsEachThumbnailOnceWhenThePathComesAgainWhileTheyLoad() throws Exception {
        String path = new File(host.getCacheDir(), "strip.mp4").getPath();
        DataSource source = DataSource.toDataSource(path);
        // Describes a 10x10 video lasting 1000 ms, so the strip's height of 10 fits square
        // thumbnails.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "10");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "10");
        // a 40x10 strip holds 4 square thumbnails, from 0, 250, 500 and 750 ms
        Runnable frames = () -> {
            for (int i = 0; i < 4; i++) {
                // Frame times are in microseconds, so i * 250_000 gives 0, 250, 500 and 750 ms.
                ShadowMediaMetadataRetriever.addFrame(source, i * 250_000L, Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
            }
        };
        // the IO thread waits until both loads are asked for
        ExecutorService io = Executors.newSingleThreadExecutor();
        CountDownLatch gate = new CountDownLatch(1);
        // The first task blocks on the gate, so everything queued after it waits and then runs in
        // submission order on the single thread.
        io.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException ignored) {
            }
        });
        // Sends RxJava's io scheduler to that executor, so the strip's loads queue behind the
        // gate.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io));
        try {
            CustVideoView strip = new CustVideoView(host);
            strip.setVideoPath(path); // before layout, as the trim page gives it
            // Frames are added as queued tasks, so they exist by the time the load queued after
            // them runs.
            io.execute(frames);
            strip.onSizeChanged(40, 10, 0, 0);
            // The second batch registers the same four times again, ahead of the load from the
            // repeated path.
            io.execute(frames);
            strip.setVideoPath(path);
            gate.countDown();
            // Waiting on an empty task drains every task queued before it, since the executor has
            // one thread.
            io.submit(() -> { }).get();
            // bitmaps is private and read by reflection; four entries means the repeated path
            // added no duplicates.
            assertEquals(4, ((List<?>) ReflectionHelpers.getField(strip, "bitmaps")).size());
        } finally {
            // Restores the default io scheduler and stops the thread, even when an assert fails.
            RxJavaPlugins.setIoSchedulerHandler(null);
            io.shutdown();
        }
    }

    @Test
    public void trimRefusesACutLongerThanTenMinutesWhereverItStarts() {
        ImageItem item = new ImageItem();
        // The file is never created, because the length check comes first.
        item.path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "long.mp4").getPath();
        item.setMimeType("video/mp4");
        Intent intent = new Intent(host, VideoFFmpegActivity.class).putExtra(IntentConfig.objectData, (android.os.Parcelable) item);
        VideoFFmpegActivity trim = Robolectric.buildActivity(VideoFFmpegActivity.class, intent).setup().get();

        // 11 minutes from minute 5: the length, not the end minus the start, is held to 10 minutes
        trim.startTime = 5 * 60_000L;
        trim.endTime = 11 * 60_000L;
        trim.cutVideo();

        // The cut is refused with a toast about the ten-minute limit.
        assertEquals("视频最大剪辑10分钟...", ShadowToast.getTextOfLatestToast());
        // No progress dialog was created, so the cut never started.
        assertNull(trim.progressDialog);
    }
}

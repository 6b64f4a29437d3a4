/*
 * Drives the mvvmhabit framework's dialogs, container activity, photo viewer, drag listener and
 * BaseActivity navigation through their views and commands, under Robolectric with
 * BaseApplication. Each test builds its own host or screen. After each action, idle runs the main
 * looper's queued tasks, which is where click results and view-model events get delivered. The
 * photo viewer test also registers FakeMediaStore, so its save lands in rows the test can query.
 */
package me.goldze.mvvmhabit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.evretro.wbhd.AppTestEnv;
import com.ypx.imagepickerdemo.FakeMediaStore;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.entity.SpinnerEntity;
import me.goldze.mvvmhabit.info.InfoController;
import me.goldze.mvvmhabit.info.InfoDialog;
import me.goldze.mvvmhabit.ui.dialog.list.ListDialog;
import me.goldze.mvvmhabit.ui.photoview.PhotoViewActivity;
import me.goldze.mvvmhabit.ui.photoview.PhotoViewDialog;
import me.goldze.mvvmhabit.ui.photoview.PhotoViewFragment;
import me.goldze.mvvmhabit.utils.IntentConfig;
import me.goldze.mvvmhabit.widget.floatview.DragTouchListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The framework's own screens and dialogs, driven through their views as the app drives them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FrameworkJobsTest {

    /**
     * Runs everything already posted to the main looper, such as dialog attachment and click
     * handling.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void infoDialogConfirmCancelAndInputReachTheListener() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        List<String> calls = new ArrayList<>();
        // Records each confirm call as confirm:input, and ignores dismissals.
        InfoController.IInfoListener listener = new InfoController.IInfoListener() {
            @Override
            public void onConfirm(InfoDialog dialog, boolean confirm, String inputText) {
                calls.add(confirm + ":" + inputText);
            }

            @Override
            public void onDialogDismissed(InfoDialog dialog) {
            }
        };
        // In input mode, the text typed into etInput reaches the listener with confirm set to
        // true.
        InfoDialog input = new InfoDialog.Builder().title("name").inputMode(true).listener(listener)
                .show(activity.getSupportFragmentManager());
        idle();
        input.binding.etInput.setText("abc");
        input.binding.tvOk.performClick();
        idle();
        InfoDialog plain = new InfoDialog.Builder().message("sure?").listener(listener)
                .show(activity.getSupportFragmentManager());
        idle();
        // Cancelling a dialog with no input reports false with an empty string, not null, which
        // gives "false:".
        plain.binding.tvCancel.performClick();
        idle();
        // The input dialog's call comes first because the dialogs were shown in that order.
        assertEquals(Arrays.asList("true:abc", "false:"), calls);
    }

    @Test
    public void listDialogReturnsTheChosenItem() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        List<SpinnerEntity> chosen = new ArrayList<>();
        List<SpinnerEntity> items = Arrays.asList(new SpinnerEntity("1", "first"), new SpinnerEntity("2", "second"));
        // Choosing an item passes its SpinnerEntity to the command, which adds it to chosen.
        ListDialog dialog = new ListDialog(items, new BindingCommand<>((BindingConsumer<SpinnerEntity>) chosen::add));
        dialog.show2(activity.getSupportFragmentManager());
        idle();
        RecyclerView list = dialog.binding.recyclerview;
        // An UNSPECIFIED measure followed by a 1080 x 1920 layout creates the rows, so position 1
        // has a view holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(1, chosen.size());
        // Key "2" shows that position 1 maps to the second entity.
        assertEquals("2", chosen.get(0).getKey());
    }

    @Test
    public void containerActivityOpensTheNamedFragmentWithItsBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(IntentConfig.PHOTO_URL, "http://127.0.0.1/a.png");
        // The fragment is named by its canonical class name, and its arguments travel as a nested
        // Bundle.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, PhotoViewFragment.class.getCanonicalName())
                .putExtra(ContainerActivity.BUNDLE, bundle);
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // The fragment is looked up in the activity's content container, and the Bundle it was
        // given must come back as its arguments.
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(activity.binding.content.getId());
        assertTrue(shown instanceof PhotoViewFragment);
        assertEquals("http://127.0.0.1/a.png", shown.getArguments().getString(IntentConfig.PHOTO_URL));
    }

    @Test
    public void photoViewerOpensAtTheIndexSwipesAndSavesIntoTheMediaStore() throws Exception {
        // The viewer saves through the media store, so this fake receives both the insert and the
        // written bytes.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // as utilcode's manifest provider does at start (Robolectric creates no manifest providers)
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "c.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The third entry is a local 40 x 30 PNG, and it is the page saved below.
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("http://127.0.0.1/a.png", "http://127.0.0.1/b.png", picture.getPath()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putStringArrayListExtra(IntentConfig.PHOTO_URL_LIST, urls)
                .putExtra("img_url", urls.get(1));
        PhotoViewActivity activity = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        idle();
        assertEquals(1, activity.binding.viewpager.getCurrentItem());
        activity.binding.viewpager.setCurrentItem(2);
        idle();
        assertEquals(2, activity.binding.viewpager.getCurrentItem());
        PhotoViewFragment page = null;
        // The pager may keep several pages attached, so the loop takes the resumed page as the one
        // on screen.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PhotoViewFragment && f.isResumed()) {
                page = (PhotoViewFragment) f;
            }
        }
        assertNotNull(page);
        // A long press on the page shows a PhotoViewDialog in the page's child fragment manager,
        // and the loop below finds it there.
        page.binding.bannerBg.performLongClick();
        idle();
        PhotoViewDialog offered = null;
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            offered = f instanceof PhotoViewDialog ? (PhotoViewDialog) f : offered;
        }
        offered.binding.btnSave.performClick();
        String saved = AppTestEnv.waitFor("saved", () -> ShadowToast.getTextOfLatestToast());
        assertTrue(saved, saved.startsWith("图片已保存到相册"));
        // The fake returns rows in insertion order, so the last row is the one the save inserted.
        // Its _data file must have received bytes through openFile.
        try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, null, null, null)) {
            assertTrue(row.moveToLast());
            assertTrue(new File(row.getString(0)).length() > 0);
        }
    }

    @Test
    public void aFloatViewDraggedUpAndDownMovesWithoutAClick() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        FrameLayout parent = new FrameLayout(activity);
        View view = new View(activity);
        parent.addView(view, 100, 100);
        activity.setContentView(parent);
        // The counter is an array so the lambda can increment it.
        int[] clicks = {0};
        // Clicks arrive through this command, and the test expects none.
        DragTouchListener listener = new DragTouchListener(false, 2, new BindingCommand<>((BindingConsumer<MotionEvent>) event -> clicks[0]++));
        // the finger moves 3 px a step, below the slop; the view follows, so each event is 3 px past the grabbed point
        long down = SystemClock.uptimeMillis();
        listener.onTouch(view, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50, 50, 0));
        for (int step = 1; step <= 10; step++) {
            listener.onTouch(view, MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, 50, 53, 0));
        }
        // Ten moves of 3 px each give 10 x 3 = 30 px of translation.
        assertEquals(30f, view.getTranslationY(), 0f);
        listener.onTouch(view, MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, 50, 53, 0));
        // Even though each step is under the slop, the gesture as a whole counts as a drag, so the
        // release does not fire the command.
        assertEquals(0, clicks[0]);
    }

    @Test
    public void baseActivityFollowsItsViewModelsNavigationEvents() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putStringArrayListExtra(IntentConfig.PHOTO_URL_LIST, new ArrayList<>(Arrays.asList("http://127.0.0.1/a.png")))
                .putExtra("img_url", "http://127.0.0.1/a.png");
        PhotoViewActivity activity = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        // The view model only posts a start event; BaseActivity turns it into a real start once
        // the looper runs.
        activity.viewModel.startActivity(ContainerActivity.class, new Bundle());
        idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), started.getComponent().getClassName());
        // finish travels the same way: the view model posts it, and the activity finishes once the
        // looper runs.
        activity.viewModel.finish();
        idle();
        assertTrue(activity.isFinishing());
    }
}

// Stand-in for the image picker library's ImagePicker. A plain working picker: withMulti(..).pick
// opens MultiImagePickerActivity, a grid of the device's media read from MediaStore in the
// presenter's views; takePhoto / takeVideo use the camera app and store the capture through
// MediaStore. A pick that goes through several screens ends with
// closePickerWithCallback, which hands the items to the waiting listener and closes the picker.
package com.ypx.imagepicker;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.bean.selectconfig.MultiSelectConfig;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.helper.launcher.PLauncher;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ImagePicker {
    /** Folder under the app's external files dir that holds the picker's files. */
    public static final String DEFAULT_FILE_NAME = "imagePicker";

    private static OnImagePickCompleteListener awaiting;
    private static WeakReference<Activity> pickerActivity = new WeakReference<>(null);
    static IPickerPresenter presenter;
    static MultiSelectConfig selectConfig;

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    public static void startMultiPick(Activity activity, IPickerPresenter pickerPresenter, MultiSelectConfig config,
                                      OnImagePickCompleteListener listener) {
        presenter = pickerPresenter;
        selectConfig = config;
        awaitResult(listener, null);
        activity.startActivity(new Intent(activity, MultiImagePickerActivity.class));
    }

    /** Makes listener the one that receives the end of the current pick. */
    public static void awaitResult(OnImagePickCompleteListener listener, Activity picker) {
        awaiting = listener;
        pickerActivity = new WeakReference<>(picker);
    }

    public static boolean isAwaiting(OnImagePickCompleteListener listener) {
        return listener != null && awaiting == listener;
    }

    static void setPickerActivity(Activity activity) {
        pickerActivity = new WeakReference<>(activity);
    }

    static boolean isPickerActivity(Activity activity) {
        return activity != null && pickerActivity.get() == activity;
    }

    /** Ends the current pick with these items: closes the picker screen and tells the listener. */
    public static void closePickerWithCallback(ArrayList<ImageItem> items) {
        OnImagePickCompleteListener listener = awaiting;
        finishPicker();
        if (listener != null) {
            listener.onImagePickComplete(items);
        }
    }

    public static void closePickerWithCallback(ImageItem item) {
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        closePickerWithCallback(items);
    }

    /** Ends the current pick without items. */
    public static void failPick(PickerError error) {
        OnImagePickCompleteListener listener = awaiting;
        finishPicker();
        if (listener instanceof OnImagePickCompleteListener2) {
            ((OnImagePickCompleteListener2) listener).onPickFailed(error);
        }
    }

    private static void finishPicker() {
        awaiting = null;
        Activity picker = pickerActivity.get();
        pickerActivity = new WeakReference<>(null);
        if (picker != null && !picker.isFinishing()) {
            picker.finish();
        }
    }

    public static void takePhoto(Activity activity, String imageName, boolean isCopyInDCIM,
                                 OnImagePickCompleteListener listener) {
        capture(activity, MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                name(imageName, "IMG_", ".jpg"), "image/jpeg", null, listener);
    }

    public static void takeVideo(Activity activity, String videoName, long maxDurationMs, boolean isCopyInDCIM,
                                 OnImagePickCompleteListener listener) {
        Intent extras = new Intent();
        if (maxDurationMs > 0) {
            extras.putExtra(MediaStore.EXTRA_DURATION_LIMIT, (int) (maxDurationMs / 1000));
        }
        capture(activity, MediaStore.ACTION_VIDEO_CAPTURE, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                name(videoName, "VID_", ".mp4"), "video/mp4", extras, listener);
    }

    private static String name(String given, String prefix, String suffix) {
        String base = TextUtils.isEmpty(given) ? prefix + System.currentTimeMillis() : given + "_" + System.currentTimeMillis();
        return base.endsWith(suffix) ? base : base + suffix;
    }

    /** Lets the camera app write a new MediaStore entry and returns it as the picked item. */
    private static void capture(Activity activity, String action, Uri collection, String displayName, String mimeType,
                                Intent extras, OnImagePickCompleteListener listener) {
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        Uri output;
        try {
            output = resolver.insert(collection, values);
        } catch (RuntimeException e) {
            output = null;
        }
        if (output == null) {
            fail(listener, PickerError.OTHER);
            return;
        }
        Uri target = output;
        Intent intent = new Intent(action).putExtra(MediaStore.EXTRA_OUTPUT, target)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (extras != null && extras.getExtras() != null) {
            intent.putExtras(extras.getExtras());
        }
        try {
            PLauncher.init(activity).startActivityForResult(intent, (resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<ImageItem> items = new ArrayList<>();
                    items.add(itemFor(activity, target));
                    listener.onImagePickComplete(items);
                } else {
                    resolver.delete(target, null, null);
                    fail(listener, PickerError.CANCEL);
                }
            });
        } catch (RuntimeException e) {
            resolver.delete(target, null, null);
            fail(listener, PickerError.OTHER);
        }
    }

    private static void fail(OnImagePickCompleteListener listener, PickerError error) {
        if (listener instanceof OnImagePickCompleteListener2) {
            ((OnImagePickCompleteListener2) listener).onPickFailed(error);
        }
    }

    /** An item for a content Uri: mime type, size and, for videos, duration. */
    static ImageItem itemFor(Context context, Uri uri) {
        ImageItem item = new ImageItem();
        item.setUriPath(uri.toString());
        ContentResolver resolver = context.getContentResolver();
        item.setMimeType(resolver.getType(uri));
        if (item.isVideo()) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, uri);
                item.duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                item.width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                item.height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            } catch (RuntimeException ignored) {
                // unreadable media: size and duration stay 0
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing to release
                }
            }
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
                item.width = Math.max(options.outWidth, 0);
                item.height = Math.max(options.outHeight, 0);
            } catch (Exception ignored) {
                // unreadable image: size stays 0
            }
        }
        return item;
    }

    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

/*
 * Asks for storage permission and, once it is granted, starts one of four flows chosen by
 * pickType: multi-pick images, multi-pick videos, take a photo or record a video. Callers set the
 * fields through the chaining setters before initComponents runs, because they are read only when
 * the permission result arrives. Each flow ends at internalListener, which hands items, or errors
 * other than a cancel, to the caller's listener and then dismisses the dialog. A taken photo may
 * first pass through an edit or crop screen, depending on cropEnum.
 */
package com.ypx.imagepickerdemo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepickerdemo.crop.XmCustomCropActivity;
import com.ypx.imagepickerdemo.databinding.DialogPickerBinding;
import com.ypx.imagepickerdemo.entity.PickerCropEnum;
import com.ypx.imagepickerdemo.style.custom.XmCustomImgPickerPresenter;
import com.ypx.imagepickerdemo.style.custom.activity.XmCustomEditActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseDialog;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.utils.permissionx.PermissionXListenerAdapter;
import me.goldze.mvvmhabit.utils.permissionx.PermissionXRequestEntity;
import me.goldze.mvvmhabit.utils.permissionx.PermissionXUtils;

public class PickerDialog extends BaseDialog<DialogPickerBinding, BaseViewModel> {
    /**
     * Also decides the select mode in pickMulti: 1 gives mode 0 and any other count gives mode 1.
     */
    public int maxCount = 9;
    public int columnCount = 3;
    public boolean showCamera = true;
    public PickerCropEnum cropEnum = PickerCropEnum.ALL;
    /**
     * Recording limit in milliseconds, so the default is 15 * 1000 = 15000 ms; takeVideo passes it
     * unchanged.
     */
    public int videoDuration = 15 * 1_000;
    /**
     * Must be one of the four PICK_TYPE constants; with any other value, onGranted dismisses
     * without opening a picker.
     */
    public int pickType = PICK_TYPE_IMAGE;
    /**
     * Handed to the multi picker through setLastImageList; it may stay null.
     */
    public ArrayList<ImageItem> lastImageList;
    /**
     * May be null, in which case a finished pick only dismisses the dialog.
     */
    public OnImagePickCompleteListener2 listener;
    public static final int PICK_TYPE_IMAGE = 0;
    public static final int PICK_TYPE_VIDEO = 3;
    public static final int PICK_TYPE_TAKE_PHOTO = 1;
    public static final int PICK_TYPE_TAKE_VIDEO = 2;

    public PickerDialog setLastImageList(ArrayList<ImageItem> lastImageList) {
        this.lastImageList = lastImageList;
        return this;
    }

    public PickerDialog setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        return this;
    }

    public PickerDialog setListener(OnImagePickCompleteListener2 listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void initComponents() {
        super.initComponents();
        setDimAmount2(0.0f);
        // No picker starts until the permission request reaches onGranted(). Both other callbacks dismiss,
        // so the empty dialog never stays on screen.
        PermissionXUtils.requestFromFragment(PickerDialog.this, PermissionXRequestEntity.builder(PermissionXUtils.getStoragePermissions())
                .setRequestReason(Utils.getString3(R.string.permission_write_error))
                .setForwardToSettings(Utils.getString3(R.string.permission_write_error_sys))
                .setTip(Utils.getString3(R.string.permission_write_tip))
                .build(), new PermissionXListenerAdapter() {
            @Override
            public void onCancel() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDenied, @NonNull List<String> permissionsDeniedForever) {
                super.onDenied(permissionsDenied, permissionsDeniedForever);
                dismissAllowingStateLoss();
            }

            @Override
            public void onGranted() {
                // Maps each constant to its flow: 0 picks images, 3 picks videos, 1 takes a photo
                // and 2 records a video.
                switch (pickType) {
                    case PICK_TYPE_IMAGE:
                        pickMulti(true);
                        break;
                    case PICK_TYPE_VIDEO:
                        pickMulti(false);
                        break;
                    case PICK_TYPE_TAKE_PHOTO:
                        takePhoto();
                        break;
                    case PICK_TYPE_TAKE_VIDEO:
                        takeVideo();
                        break;
                    default:
                        dismissAllowingStateLoss();
                        break;
                }
            }
        });

    }

    public PickerDialog setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public PickerDialog setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
        return this;
    }

    public PickerDialog setCropEnum(PickerCropEnum cropEnum) {
        this.cropEnum = cropEnum;
        return this;
    }

    public PickerDialog setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public PickerDialog setPickType(int pickType) {
        this.pickType = pickType;
        return this;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public ViewModelInitializer<BaseViewModel> getViewModelInitializer() {
        return null;
    }

    /**
     * Builds a new presenter on every call so that it carries the current cropEnum; isImage picks
     * image or video MIME types for the same configuration.
     */
    public final void pickMulti(boolean isImage) {
        XmCustomImgPickerPresenter imgPickerPresenter = new XmCustomImgPickerPresenter();
        imgPickerPresenter.setPickCropEnum(cropEnum);
        // With maxCount 1, select mode 0 and auto-complete end the pick on the first tap; for
        // example, maxCount 9 gives mode 1 with up to nine items. The result goes to
        // internalListener.
        ImagePicker.withMulti(imgPickerPresenter) //指定presenter
                .setMaxCount(maxCount) //设置选择的最大数
                .setColumnCount(columnCount) //设置列数
                .setOriginal(false) //设置原图
                .mimeTypes(isImage ? MimeType.ofImage() : MimeType.ofVideo())
                .setSelectMode(maxCount == 1 ? 0 : 1) //设置选择模式
                .setDefaultOriginal(false) //设置默认原图
                .setSinglePickImageOrVideoType(true)
                .showCamera(showCamera) //显示相机
                .showCameraOnlyInAllMediaSet(showCamera)
                .setPreview(true)
                .setSinglePickWithAutoComplete(true) //选择一张后立即完成
                .setLastImageList(lastImageList)
                .pick(getActivity(), internalListener);
    }

    /**
     * The camera result first branches on cropEnum: NONE forwards the items directly, ALL opens
     * the edit screen with the whole list, and any other crop type crops only items.get(0) with
     * that type.
     */
    public final void takePhoto() {
        ImagePicker.takePhoto(getActivity(), null, false, new OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> items) {
                if (PickerCropEnum.NONE == cropEnum) {
                    internalListener.onImagePickComplete(items);
                }else if (PickerCropEnum.ALL == cropEnum) {
                    XmCustomEditActivity.startTakeCrop(getActivity(),items,internalListener);
                } else {
                    XmCustomCropActivity.launchForResult(getActivity(), items.get(0), PickerDialog.this.cropEnum, internalListener);
                }
            }
        });
    }

    public final void takeVideo() {
        // Records with the fixed name "videoName" and the limit in milliseconds, then reports
        // straight to internalListener.
        ImagePicker.takeVideo(getActivity(), "videoName", videoDuration, false, internalListener);
    }

    /**
     * The output uri, the duration limit and the write grant are added only while external storage
     * is mounted; otherwise a bare capture intent is returned.
     */
    public final Intent createVideoCaptureIntent(Activity activity, Uri videoTableUri, int durationLimitMs) {
        Intent i = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        String sdState = android.os.Environment.getExternalStorageState();
        if (sdState.equals(android.os.Environment.MEDIA_MOUNTED)) {
            i.putExtra(MediaStore.EXTRA_OUTPUT, videoTableUri);
            // Converts milliseconds to whole seconds by integer division, e.g. 15000 gives 15 and
            // 1500 gives 1.
            i.putExtra(MediaStore.EXTRA_DURATION_LIMIT, durationLimitMs / 1000);
            i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        return i;
    }

    /**
     * Shared end point for every flow, so the dialog always closes after a result or failure,
     * whether or not a caller listener was set.
     */
    public final OnImagePickCompleteListener2 internalListener = new OnImagePickCompleteListener2() {
        @Override
        public void onImagePickComplete(ArrayList<ImageItem> items) {
            if (listener == null) {
                dismissAllowingStateLoss();
                return;
            }
            // Items are forwarded before dismissing, so the caller receives them while the dialog
            // still exists.
            listener.onImagePickComplete(items);
            dismissAllowingStateLoss();
        }

        @Override
        public void onPickFailed(PickerError error) {
            // A cancel is swallowed, so backing out of the picker only closes the dialog and does
            // not reach the caller as an error.
            if (listener != null && PickerError.CANCEL != error) {
                listener.onPickFailed(error);
            }
            dismissAllowingStateLoss();
        }
    };
}

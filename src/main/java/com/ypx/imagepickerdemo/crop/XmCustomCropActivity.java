/*
 * Shows a picked image in a uCrop view, lets the user crop it to the ratio a PickerCropEnum
 * selects, compresses the result and returns the updated ImageItem through ImagePicker. launch or
 * launchForResult put the item and enum into the intent, initParam reads them back, and
 * initComponents wires, styles and loads the crop view. The bound showMask flag covers the frame
 * until the image loads. The bound cropCommand runs crop, then compression, then height
 * adjustment, then the picker callback.
 */
package com.ypx.imagepickerdemo.crop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.data.PickerActivityCallBack;
import com.ypx.imagepicker.helper.launcher.PLauncher;
import com.ypx.imagepickerdemo.BR;
import com.ypx.imagepickerdemo.R;
import com.ypx.imagepickerdemo.databinding.ActivityCustomCircleCropBinding;
import com.ypx.imagepickerdemo.entity.PickerCropEnum;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.UriUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.utils.compression.Luban;

public class XmCustomCropActivity extends BaseActivity<ActivityCustomCircleCropBinding, BaseViewModel> {
    /**
     * Intent keys shared by the launch methods and initParam; both sides must use the same keys or
     * the extras read back as null.
     */
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_CROP = "crop";
    /**
     * Set by initParam; its uri is displayed, and its uri path and height are overwritten before
     * it goes back to the picker.
     */
    public ImageItem imageItem;
    public PickerCropEnum cropEnum;
    /**
     * Taken from binding.ucrop in initCropView and null until then, so configureCropView and
     * displayImage must run after it.
     */
    public GestureCropImageView cropImageView;
    public OverlayView overlayView;
    /**
     * Directory that receives the uCrop output file; it must be set before displayImage builds the
     * output uri.
     */
    public File outputFile;

    /**
     * Starts true so the bound mask over layoutFrame shows while the image loads; the binding
     * observes it, so set() alone updates the view.
     */
    public ObservableBoolean showMask = new ObservableBoolean(true);

    /**
     * The Parcelable cast selects that putExtra overload, matching getParcelableExtra in
     * initParam.
     */
    public static void launch(Activity activity, ImageItem imageItem, PickerCropEnum pickerCropEnum) {
        Intent intent = new Intent(activity, XmCustomCropActivity.class);
        intent.putExtra(EXTRA_DATA, (Parcelable) imageItem);
        intent.putExtra(EXTRA_CROP, pickerCropEnum);
        activity.startActivity(intent);
    }

    /**
     * Same extras as launch, but started through PLauncher so the outcome reaches a
     * PickerActivityCallBack built from the listener.
     */
    public static void launchForResult(Activity activity, ImageItem imageItem, PickerCropEnum pickerCropEnum, OnImagePickCompleteListener2 listener) {
        Intent intent = new Intent(activity, XmCustomCropActivity.class);
        intent.putExtra(EXTRA_DATA, (Parcelable) imageItem);
        intent.putExtra(EXTRA_CROP, pickerCropEnum);
        PLauncher.init(activity).startActivityForResult(intent, PickerActivityCallBack.create(listener));
    }

    public final TransformImageView.TransformImageListener mImageListener = new TransformImageView.TransformImageListener() {
        @Override
        public void onRotate(float currentAngle) {
        }

        @Override
        public void onScale(float currentScale) {
        }

        @Override
        public void onLoadComplete() {
            // Hides the mask and fades the crop view to full opacity over 300 ms with an
            // accelerating curve.
            showMask.set(false);
            binding.ucrop.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
        }

        @Override
        public void onLoadFailure(@NonNull Exception e) {
            showMask.set(true);
        }
    };

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ViewModelInitializer<BaseViewModel> getViewModelInitializer() {
        return null;
    }

    /**
     * Reports whether the item's uri opens for reading and decodes to a bitmap. If decoding yields
     * null, getByteCount throws and the catch returns false, as it does for an unreadable uri.
     */
    public final boolean canDecodeImage() {
        boolean result = false;
        try {
            ParcelFileDescriptor descriptor = getContentResolver().openFileDescriptor(imageItem.getUri(), "r");
            if (descriptor != null) {
                Bitmap bitmap = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor());
                descriptor.close();
                bitmap.getByteCount();
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            KLog.d("异常。。。。。。  " + e.getMessage());
        }
        return result;
    }

    @Override
    public void initParam() {
        super.initParam();
        imageItem = getIntent().getParcelableExtra(EXTRA_DATA);
        // The enum is read as Serializable and the item as Parcelable, matching how the launch
        // methods wrote them.
        cropEnum = (PickerCropEnum) getIntent().getSerializableExtra(EXTRA_CROP);
    }

    public final void initCropView() {
        cropImageView = binding.ucrop.getCropImageView();
        overlayView = binding.ucrop.getOverlayView();
        cropImageView.setTransformImageListener(mImageListener);
        cropImageView.setRotateEnabled(false);
    }

    @SuppressLint("WrongConstant")
    public final void configureCropView() {
        cropImageView.setMaxBitmapSize(0);
        cropImageView.setMaxScaleMultiplier(10.0F);
        cropImageView.setImageToWrapCropBoundsAnimDuration(500L);
        overlayView.setFreestyleCropMode(0);
        overlayView.setDimmedColor(Utils.getColor3(R.color.ucrop_color_default_dimmed));
        // A CIRCLE crop dims everything outside a circle and hides the rectangular frame and grid;
        // every other value shows a frame with a 2 by 2 grid.
        overlayView.setCircleDimmedLayer(PickerCropEnum.CIRCLE == cropEnum);
        overlayView.setShowCropFrame(PickerCropEnum.CIRCLE != cropEnum);
        overlayView.setCropFrameColor(Utils.getColor3(R.color.ucrop_color_default_crop_frame));
        overlayView.setCropFrameStrokeWidth(getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width));
        overlayView.setShowCropGrid(PickerCropEnum.CIRCLE != cropEnum);
        overlayView.setCropGridRowCount(2);
        overlayView.setCropGridColumnCount(2);
        overlayView.setCropGridColor(Utils.getColor3(R.color.ucrop_color_default_crop_grid));
        overlayView.setCropGridStrokeWidth(getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width));
        // The ratio is width over height: TWO_ONE gives 2, THREE_FOUR 0.75, SIXTEEN_NINE about
        // 1.78. An enum value not listed leaves the view's ratio untouched here.
        if (PickerCropEnum.CIRCLE == cropEnum || PickerCropEnum.RECT == cropEnum) {
            cropImageView.setTargetAspectRatio(1f);
        } else if (PickerCropEnum.TWO_ONE == cropEnum) {
            cropImageView.setTargetAspectRatio(2f);
        } else if (PickerCropEnum.THREE_FOUR == cropEnum) {
            cropImageView.setTargetAspectRatio(0.75f);
        } else if (PickerCropEnum.FOURE_THREE == cropEnum) {
            cropImageView.setTargetAspectRatio(4 / 3f);
        } else if (PickerCropEnum.SIXTEEN_NINE == cropEnum) {
            cropImageView.setTargetAspectRatio(16 / 9f);
        }
    }

    /**
     * Rewrites the height from the width using integer arithmetic that divides before multiplying.
     * For width 1080: TWO_ONE gives 540, THREE_FOUR 1080/3*4 = 1440, FOURE_THREE 1080/4*3 = 810,
     * SIXTEEN_NINE 1080/16*9 = 67*9 = 603. Any other value falls back to a square.
     */
    public final void applyCropRatioToHeight() {
        if (PickerCropEnum.CIRCLE == cropEnum || PickerCropEnum.RECT == cropEnum) {
            imageItem.height = imageItem.width;
        } else if (PickerCropEnum.TWO_ONE == cropEnum) {
            imageItem.height = imageItem.width / 2;
        } else if (PickerCropEnum.THREE_FOUR == cropEnum) {
            imageItem.height = imageItem.width / 3 * 4;
        } else if (PickerCropEnum.FOURE_THREE == cropEnum) {
            imageItem.height = imageItem.width / 4 * 3;
        } else if (PickerCropEnum.SIXTEEN_NINE == cropEnum) {
            imageItem.height = imageItem.width / 16 * 9;
        } else {
            imageItem.height = imageItem.width;
        }
    }

    public BindingCommand cancelCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Runs after uCrop writes the crop; the uri came from Uri.fromFile in displayImage, so getPath
     * names the file to compress. In the callback the item takes the compressed file's uri and a
     * ratio-based height before ImagePicker.closePickerWithCallback receives it, and only then
     * does the screen finish.
     */
    @SuppressLint("AutoDispose")
    public final void saveCroppedImage(Uri imageUri) {
        ImageUtils.compressImage(imageUri.getPath(), Luban.COMPRESS_SIZE, new BindingCommand<>(new BindingConsumer<File>() {
            @Override
            public void call(File file) {
                dismissDialog();
                imageItem.setUriPath(UriUtils.fileToUriString(file));
                applyCropRatioToHeight();
                ImagePicker.closePickerWithCallback(imageItem);
                finish();
            }
        }));
    }

    /**
     * The dialog opened here stays up through cropping. It is dismissed in the compression
     * callback of saveCroppedImage, or on crop failure, which also shows a toast and closes the
     * screen.
     */
    public BindingCommand cropCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showDialog("");
            cropImageView.cropAndSaveImage(UCropActivity.DEFAULT_COMPRESS_FORMAT, UCropActivity.DEFAULT_COMPRESS_QUALITY, new BitmapCropCallback() {
                @Override
                public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                    saveCroppedImage(resultUri);
                }

                @Override
                public void onCropFailure(@NonNull Throwable t) {
                    dismissDialog();
                    ToastUtils.showShort("裁剪失败....  " + t.getMessage());
                    finish();
                }
            });
        }
    });

    /**
     * Names the output file by the current time in milliseconds inside outputFile, so each load
     * gets a new file. Exceptions thrown here are only logged; failures the view reports arrive at
     * mImageListener.onLoadFailure.
     */
    public final void displayImage(@Nullable Uri uri) {
        KLog.d("..........    " + uri.toString() + "   ");
        try {
            cropImageView.setImageUri(uri, Uri.fromFile(new File(outputFile, System.currentTimeMillis() + ".jpg")));
        } catch (Exception e) {
            e.printStackTrace();
            KLog.d("------   展示异常  " + e.getMessage());
        }
    }

    @Override
    public void initComponents() {
        super.initComponents();
        // Gives the layout its activity variable, which binds showMask to layoutFrame and the two
        // commands to the confirm and cancel views.
        binding.setActivity(this);
        // An empty listener still makes layoutFrame clickable, so taps on the mask are consumed
        // instead of reaching views beneath it.
        binding.layoutFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Order matters: the views are fetched before they are configured, and outputFile is set
        // before displayImage builds the output uri.
        initCropView();
        configureCropView();
        outputFile = Luban.getCacheDir(this);
        displayImage(imageItem.getUri());
    }
}

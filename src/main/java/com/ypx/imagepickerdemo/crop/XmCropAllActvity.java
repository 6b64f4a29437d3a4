/*
 * Crops one ImageItem received in the intent using uCrop's gesture view, with aspect-ratio presets
 * the user can switch between before confirming or cancelling. initParam reads the item, then
 * initComponents wires the views, applies the fixed overlay setup, takes a cache folder from Luban
 * and loads the image, in that order, because loadImage needs both cropImageView and outputFile.
 * Confirming saves the crop and finishes with result code 200, carrying the saved uri and crop
 * type. A crop failure shows a toast and finishes without setting a result.
 */
package com.ypx.imagepickerdemo.crop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepickerdemo.R;
import com.ypx.imagepickerdemo.databinding.ActivityCustomCropBinding;
import com.ypx.imagepickerdemo.entity.PickerCropEnum;

import java.io.File;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.result.ResultHelper;
import me.goldze.mvvmhabit.result.ResultWrap;
import me.goldze.mvvmhabit.utils.IntentConfig;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.utils.compression.Luban;

public class XmCropAllActvity extends BaseActivity<ActivityCustomCropBinding, BaseViewModel> {

    /**
     * The same key is used in getStartIntent, startForResult and initParam, so the three must stay
     * in step.
     */
    public static final String EXTRA_DATA = "data";
    public ImageItem imageItem;

    public GestureCropImageView cropImageView;

    public OverlayView overlayView;

    /**
     * Used as a directory: loadImage creates a file named with the current milliseconds plus
     * ".jpg" inside it for each crop.
     */
    public File outputFile;

    /**
     * Starts true and turns false only in onLoadComplete; a load failure leaves it true.
     */
    public ObservableBoolean loading = new ObservableBoolean(true);

    /**
     * Defaults to RECT so that it matches the 1:1 ratio that configCropView sets first.
     */
    public ObservableField<PickerCropEnum> cropType = new ObservableField<>(PickerCropEnum.RECT);

    /**
     * cropType is set before the ratio is updated, because setAspectRatioFromType reads the new
     * value from it.
     */
    public BindingCommand<PickerCropEnum> cropTypeCommand = new BindingCommand<>(new BindingConsumer<PickerCropEnum>() {
        @Override
        public void call(PickerCropEnum pickerCropEnum) {
            cropType.set(pickerCropEnum);
            setAspectRatioFromType();
        }
    });

    public BindingCommand cancelCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand confirmCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Saves with uCrop's default format at quality 90. Result code 200 is the value
            // launchForResult's callback checks before passing the data on.
            cropImageView.cropAndSaveImage(UCropActivity.DEFAULT_COMPRESS_FORMAT,90, new BitmapCropCallback() {
                @Override
                public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                    Intent intent = new Intent();
                    intent.putExtra(IntentConfig.uri, resultUri);
                    intent.putExtra(IntentConfig.crop, cropType.get());
                    setResult(200, intent);
                    finish();
                    KLog.d("============  裁剪成功  "+resultUri+"   "+offsetX+"   "+offsetY+"   "+imageWidth+"   "+imageHeight);
                }

                @Override
                public void onCropFailure(@NonNull Throwable t) {
                    // On failure the activity closes without setResult, so launchForResult callers
                    // receive nothing.
                    ToastUtils.showShort("裁剪失败....  "+t.getMessage());
                    finish();
                }
            });
        }
    });

    public final void initCropView() {
        cropImageView = binding.ucrop.getCropImageView();
        overlayView = binding.ucrop.getOverlayView();
        cropImageView.setTransformImageListener(mImageListener);
        // Rotation is disabled, which is why onRotate below does nothing.
        cropImageView.setRotateEnabled(false);
    }

    @SuppressLint("WrongConstant")
    public final void configCropView() {
        cropImageView.setMaxBitmapSize(0);
        // Allows zooming up to ten times the base scale.
        cropImageView.setMaxScaleMultiplier(10.0f);
        cropImageView.setImageToWrapCropBoundsAnimDuration(500);

        // Mode 0 keeps the crop frame fixed in shape; the user moves and scales the image instead
        // of dragging the frame.
        overlayView.setFreestyleCropMode(0);
        overlayView.setDimmedColor(Utils.getColor3(R.color.ucrop_color_default_dimmed));
        overlayView.setCircleDimmedLayer(false);
        overlayView.setShowCropFrame(true);
        overlayView.setCropFrameColor(Utils.getColor3(R.color.ucrop_color_default_crop_frame));
        overlayView.setCropFrameStrokeWidth(getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width));
        overlayView.setShowCropGrid(true);
        // Two rows and two columns of grid lines inside the frame.
        overlayView.setCropGridRowCount(2);
        overlayView.setCropGridColumnCount(2);
        overlayView.setCropGridColor(Utils.getColor3(R.color.ucrop_color_default_crop_grid));
        overlayView.setCropGridStrokeWidth(getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width));
        // Starts at 1:1 to match the default RECT crop type.
        cropImageView.setTargetAspectRatio(1.0f);
    }

    /**
     * Ratios are width over height: TWO_ONE gives 2.0, THREE_FOUR gives 0.75 (portrait) and
     * FOURE_THREE gives about 1.333. Types not listed here leave the current ratio unchanged.
     */
    public final void setAspectRatioFromType() {
        if (PickerCropEnum.RECT == cropType.get() || PickerCropEnum.CIRCLE == cropType.get()) {
            cropImageView.setTargetAspectRatio(1.0f);
        } else if (PickerCropEnum.TWO_ONE == cropType.get()) {
            cropImageView.setTargetAspectRatio(2.0f);
        } else if (PickerCropEnum.THREE_FOUR == cropType.get()) {
            cropImageView.setTargetAspectRatio(3/4.0f);
        } else if (PickerCropEnum.FOURE_THREE == cropType.get()) {
            cropImageView.setTargetAspectRatio(4/3.0f);
        }
    }

    @Override
    public ViewModelInitializer<BaseViewModel> getViewModelInitializer() {
        return null;
    }

    public final TransformImageView.TransformImageListener mImageListener = new TransformImageView.TransformImageListener() {

        @Override
        public void onLoadComplete() {
            loading.set(false);
            // The animator starts by itself and fades the crop view to full opacity over 300 ms
            // once the bitmap is ready.
            binding.ucrop.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
        }

        @Override
        public void onLoadFailure(@NonNull Exception e) {
            // Keeps the loading state on, so the loading indicator stays up when the image cannot
            // be decoded.
            loading.set(true);
        }

        @Override
        public void onRotate(float currentAngle) {
        }

        @Override
        public void onScale(float currentScale) {
        }

    };

    /**
     * Exceptions are logged and swallowed, so a bad uri leaves the screen in its loading state
     * instead of crashing.
     */
    public final void loadImage(@Nullable Uri sourceUri) {
        try {
            cropImageView.setImageUri(sourceUri, Uri.fromFile(new File(outputFile,System.currentTimeMillis()+".jpg")));
        } catch (Exception e) {
            e.printStackTrace();
            KLog.d("-------   " + e.getMessage());
        }
    }

    public static Intent getStartIntent(Context context, ImageItem item) {
        Intent intent = new Intent(context, XmCropAllActvity.class);
        intent.putExtra(EXTRA_DATA, (Parcelable) item);
        return intent;
    }

    /**
     * 200 is both the request code in startForResult and the result code set on a successful crop.
     */
    public static int getResultCode() {
        return 200;
    }

    /**
     * If no result wrapper can be created for the caller, nothing is launched. resultCommand runs
     * only for code 200 with non-null data, so a cancel or failure is silent.
     */
    public static void launchForResult(ImageItem item, ActivityResultCaller caller, Context context, BindingCommand<Intent> resultCommand) {
        ResultWrap<Intent, ActivityResult> wrap = ResultHelper.createWrap(caller);
        if (wrap != null) {
            wrap.launch(getStartIntent(context, item), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (resultCommand != null && getResultCode() == result.getResultCode() && result.getData() != null) {
                        resultCommand.execute(result.getData());
                    }
                }
            });
        }
    }

    /**
     * Uses 200 as the request code, so the calling activity's onActivityResult must match on it.
     */
    public static void startForResult(Activity activity,ImageItem item){
        Intent intent = new Intent(activity, XmCropAllActvity.class);
        intent.putExtra(EXTRA_DATA, (Parcelable) item);
        activity.startActivityForResult(intent,getResultCode());
    }

    @Override
    public void initParam() {
        super.initParam();
        imageItem = getIntent().getParcelableExtra(EXTRA_DATA);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initComponents() {
        super.initComponents();
        binding.setActivity(this);
        // The empty listener takes the taps on this frame, so they do nothing and don't reach
        // anything behind it.
        binding.layoutFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { }
        });
        initCropView();
        configCropView();
        // Must be assigned before loadImage, which builds the output file inside this folder.
        outputFile = Luban.getCacheDir(this);
        loadImage(imageItem.getUri());
    }
}

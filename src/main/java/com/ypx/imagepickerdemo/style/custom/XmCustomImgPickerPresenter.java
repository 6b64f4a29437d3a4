/*
 * Customizes the image picker for this app: it loads thumbnails with Glide, builds the dark UI
 * theme and supplies the custom title bar, preview, folder, crop and grid item views. Click hooks
 * run in the picker's flow: an item click is stopped when its file no longer exists, and the
 * complete click is always handled here. The crop mode stored through setPickCropEnum decides
 * where the complete click goes: straight back to the caller, to the edit screen, to the crop
 * screen, or to video trimming. Set the crop mode before the user presses complete, because
 * interceptPickerCompleteClick reads it at that moment.
 */
package com.ypx.imagepickerdemo.style.custom;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.PickerUiProvider;
import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepicker.views.base.SingleCropControllerView;
import com.ypx.imagepickerdemo.R;
import com.ypx.imagepickerdemo.crop.XmCustomCropActivity;
import com.ypx.imagepickerdemo.entity.PickerCropEnum;
import com.ypx.imagepickerdemo.ffmpeg.VideoFFmpegActivity;
import com.ypx.imagepickerdemo.style.custom.activity.XmCustomEditActivity;

import java.util.ArrayList;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.UriUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class XmCustomImgPickerPresenter implements IPickerPresenter {
    private final int bgColor = Color.parseColor("#010101");
    /**
     * Compared with the first picked item's duration when the crop mode is VIDEO_EDIT.
     */
    private final long MAX_VIDEO_DURATION = 600000;//10分钟

    /**
     * Starts as ALL, so images go to the edit screen unless setPickCropEnum picks another mode.
     */
    private PickerCropEnum mPickCropEnum = PickerCropEnum.ALL;

    @Override
    public void displayImage(View view, ImageItem imageItem, int itemWidth, boolean isAdapterView) {
        // Prefers the item's Uri and falls back to its path string when the Uri is null.
        Object uriPath = imageItem.getUri() != null ? imageItem.getUri() : imageItem.path;
        // Grid cells decode at the cell width in RGB_565, which uses half the memory per pixel of
        // ARGB_8888. Other views decode in ARGB_8888 and pass Integer.MIN_VALUE, Glide's marker
        // for the original size.
        Glide.with(view.getContext())
                .load(uriPath)
                .apply(new RequestOptions()
                        .disallowHardwareConfig()
                        .format(isAdapterView ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888))
                .override(isAdapterView ? itemWidth : Integer.MIN_VALUE)
                .into((ImageView) view);
    }

    /**
     * 返回 PickerUiConfig 实例对象,用于配置UI样式
     */
    @NonNull
    @Override
    public PickerUiConfig getUiConfig(@Nullable Context context) {
        PickerUiConfig uiConfig = new PickerUiConfig();

        uiConfig.setShowStatusBar(true);
        int Yellow = Color.parseColor("#FFFF00");
        uiConfig.setThemeColor(Yellow);  //文件夹列表,可选项显示色
        uiConfig.setStatusBarColor(bgColor); //状态栏背景色
        uiConfig.setPickerBackgroundColor(bgColor); //选择器背景色
        uiConfig.setFolderListOpenDirection(1);
        uiConfig.setFolderListOpenMaxMargin(0);

        // Runs after the yellow set above, so color_main is the theme color the config finally
        // holds.
        uiConfig.setThemeColor(Utils.getColor3(R.color.color_main));


        uiConfig.setPickerUiProvider(new PickerUiProvider() {
            @Override
            public PickerControllerView getBottomBar(@Nullable Context context) {
                // Supplies no view for the bottom bar; the title bar below carries the complete
                // button.
                return null;
            }

            //获取标题栏视图
            @Override
            public PickerControllerView getTitleBar(@Nullable Context context) {
                //获取默认标题控制栏视图
                XmWXTitleBar defaultTitleBar = new XmWXTitleBar(context);
                defaultTitleBar.setBackgroundColor(bgColor);
                //设置完成按钮背景样式
                defaultTitleBar.setCompleteText("下一步");
                // The first drawable is used while completion is possible, the second while it is
                // not.
                defaultTitleBar.setCompleteBackground(Utils.getDrawable4(R.drawable.bg_15_red),   //可选完成按钮背景
                        Utils.getDrawable4(R.drawable.bg_15_red_alph));  //不可选完成按钮背景

                //设置完成文字颜色
                defaultTitleBar.setCompleteTextColor(Utils.getColor3(R.color.color_white), Color.parseColor("#73ffffff"));

                //设置标题及文件夹视图弹框
                defaultTitleBar.centerTitle();
                defaultTitleBar.setTitle("最近项目");
                defaultTitleBar.setTitleTextColor(Utils.getColor3(R.color.white));
                defaultTitleBar.setShowArrow(true);
                defaultTitleBar.setImageSetArrowIconID(R.mipmap.icon_select_arrow_down);
                defaultTitleBar.setCanToggleFolderList(true);
                defaultTitleBar.setBackIconID(R.mipmap.picker_icon_back_white);
                return defaultTitleBar;
            }

            //获取预览视图控制栏视图
            @Override
            public PreviewControllerView getPreviewControllerView(@Nullable Context context) {
                return new XmCustomPreviewControllerView(context);
            }

            //获取文件夹项视图
            @Override
            public PickerFolderItemView getFolderItemView(@Nullable Context context) {
                return new XmWXFolderItemView(context);
            }

            //获取单裁切视图
            @Override
            public SingleCropControllerView getSingleCropControllerView(@Nullable Context context) {
                return new CustomCropControllerView(context);
            }

            //获取图片项视图
            @Override
            public PickerItemView getItemView(@Nullable Context context) {
                return new XmCustomPickerItem(context);
            }
        });
        return uiConfig;
    }


    //拦截自定义相机点击
    @Override
    public boolean interceptCameraClick(@Nullable Activity activity, ICameraExecutor executor) {
        return false;
    }


    //拦截不可选中时的item点击事件
    @Override
    public boolean interceptItemClick(@Nullable Activity activity, ImageItem imageItem, ArrayList<ImageItem> itemSourceList, ArrayList<ImageItem> selectedList, BaseSelectConfig config, PickerItemAdapter adapter, boolean isSelected, @Nullable IReloadExecutor reloadExecutor) {
        //先在这里判断文件是否被删除或者被破坏了
        if (!FileUtils.isFileExists(UriUtils.uriToFile(imageItem.getUri()))) {
            ToastUtils.showShort("文件已失效...");
            return true;
        }

        return false;
    }


    @Override
    public boolean interceptPickerCompleteClick(@Nullable Activity activity, ArrayList<ImageItem> imageItemArrayList, BaseSelectConfig imageSelectConfig) {
        // In both branches only the first selected item is used for video, cropping and trimming.
        if (imageSelectConfig.isShowVideo()) {
            //选择的是视频
            if (PickerCropEnum.VIDEO_EDIT == mPickCropEnum && imageItemArrayList.get(0).duration > MAX_VIDEO_DURATION) {
                VideoFFmpegActivity.start2(activity, imageItemArrayList.get(0));
            } else {
                // Loads a bitmap from the video's file path. The activity is cast to
                // LifecycleOwner to tie the load to its lifecycle, so it must implement that
                // interface. The picker closes only inside the callback, after the thumbnail path
                // has been stored on the item.
                Utils.loadBitmapIntoCommand(UriUtils.uriToPath(imageItemArrayList.get(0).getUri()), (LifecycleOwner) activity, new BindingCommand<>(new BindingConsumer<String>() {
                    @Override
                    public void call(String s) {
                        imageItemArrayList.get(0).setVideoImageUri(s);
                        ImagePicker.closePickerWithCallback(imageItemArrayList);
                        activity.finish();
                    }
                }));
            }
        } else {
            //选择的图片
            if (PickerCropEnum.NONE == mPickCropEnum) {
                ImagePicker.closePickerWithCallback(imageItemArrayList);
                activity.finish();
            } else if (PickerCropEnum.ALL == mPickCropEnum) {
                // The edit screen receives the whole selection; the crop screen below receives
                // only the first image and the current mode.
                XmCustomEditActivity.start(activity, imageItemArrayList);
            } else {
                XmCustomCropActivity.launch(activity, imageItemArrayList.get(0), mPickCropEnum);
            }
        }
        // Always true, so the library's own completion never runs and each branch above must close
        // or forward the picker itself.
        return true;// 拦截右上角完成点击事件
    }


    //拦截右上角返回点击事件
    @Override
    public boolean interceptPickerCancel(@Nullable Activity activity, ArrayList<ImageItem> selectList) {
        return false;
    }

    //超出选择数量时，给出文案提示
    @Override
    public void overMaxCountTip(Context context, int maxCount) {
        tip(context, "最多选择" + maxCount + "张图片");
    }

    /**
     * Called by the screen that opens the picker; the value persists for this presenter instance
     * until it is set again.
     */
    public void setPickCropEnum(PickerCropEnum cropEnum) {
        mPickCropEnum = cropEnum;
    }


    @Override
    public void tip(Context context, String tip) {
        ToastUtils.showShort(tip);
    }

    /**
     * 针对裁剪和加载进行Dialog设置
     */
    @Override
    public DialogInterface showProgressDialog(@Nullable Activity activity, ProgressSceneEnum progressSceneEnum) {
        // The crop scene gets the cropping message, and every other scene gets the loading
        // message. The returned dialog is what the caller later dismisses.
        return ProgressDialog.show(activity, null, progressSceneEnum == ProgressSceneEnum.crop ? "正在剪裁..." : "正在加载...");
    }
}

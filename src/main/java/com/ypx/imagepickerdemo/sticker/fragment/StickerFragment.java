/*
 * Shows one picked image as a background with a sticker layer on top, and saves the result back
 * into that image's ImageItem. The ImageItem and the position arrive through the arguments. Events
 * from the shared view model drive the work. Add and refresh tokens carry the position as a
 * suffix, so each page reacts only to its own events. Save and crop tokens have no suffix, so they
 * reach every live page. A save either posts the item back unchanged or renders the frame to a
 * compressed JPEG, points the item at that file and then posts it. Either way, one save-success
 * event with the position follows.
 */
package com.ypx.imagepickerdemo.sticker.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import com.bumptech.glide.Glide;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepickerdemo.BR;
import com.ypx.imagepickerdemo.databinding.LayoutStickerLayoutBinding;
import com.ypx.imagepickerdemo.sticker.entity.CropEntity;
import com.ypx.imagepickerdemo.sticker.entity.ImageItemEntity;
import com.ypx.imagepickerdemo.sticker.pop.StickerEntity;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.IntentConfig;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.UriUtils;
import me.goldze.mvvmhabit.utils.compression.Luban;
import me.goldze.mvvmhabit.utils.rxjava.ExcuteAsyListenerAdapter;
import me.goldze.mvvmhabit.utils.rxjava.RxUtils;
import me.goldze.mvvmhabit.utils.time.ITimeListenerAdapter;
import me.goldze.mvvmhabit.utils.time.MtimeUtils;

public class StickerFragment extends BaseFragment<LayoutStickerLayoutBinding, BaseViewModel> {
    public static final String ADD_DATA_TOKEN = "token_stickerfragment_sticker_add_data";
    public static final String SAVE_DATA_TOKEN = "token_stickerfragment_sticker_save_data";
    public static final String SAVE_SUCCESS_TOKEN = "token_stickerfragment_sticker_save_success_data";
    public static final String NOTIFY_DATA_TOKEN = "token_stickerfragment_sticker_notify_data";
    public static final String CROP_TOKEN = "token_stickerfragment_sticker_crop";
    public ImageItem item;
    public int position;
    public String name = "";
    public File file;
    public boolean cropRequested = false;

    @Override
    public ViewModelInitializer<BaseViewModel> getViewModelInitializer() {
        return null;
    }

    /**
     * 返回variableId
     *
     * @return
     */
    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    /**
     * 初始化参数
     */
    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        item = bundle.getParcelable(IntentConfig.objectData);
        // The position defaults to -2 when it is missing. It is used as the token suffix and in
        // the output file name.
        position = bundle.getInt(IntentConfig.pageType, -2);
    }

    /**
     * 初始化View
     */
    @Override
    public void initComponents() {
        super.initComponents();
        file = Luban.getOutputDir(getContext());
        // The name is fixed once per view creation, so repeated saves from the same view write to
        // the same file path.
        name = System.currentTimeMillis() + "_sticker_" + position;
        loadBackground(item.getUri());
        observeViewModel();
    }

    /**
     * 订阅viewModel事件
     */
    public final void observeViewModel() {
        // This observer is tied to the view lifecycle, so it stops when the view is destroyed. The
        // payload is cast according to the token, so a sender must pair each token with the right
        // type.
        getSharedViewModel().getEntityEvent().observe(getViewLifecycleOwner(), stringObjectBaseTypeEntity -> {
            String token = stringObjectBaseTypeEntity.getFirst();
            if ((ADD_DATA_TOKEN+position).equals(token)) {
                // 处理贴纸的添加
                StickerEntity data = (StickerEntity) stringObjectBaseTypeEntity.getSecond();
                binding.stickerLayout.addSticker(data.getBitmap());
            } else if ((NOTIFY_DATA_TOKEN+position).equals(token)) {
                // 处理图片更新
                String path = (String) stringObjectBaseTypeEntity.getSecond();
                // The background reload runs through a timer bound to the view lifecycle instead
                // of right away, so it is dropped if the view is gone first.
                MtimeUtils.startTimerBound(100L, 1L, 1, new ITimeListenerAdapter(){
                    @Override
                    public void onTick(long min, Object bindView) {
                        super.onTick(min, bindView);
                        loadBackground(Uri.parse(path));
                    }
                }, getViewLifecycleOwner());
            }
        });

        // observeForever ignores lifecycles, which is why onDestroyView removes this observer.
        // Without the removal, a destroyed page would keep reacting to save tokens.
        getSharedViewModel().getStringEvent().observeForever(tokenObserver);
    }

    public final Observer<String> tokenObserver = new Observer<String>()
    {
        @Override
        public void onChanged(String token)
        {
            if(SAVE_DATA_TOKEN.equals(token))
            {
                save();
            }else if(CROP_TOKEN.equals(token)){ //请求裁剪后，保存时总是生成新图片
                cropRequested = true;
            }
        }
    };

    public final void save()
    {
        // With no stickers and no crop request there is nothing to render, so the item is reported
        // back as it is. Both sides of the non-short-circuit & are always evaluated.
        if (binding.stickerLayout.getStickerSize() < 1 & !cropRequested) {
            postSaveSuccess();
        } else {
            // Rendering and compression run off the UI thread. onError also posts success, so
            // listeners always get one reply per save, and the item may then be left unchanged.
            RxUtils.executeAsync(new ExcuteAsyListenerAdapter<String>() {
                @Override
                public String onExecuteIo(Object param) {
                    Bitmap save = captureView(StickerFragment.this.binding.layoutFrame);
                    String path = file.getAbsolutePath() + File.separator + name + ".jpg";
                    String uriPath = UriUtils.fileToUriString(Luban.with(getContext()).compressToFile(path, save, 200L));
                    KLog.d("保存   " + uriPath);

                    // The float sizes are cast back to int, so a 1080×1920 capture stores width
                    // 1080 and height 1920 on the item.
                    CropEntity entity = new CropEntity(uriPath, save.getWidth(), save.getHeight());
                    item.setUriPath(entity.getUri());
                    item.height = (int) entity.getHeigth();
                    item.width = (int) entity.getWidth();
                    return super.onExecuteIo(param);
                }

                @Override
                public void onExecuteUI(String obj) {
                    postSaveSuccess();
                }

                @Override
                public void onError(Throwable e) {
                    postSaveSuccess();
                }
            }, getViewLifecycleOwner());
        }
    }
    public Bitmap captureView(View view) {
        // The bitmap takes the view's current laid-out size. If the view has zero width or height,
        // Bitmap.createBitmap throws, and the async error path then posts success.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.draw(c);
        return b;
    }

    public final void postSaveSuccess() {
        // The same ImageItem instance that save may have changed is sent, wrapped with this page's
        // position.
        getSharedViewModel().postEntity(SAVE_SUCCESS_TOKEN, new ImageItemEntity(position, item));
    }

    public final void loadBackground(Uri uri) {
        Glide.with(getContext())
                .load(uri)
                .into(binding.ivBg);
    }

    @Override
    public void onDestroyView() {
        // The removal must happen before super so the observer is gone while the view is still
        // being torn down.
        getSharedViewModel().getStringEvent().removeObserver(tokenObserver);
        super.onDestroyView();
    }
}

/*
 * Runs an edit screen for picked images, with one sticker page per image, a crop step for the
 * current page and a save step that returns the edited list. initParam reads the incoming list,
 * keeps only items whose URI is a file or content URI, and makes a copy of each for cropping.
 * initComponents builds the pager from selectedList, so that list has to be filled first. The
 * activity talks to its page fragments only through the shared view model, using token strings
 * that end in the page index. After the save broadcast, it counts the save-success replies and,
 * when all MAX pages have answered, passes selectedList to ImagePicker's completion callback and
 * finishes.
 */
package com.ypx.imagepickerdemo.style.custom.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.viewpager.widget.ViewPager;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.data.PickerActivityCallBack;
import com.ypx.imagepicker.helper.launcher.PLauncher;
import com.ypx.imagepickerdemo.BR;
import com.ypx.imagepickerdemo.crop.XmCropAllActvity;
import com.ypx.imagepickerdemo.databinding.LayoutCustomEditXmBinding;
import com.ypx.imagepickerdemo.entity.PickerCropEnum;
import com.ypx.imagepickerdemo.sticker.entity.ImageItemEntity;
import com.ypx.imagepickerdemo.sticker.fragment.StickerFragment;
import com.ypx.imagepickerdemo.sticker.pop.StickerEntity;
import com.ypx.imagepickerdemo.sticker.pop.StickerPop;

import java.util.ArrayList;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseFragmentAdapter;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.entity.BaseTypeEntity;
import me.goldze.mvvmhabit.utils.IntentConfig;

public class XmCustomEditActivity extends BaseActivity<LayoutCustomEditXmBinding, BaseViewModel> {

    /**
     * The raw list from the intent, which may include items whose URI is neither a file nor a
     * content URI.
     */
    private ArrayList<ImageItem> oldList;
    /**
     * The images that passed the URI filter; an index here equals the page position. Crop results
     * and save replies replace entries, and this list is the final result.
     */
    private final ArrayList<ImageItem> selectedList = new ArrayList<>();
    /**
     * Copies of the filtered images that are never changed after initParam, so each crop of a page
     * starts again from its original image.
     */
    private final ArrayList<ImageItem> croupList = new ArrayList<>();
    private boolean isCircle;

    /**
     * 启动编辑页面
     *
     * @param activity  activity
     * @param imageList 需要编辑的图片
     */
    public static void start(Activity activity, ArrayList<ImageItem> imageList) {
        Intent intent = new Intent(activity, XmCustomEditActivity.class);
        // initParam reads the "data" key, so both launchers must use it.
        intent.putParcelableArrayListExtra("data", imageList);
        activity.startActivity(intent);
    }

    /**
     * 判断uri是否为file或content类型
     *
     * @param uri uri链接
     * @return boolean 是否为file或content类型
     */
    private boolean isFile(Uri uri) {
        if (uri == null || uri.getScheme() == null) return false;
        switch (uri.getScheme()) {
            case ContentResolver.SCHEME_FILE:
            case ContentResolver.SCHEME_CONTENT:
                return true;
            default:
                return false;
        }
    }

    //完成按钮点击事件
    public BindingCommand mNextCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showDialog("");
            // The counter restarts before the broadcast so that only replies to this save round
            // count towards MAX.
            saveCount = 0;
            notifyFragmentSaveImage();
        }
    });
    //裁剪按钮点击事件
    public BindingCommand mShowCropCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startCropActivity();
        }
    });

    //添加贴纸按钮点击事件
    public BindingCommand mShowStickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showStickerPop();
        }
    });
    //当前图片的位置
    public ObservableInt mCurr = new ObservableInt(0);
    //已保存完成的图片数量
    private int saveCount = 0;

    @Override
    public void initParam() {
        super.initParam();
        // Expects the "data" extra written by start or startTakeCrop.
        oldList = getIntent().getParcelableArrayListExtra("data");

        //过滤无效的uri链接
        for (ImageItem item : oldList) {
            if (isFile(item.getUri())) {
                selectedList.add(item);
            }
        }
        //为裁剪准备数据副本
        for (ImageItem s : selectedList) {
            ImageItem copy = s.copy();
            copy.setMimeType(s.getMimeType());
            croupList.add(copy);
        }
    }

    /**
     * The page count, which is also the number of save-success replies needed before the screen
     * closes.
     */
    public int MAX = 0;
    private StickerPop mStickerPop;
    /**
     * Read from the pager in initComponents; crop results change its dimensionRatio and then apply
     * it back.
     */
    private ConstraintLayout.LayoutParams layoutParams;
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化viewpage
     */
    private void initViewPage() {
        final ArrayList<Class> fragment = new ArrayList<>();
        ArrayList<Bundle> bundleList = new ArrayList<>();
        for (int i = 0; i < selectedList.size(); i++) {
            fragment.add(StickerFragment.class);
            Bundle bundle = new Bundle();
            // Each page gets its own index and item, matching its position in selectedList and in
            // the pager.
            bundle.putInt(IntentConfig.pageType, i);
            bundle.putParcelable(IntentConfig.objectData, selectedList.get(i));
            bundleList.add(bundle);
        }
        // A limit equal to the page count keeps every page's fragment alive, so each one can
        // answer the save broadcast.
        binding.viewpager.setOffscreenPageLimit(selectedList.size());
        binding.viewpager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(),
                fragment, bundleList));
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // mCurr selects which entry crop and sticker actions use and which token suffix
                // they post to.
                mCurr.set(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        MAX = selectedList.size();
        binding.setMax(MAX);
    }

    //展示贴纸pop
    private void showStickerPop() {
        // The popup is built once, on first use, and then reused.
        if (mStickerPop == null) {
            mStickerPop = new StickerPop(this);
            mStickerPop.setListener(new StickerPop.IStickerItemClickListener() {
                @Override
                public void onStickerItemCallBack(StickerEntity stickerEntity) {
                    // The current index is appended to the token, so on page 2 the sticker goes
                    // out as "token_stickerfragment_sticker_add_data2".
                    getSharedViewModel().postEntity(
                            "token_stickerfragment_sticker_add_data" + mCurr.get(), stickerEntity);
                }
            });
        }
        mStickerPop.showPopupWindow();
    }


    /**
     * 启动CropActivity
     */
    private void startCropActivity() {
        // The crop screen gets the untouched copy, not the already cropped entry in selectedList.
        ImageItem imageItem = croupList.get(mCurr.get());
        XmCropAllActvity.launchForResult(imageItem, mActivity, mActivity, new BindingCommand<>(new BindingConsumer<Intent>() {

            @Override
            public void call(Intent date) {
                Uri uri = date.getParcelableExtra(IntentConfig.uri);
                PickerCropEnum crop = (PickerCropEnum) date.getSerializableExtra(IntentConfig.crop);
                // The "h," ratios let ConstraintLayout derive the pager's height from its width.
                // Any other crop value leaves the previous ratio in place, and the ratio applies
                // to every page.
                if (crop == PickerCropEnum.CIRCLE || crop == PickerCropEnum.RECT) {
                    layoutParams.dimensionRatio = "h,1:1";
                } else if (crop == PickerCropEnum.TWO_ONE) {
                    layoutParams.dimensionRatio = "h,2:1";

                } else if (crop == PickerCropEnum.THREE_FOUR) {
                    layoutParams.dimensionRatio = "h,3:4";

                } else if (crop == PickerCropEnum.FOURE_THREE) {
                    layoutParams.dimensionRatio = "h,4:3";
                }
                binding.viewpager.setLayoutParams(layoutParams);
                // The current entry now points at the cropped file, so the returned list carries
                // the crop.
                selectedList.get(mCurr.get()).setUriPath(uri.toString());
                // The new URI goes to the current page's token, then a general crop notice is
                // posted to all listeners.
                getSharedViewModel().postEntity("token_stickerfragment_sticker_notify_data" + mCurr.get(), uri.toString());
                getSharedViewModel().postString("token_stickerfragment_sticker_crop");

            }
        }));
    }

    @Override
    public void initComponents() {
        super.initComponents();
        // Exposes the activity to the layout so its binding commands can reach the next, crop and
        // sticker actions.
        binding.setActivity(this);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must be read before any crop result arrives, because the crop callback writes to it.
        layoutParams = (ConstraintLayout.LayoutParams) binding.viewpager.getLayoutParams();
        initViewPage();
        initMessenger();
    }

    private void notifyFragmentSaveImage() {
        // A single string post reaches every page's fragment; each one answers through
        // initMessenger.
        getSharedViewModel().postString("token_stickerfragment_sticker_save_data");
    }


    @Override
    public ViewModelInitializer<BaseViewModel> getViewModelInitializer() {
        return null;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    private void initMessenger() {
        getSharedViewModel().getEntityEvent().observe(mActivity, new Observer<BaseTypeEntity<String, Object>>() {
            @Override
            public void onChanged(BaseTypeEntity<String, Object> entity) {
                // Only save-success entities are handled; other keys on the shared stream are
                // ignored.
                if ("token_stickerfragment_sticker_save_success_data".equals(entity.getFirst())) {
                    ImageItemEntity entity1 = (ImageItemEntity) entity.getSecond();
                    // A reply whose position is out of range replaces nothing but still counts
                    // towards MAX.
                    if (entity1.getPosition() >= 0 && entity1.getPosition() < selectedList.size()) {
                        selectedList.set(entity1.getPosition(), entity1.getMItem());
                    }
                    saveCount++;
                    // With three images, the third reply hides the progress dialog, hands over
                    // selectedList and closes the screen.
                    if (saveCount == MAX) {
                        saveCount = 0;
                        dismissDialog();
                        ImagePicker.closePickerWithCallback(selectedList);
                        finish();
                    }
                }
            }
        });
    }

    public static void startTakeCrop(Activity activity, ArrayList<ImageItem> imageList,
                                     OnImagePickCompleteListener2 onCompleteListener2) {
        Intent intent = new Intent(activity, XmCustomEditActivity.class);
        intent.putParcelableArrayListExtra("data", imageList);
        // Uses the same extras as start, but launches through PLauncher with a callback built from
        // the listener.
        PLauncher.init(activity).startActivityForResult(intent, PickerActivityCallBack.create(onCompleteListener2));
    }
}

/*
 * A grid RecyclerView that holds a user's chosen photos and ends with an "add" tile that opens the
 * picker. Photos live in the images list; mergedList shows those photos followed by the list
 * itself as one extra item, and the adapter binds the two kinds to different layouts. Each
 * insertion or removal in images runs refreshState, which passes the current paths to
 * dataChangeCommand and turns the add tile on or off against maxCount. Tapping the add tile checks
 * permissions, then opens PickerDialog for the remaining slots; its results come back through
 * addImage. A FragmentManager is needed for both the picker and the permission dialog.
 */
package com.ypx.imagepickerdemo.photo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.library.baseAdapters.BR;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app2.dfhondoctor.common.entity.file.FileEntity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepickerdemo.PickerDialog;
import com.ypx.imagepickerdemo.R;
import com.ypx.imagepickerdemo.entity.PickerCropEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.info.InfoDialog;
import me.goldze.mvvmhabit.info.InfoListenerAdapter;
import me.goldze.mvvmhabit.ui.photoview.PhotoViewActivity;
import me.goldze.mvvmhabit.utils.ListUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.UriUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.utils.permissionx.PermissionXUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * 照片选择
 */
public class PhotoRecyclerView extends RecyclerView {
    /**
     * Set from the context when it is a FragmentActivity, otherwise null until setFragmentManager
     * is called; openPicker refuses to run while it is null.
     */
    public FragmentManager fragmentManager;

    public final Context context;

    /**
     * 全部图片
     */
    public final ObservableList<ImageItem> images = new ObservableArrayList<>();

    /**
     * The images list is inserted once as its contents and once as a single item, so the add tile
     * always sits after the last photo; onItemBind tells it apart because it is an ObservableList
     * rather than an ImageItem.
     */
    public MergeObservableList mergedList = new MergeObservableList<>()
            .insertList(images)
            .insertItem(images);

    public BindingRecyclerViewAdapter adapter;

    public ItemBinding<Object> itemBinding = ItemBinding.of(new OnItemBind<Object>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, Object item) {
            // The same ItemBinding serves both item kinds, so extras from the last binding are
            // cleared first; otherwise a photo could keep the add tile's msg or showCamera extras.
            itemBinding.clearExtras();
            if (item instanceof ObservableList) { //添加照片项
                itemBinding.set(BR.list, getAddCameraLayout());
                itemBinding.bindExtra(BR.msg, content);
                // The add tile stays in mergedList even at the limit; its visibility is driven by
                // this flag, which refreshState updates.
                itemBinding.bindExtra(BR.showCamera, addEnabled);
                itemBinding.bindExtra(BR.onClicklistener, cameraCommand);

            } else if (item instanceof ImageItem) {//照片项
                itemBinding.set(BR.entity, getPhotoLayout());
                itemBinding.bindExtra(BR.onClicklistener, previewCommand);
                itemBinding.bindExtra(BR.onDeleteClicklistener, removeCommand);
                itemBinding.bindExtra(BR.isEditable, editable);
            }
        }
    });

    //默认为选择模式，参看 {@link #setIsEditable}
    public ObservableBoolean editable = new ObservableBoolean(true);

    /**
     * Passed to PickerDialog on every openPicker call, so changing it affects only later picks.
     */
    public PickerCropEnum cropEnum = PickerCropEnum.ALL;

    /**
     * 添加照片或拍照
     */
    public final BindingCommand cameraCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            checkPermissionsAndPick();
        }
    });

    /**
     * 预览照片
     */
    public final BindingCommand<ImageItem> previewCommand = new BindingCommand<>(new BindingConsumer<ImageItem>() {
        @Override
        public void call(ImageItem item) {
            previewImage(UriUtils.uriToPath(item.getUri()));
        }
    });

    /**
     * 删除照片
     */
    public final BindingCommand<ImageItem> removeCommand = new BindingCommand<>(new BindingConsumer<ImageItem>() {
        @Override
        public void call(ImageItem item) {
            // Matches by URI and keeps the last matching index, so if several items share a URI
            // only the last one is removed; an item with no match leaves the list unchanged.
            int index = -1;
            for (int i = 0; i < images.size(); i++) {
                if (item.getUri().equals(images.get(i).getUri())) {
                    index = i;
                }
            }
            if (index != -1) {
                images.remove(index);
            }
        }
    });

    /**
     * Total photo limit, shared by the add tile's visibility, the content text and the picker's
     * remaining-slot count.
     */
    public int maxCount = 9;

    public String title = "";

    public ObservableField<String> content = new ObservableField<>();

    public BindingCommand<List<String>> dataChangeCommand;

    /**
     * Starts true and is recalculated after each insertion or removal.
     */
    public final ObservableBoolean addEnabled = new ObservableBoolean(true);

    /**
     * Layout variant from the prv_style attribute: 0 or any unknown value gives the default
     * layouts, 1 the 4:3 layouts, 2 the 4:3 layouts with the grey add tile.
     */
    public int style;

    public boolean showContent = true;

    public PhotoRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public PhotoRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // RecyclerView's own constructor may already have created a layout manager from an XML
        // attribute; the three-column grid is only a fallback.
        if (getLayoutManager() == null) {
            //默认三列
            setLayoutManager(new GridLayoutManager(context, 3));
        }

        if (context instanceof FragmentActivity) {
            fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        }

        // Field initializers have run by now, so changeCallback is set; registering it before any
        // image is added means every later change reaches refreshState.
        images.addOnListChangedCallback(changeCallback);

        initAttributes(attrs);

        initAdapter();

        initLayout();
    }

    public void setFragmentManager(@NonNull FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public final void initAttributes(AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PhotoRecyclerView);
        // Defaults when the attributes are missing: limit 9, content text shown, style 0, and an
        // empty title falls back to "添加照片".
        maxCount = ta.getInt(R.styleable.PhotoRecyclerView_prv_maxCount, 9);
        showContent = ta.getBoolean(R.styleable.PhotoRecyclerView_prv_show_content, true);
        style = ta.getInt(R.styleable.PhotoRecyclerView_prv_style, 0);
        String title = ta.getString(R.styleable.PhotoRecyclerView_prv_title);
        this.title = StringUtils.isEmpty(title) ? "添加照片" : title;
        content.set(getContent());
        ta.recycle();
    }

    private String getContent() {
        // With the default title and a limit of 9 this gives "添加照片\n（最多9张）"; with showContent
        // false the tile text is empty.
        return showContent ? (title + "\n（" + "最多" + maxCount + "张）") : "";
    }


    public final void initAdapter() {
        adapter = new BindingRecyclerViewAdapter<>();
        adapter.setItemBinding(itemBinding);
        adapter.setItems(mergedList);
        setAdapter(adapter);
    }

    public final void initLayout() {
    }

    @LayoutRes
    private int getAddCameraLayout() {
        switch (style) {
            default:
            case 0:
                return R.layout.item_list_image_camera;
            case 1:
                return R.layout.item_list_image_camera_4_3;
            case 2:
                return R.layout.item_list_image_camera_4_3_grey;
        }
    }

    @LayoutRes
    private int getPhotoLayout() {
        switch (style) {
            default:
            case 0:
                return R.layout.item_list_image;
            case 1:
            // Styles 1 and 2 differ only in the add tile, so both share the 4:3 photo layout.
            case 2:
                return R.layout.item_list_image_4_3;
        }
    }

    public final void addImage(ImageItem item) {
        images.add(item);
    }

    public void clearImages() {
        if (images != null) {
            images.clear();
        }
    }

    public void addImages(List<ImageItem> images) {
        if (ListUtils.isEmpty(images)) {
            return;
        }
        // Added in one call, so refreshState runs once for the whole batch.
        this.images.addAll(images);
    }

    public void setPickerCropEnum(PickerCropEnum cropEnum) {
        this.cropEnum = cropEnum;
    }

    public void setDataChangeCommand(BindingCommand<List<String>> dataChangeCommand) {
        this.dataChangeCommand = dataChangeCommand;
    }

    public void setTitle(String title) {
        this.title = title;
        content.set(getContent());
    }

    public void setContent(String content) {
        // Overrides the derived text directly; a later setTitle or setMax rebuilds it from title
        // and maxCount and replaces this value.
        this.content.set(content);
    }

    public void setMax(int maxCount) {
        this.maxCount = maxCount;
        content.set(getContent());
        // Changing the limit drops every current photo, so a list filled under the old limit can
        // never exceed the new one.
        images.clear();
    }

    public void setIsEditable(Boolean value) {
        editable.set(value);
    }

    public void setImageUrl(List<FileEntity> urls) {
        // A null or empty list returns early and keeps the current photos instead of clearing
        // them.
        if (ListUtils.isEmpty(urls)) {
            return;
        }
        images.clear();
        for (FileEntity url : urls) {
            ImageItem item = new ImageItem();
            // Only the URL and size are copied; each add fires refreshState, so dataChangeCommand
            // is called once per entry.
            item.setUriPath(url.getFileUrl());
            item.height = url.getHeight();
            item.width = url.getWidth();
            images.add(item);
        }
    }

    public final ObservableList.OnListChangedCallback<ObservableList<ImageItem>> changeCallback = new ObservableList.OnListChangedCallback<ObservableList<ImageItem>>() {
        @Override
        public void onChanged(ObservableList<ImageItem> sender) {
            refreshState();
        }

        // Replacing items in place or moving them does not call refreshState, so dataChangeCommand
        // hears nothing of such changes.
        @Override
        public void onItemRangeChanged(ObservableList<ImageItem> sender, int positionStart, int itemCount) {
        }

        @Override
        public void onItemRangeInserted(ObservableList<ImageItem> sender, int positionStart, int itemCount) {
            refreshState();
        }

        @Override
        public void onItemRangeMoved(ObservableList<ImageItem> sender, int fromPosition, int toPosition, int itemCount) {
        }

        @Override
        public void onItemRangeRemoved(ObservableList<ImageItem> sender, int positionStart, int itemCount) {
            refreshState();
        }
    };

    public final void refreshState() {
        if (dataChangeCommand != null) {
            dataChangeCommand.execute(getImageUrl());
        }
        // Example: with maxCount 9, eight photos leave the tile enabled and the ninth disables it;
        // removing one enables it again.
        addEnabled.set(images.size() < maxCount);
    }

    public final void openPicker() {
        if (fragmentManager == null) {
            ToastUtils.showShort("FragmentManager  不可为 null");
            return;
        }
        // Requests only the free slots, capped at 9 per picker session: a limit of 12 with 2
        // photos asks for 9, and a limit of 9 with 4 photos asks for 5.
        int maxCount = this.maxCount - images.size();
        if (maxCount > 9) {
            maxCount = 9;
        }
        new PickerDialog()
                .setCropEnum(cropEnum)
                .setListener(new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // Items are added one by one, so refreshState and dataChangeCommand run
                        // after each picked image.
                        for (ImageItem item : items) {
                            addImage(item);
                        }
                    }

                    // Pick failures are ignored and the list stays as it was.
                    @Override
                    public void onPickFailed(PickerError error) {
                    }
                })
                .setMaxCount(maxCount)
                .show2(fragmentManager);
    }

    /**
     * Converts each URI to a path in list order; this is the payload handed to dataChangeCommand.
     */
    public ArrayList<String> getImageUrl() {
        ArrayList<String> images = new ArrayList<>();
        for (ImageItem imageItem : this.images) {
            images.add(UriUtils.uriToPath(imageItem.getUri()));
        }
        return images;
    }

    @SuppressLint({"AutoDispose", "CheckResult"})
    public final void checkPermissionsAndPick() {
        // All three permissions must already be held to skip the dialog.
        boolean granted = PermissionXUtils.hasPermissions(context, Arrays.asList(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ));
        if (!granted) {
            new InfoDialog.Builder()
                    .title(Utils.getString3(R.string.permission_write_camera_error))
                    .title(Utils.getString3(R.string.permission_write_camera_error_sys))
                    .confirmText("开启权限")
                    .listener(new InfoListenerAdapter() {
                        @Override
                        public void onConfirm(InfoDialog dialog, boolean isCheck, String amount) {
                            dialog.dismissAllowingStateLoss();
                            // The picker opens only when the dialog reports isCheck; otherwise the
                            // dialog simply closes.
                            if (isCheck) {
                                openPicker();
                            }
                        }
                    })
                    .show(fragmentManager);
        } else {
            openPicker();
        }
    }

    public final void previewImage(String url) {
        // Passes every current path with the tapped one, so the viewer can page through all the
        // photos starting from that one.
        PhotoViewActivity.startViewer(context, getImages(), url);
    }

    private ArrayList<String> getImages() {
        ArrayList<String> list = new ArrayList<>();
        for (ImageItem image : images) {
            list.add(UriUtils.uriToPath(image.getUri()));
        }
        return list;
    }

}

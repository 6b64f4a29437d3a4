// Stand-in for the image picker's PickerItemAdapter: the media grid of MultiImagePickerActivity.
// Each cell is the presenter's PickerItemView (an optional camera cell first); the cell shows the
// item's place in the selection. Clicks go to the listener.
package com.ypx.imagepicker.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.base.PickerItemView;

import java.util.ArrayList;

public class PickerItemAdapter extends RecyclerView.Adapter<PickerItemAdapter.Holder> {
    public interface OnActionResult {
        void onCameraClick();

        void onItemClick(ImageItem item);
    }

    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_ITEM = 1;
    private final ArrayList<ImageItem> items;
    private final ArrayList<ImageItem> selectedList;
    private final BaseSelectConfig selectConfig;
    private final IPickerPresenter presenter;
    private final PickerUiConfig uiConfig;
    private final boolean showCamera;
    private final int cellSize;
    private final OnActionResult listener;

    public PickerItemAdapter(ArrayList<ImageItem> items, ArrayList<ImageItem> selectedList, BaseSelectConfig selectConfig,
                             IPickerPresenter presenter, PickerUiConfig uiConfig, boolean showCamera, int cellSize,
                             OnActionResult listener) {
        this.items = items;
        this.selectedList = selectedList;
        this.selectConfig = selectConfig;
        this.presenter = presenter;
        this.uiConfig = uiConfig;
        this.showCamera = showCamera;
        this.cellSize = cellSize;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return showCamera && position == 0 ? TYPE_CAMERA : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return items.size() + (showCamera ? 1 : 0);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PickerItemView itemView = uiConfig.getPickerUiProvider().getItemView(parent.getContext());
        itemView.setThemeColor(uiConfig.getThemeColor());
        View cell = viewType == TYPE_CAMERA ? itemView.getCameraView(selectConfig, presenter) : itemView;
        cell.setLayoutParams(new RecyclerView.LayoutParams(cellSize, cellSize));
        return new Holder(cell, viewType == TYPE_CAMERA ? null : itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (holder.pickerItemView == null) {
            holder.itemView.setOnClickListener(v -> listener.onCameraClick());
            return;
        }
        ImageItem item = items.get(position - (showCamera ? 1 : 0));
        holder.pickerItemView.initItem(item, presenter, selectConfig);
        holder.pickerItemView.enableItem(item, selectedList.contains(item), selectedList.indexOf(item));
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }

    static class Holder extends RecyclerView.ViewHolder {
        final PickerItemView pickerItemView;

        Holder(View cell, PickerItemView pickerItemView) {
            super(cell);
            this.pickerItemView = pickerItemView;
        }
    }
}

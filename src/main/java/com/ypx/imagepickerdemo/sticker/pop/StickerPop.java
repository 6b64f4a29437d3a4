/*
 * A bottom-anchored popup with a transparent background that shows the sticker grid held by
 * StickerViewModel. When the view model reports a tapped sticker, the popup passes it to the
 * registered listener and closes. The listener is optional and can be set at any time before a
 * tap, because it is read only when the event arrives.
 */
package com.ypx.imagepickerdemo.sticker.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import com.ypx.imagepickerdemo.BR;
import com.ypx.imagepickerdemo.R;
import com.ypx.imagepickerdemo.databinding.PopStickerBinding;

import me.goldze.mvvmhabit.base.BasePopXm;
import me.goldze.mvvmhabit.recyclerview.decoration.GridSpaceItemDecoration;

public class StickerPop extends BasePopXm<PopStickerBinding,StickerViewModel> {
    public IStickerItemClickListener listener;

    public StickerPop(Context context) {
        super(context);
        initPopupView();
    }

    public void setListener(IStickerItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_sticker;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initComponents() {
        super.initComponents();

        // Each call to initComponents adds one more decoration to the same RecyclerView.
        binding.recyclerview.addItemDecoration(new GridSpaceItemDecoration(9, false));

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        setPopupGravity(Gravity.BOTTOM);
        setBackgroundColor(Color.TRANSPARENT);
        // The popup closes on every tap, even when no listener is set, so the tapped sticker is
        // then simply dropped.
        viewModel.uiChangeObservable.stickerEvent.observe(getLifecycleOwner(), stickerEntity -> {
            if (listener != null) {
                listener.onStickerItemCallBack(stickerEntity);
            }
            dismiss();
        });
    }

    /**
     * Called with the StickerEntity for the tapped grid cell.
     */
    public interface IStickerItemClickListener {
        void onStickerItemCallBack(StickerEntity sticker);
    }
}

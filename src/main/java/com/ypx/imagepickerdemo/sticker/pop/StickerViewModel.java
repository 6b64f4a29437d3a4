/*
 * Supplies the fixed list of stickers for the popup grid and turns a tap on a cell into a UI
 * event. The constructor decodes every bitmap at once from mipmap resources, 15 in all, and wraps
 * each in a StickerEntity. ItemBinding binds each entity to the item layout through BR.entity. A
 * shared click command is added as a binding extra, so every row calls the same command with its
 * own entity. That command sets stickerEvent, which StickerPop observes to hand the sticker on and
 * dismiss.
 */
package com.ypx.imagepickerdemo.sticker.pop;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.ypx.imagepickerdemo.BR;
import com.ypx.imagepickerdemo.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.Utils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class StickerViewModel extends BaseViewModel {
    /**
     * The layout named here must declare an entity variable and an onClicklistener variable to
     * match the binding ids used here.
     */
    public ItemBinding<StickerEntity> itemBinding = ItemBinding.of(BR.entity, R.layout.item_list_sticker);
    public ObservableList<StickerEntity> stickers = new ObservableArrayList<>();
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public StickerViewModel(@NonNull Application application) {
        super(application);
        // List order is grid order. Each bitmap stays in memory for as long as this view model
        // lives.
        stickers.add(new StickerEntity(Utils.getBitmap(R.mipmap.sticker1)));
        stickers.add(new StickerEntity(Utils.getBitmap(R.mipmap.sticker3)));
        stickers.add(new StickerEntity(Utils.getBitmap(R.mipmap.sticker4)));
        stickers.add(new StickerEntity(Utils.getBitmap(R.mipmap.sticker5)));
        stickers.add(new StickerEntity(Utils.getBitmap(R.mipmap.sticker6)));
        stickers.add(new StickerEntity(Utils.getBitmap(R.mipmap.sticker7)));
        stickers.add(new StickerEntity(Utils.getBitmap(R.mipmap.sticker8)));
        stickers.add(new StickerEntity(Utils.getBitmap(R.mipmap.sticker9)));
        stickers.add(new StickerEntity(Utils.getBitmap(R.mipmap.sticker10)));
        stickers.add(new StickerEntity(Utils.getBitmap(R.mipmap.sticker11)));
        stickers.add(new StickerEntity(Utils.getBitmap(R.mipmap.sticker12)));
        stickers.add(new StickerEntity(Utils.getBitmap(R.mipmap.sticker13)));
        stickers.add(new StickerEntity(Utils.getBitmap(R.mipmap.sticker14)));
        stickers.add(new StickerEntity(Utils.getBitmap(R.mipmap.sticker15)));
        stickers.add(new StickerEntity(Utils.getBitmap(R.mipmap.sticker16)));
        // A single command instance is shared by all rows. The tapped row supplies the entity
        // argument, which is pushed with setValue, so the click must arrive on the main thread.
        itemBinding.bindExtra(BR.onClicklistener, new BindingCommand<StickerEntity>(new BindingConsumer<StickerEntity>() {
            @Override
            public void call(StickerEntity stickerEntity) {
                uiChangeObservable.stickerEvent.setValue(stickerEntity);
            }
        }));
    }

    /**
     * An inner class, not static, that groups the events the popup observes.
     */
    public class UIChangeObservable{
        public SingleLiveEvent<StickerEntity> stickerEvent = new SingleLiveEvent<>();
    }
}

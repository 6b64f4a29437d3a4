/*
 * Backs the select popup: it holds SpinnerEntity rows bound to item_list_select and posts the
 * tapped row straight to selectEvent without touching any choose flag. replaceItems changes the
 * observable list in place, so bound adapters see the new rows. closeCommand finishes through
 * BaseViewModel.
 */
package me.goldze.mvvmhabit.ui.select;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.library.baseAdapters.BR;

import java.util.List;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.SpinnerEntity;
import me.goldze.mvvmhabit.utils.ListUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectPopViewModel extends BaseViewModel {

    public UIChangeObservable uiChange = new UIChangeObservable();
    public ObservableList<SpinnerEntity> items = new ObservableArrayList<>();
    public ItemBinding<SpinnerEntity> itemBinding = ItemBinding.of(BR.entity, R.layout.item_list_select);
    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    public class UIChangeObservable {
        public SingleLiveEvent<SpinnerEntity> selectEvent = new SingleLiveEvent<>();
    }


    public SelectPopViewModel(@NonNull Application application) {
        super(application);
        // One click command is shared by all rows. It changes no selection state, so repeated taps
        // on the same row each call setValue again with that entity.
        itemBinding.bindExtra(BR.onClicklistener, new BindingCommand<SpinnerEntity>(new BindingConsumer<SpinnerEntity>() {
            @Override
            public void call(SpinnerEntity pop) {
                uiChange.selectEvent.setValue(pop);
            }
        }));
    }

    /**
     * Old rows are always dropped; new ones are added only when ListUtils.isEmpty does not report
     * the argument as empty.
     */
    public void replaceItems(List<SpinnerEntity> newItems) {
        items.clear();
        if (!ListUtils.isEmpty(newItems)) {
            items.addAll(newItems);
        }
    }
}

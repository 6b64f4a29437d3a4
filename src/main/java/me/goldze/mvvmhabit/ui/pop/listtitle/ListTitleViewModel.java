/*
 * Backs the titled list popup with a two-step pick: tapping a row only marks it as chosen, and
 * confirmCommand later emits the first chosen item through selectEvent. Rows use item_list_check
 * with the entity and a shared click command as binding variables. closeCommand finishes through
 * BaseViewModel.
 */
package me.goldze.mvvmhabit.ui.pop.listtitle;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.library.baseAdapters.BR;

import app2.dfhondoctor.common.entity.user.Item;

import java.util.List;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ListUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ListTitleViewModel extends BaseViewModel {

    public UIChangeObservable uiChange = new UIChangeObservable();
    public ObservableList<Item> items = new ObservableArrayList<>();
    public ItemBinding<Item> itemBinding = ItemBinding.of(BR.entity, R.layout.item_list_check);
    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * Scans in list order and emits only the first chosen item. If nothing is chosen, no event is
     * set and the popup stays open.
     */
    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            for (Item strItem : items) {
                if (strItem.isChoose()) {
                    uiChange.selectEvent.setValue(strItem);
                    break;
                }
            }
        }
    });

    public ListTitleViewModel(@NonNull Application application) {
        super(application);
        itemBinding.bindExtra(BR.onClicklistener, new BindingCommand<Item>(new BindingConsumer<Item>() {
            @Override
            public void call(Item strItem) {
                // Every item is unmarked, not only chosen ones, so just the tapped item ends up
                // chosen; tapping B with A chosen leaves only B marked.
                for (Item entity : items) {
                    entity.setChoose(false);
                }
                strItem.setChoose(true);
            }
        }));
    }

    public class UIChangeObservable {
        public SingleLiveEvent<Item> selectEvent = new SingleLiveEvent<>();
    }

    /**
     * Clearing first means that input which ListUtils.isEmpty reports as empty leaves the list
     * with no rows instead of keeping the old ones.
     */
    public void replaceItems(List<Item> newItems) {
        items.clear();
        if (!ListUtils.isEmpty(newItems)) {
            items.addAll(newItems);
        }
    }
}

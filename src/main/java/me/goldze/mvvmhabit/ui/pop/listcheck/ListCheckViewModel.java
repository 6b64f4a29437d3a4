/*
 * Holds the rows for the check popup and turns a row tap into a single-selection event. Each row
 * is bound to item_list_list with the entity and one shared click command. That command unmarks
 * every chosen item, marks the tapped one and posts it to selectEvent, which the popup observes.
 */
package me.goldze.mvvmhabit.ui.pop.listcheck;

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
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ListCheckViewModel extends BaseViewModel {

    public UIChangeObservable uiChange = new UIChangeObservable();
    public ObservableList<SpinnerEntity> items = new ObservableArrayList<>();
    public ItemBinding<SpinnerEntity> itemBinding = ItemBinding.of(BR.entity, R.layout.item_list_list);
    /**
     * Lets the layout close the popup through BaseViewModel's finish.
     */
    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    public class UIChangeObservable {
        public SingleLiveEvent<SpinnerEntity> selectEvent = new SingleLiveEvent<>();
    }

    public ListCheckViewModel(@NonNull Application application) {
        super(application);
        // One command instance is bound to every row as an extra variable, so the tapped entity
        // arrives as the argument.
        itemBinding.bindExtra(BR.onClicklistener, new BindingCommand<SpinnerEntity>(new BindingConsumer<SpinnerEntity>() {
            @Override
            public void call(SpinnerEntity spinnerEntity) {
                for (SpinnerEntity item : items) {
                    if (item.isChoose()) {
                        item.setChoose(false);
                    }
                }
                // At most one item stays chosen: with A chosen, tapping C unmarks A and marks C
                // before the event is set.
                spinnerEntity.setChoose(true);
                uiChange.selectEvent.setValue(spinnerEntity);
            }
        }));
    }


    /**
     * The list is cleared in place so bound adapters are notified. A null argument makes addAll
     * throw NullPointerException, and an empty list just leaves no rows.
     */
    public void replaceItems(List<SpinnerEntity> newItems) {
        items.clear();
        items.addAll(newItems);
    }

}

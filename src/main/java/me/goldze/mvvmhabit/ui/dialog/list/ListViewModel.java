/*
 * Holds the observable list shown by ListDialog and turns a row tap into a select event. Each row
 * is bound to item_list_list with the entity as BR.entity and a click command as
 * BR.onClicklistener; that command sets selectEvent, which ListDialog observes.
 */
package me.goldze.mvvmhabit.ui.dialog.list;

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

public class ListViewModel extends BaseViewModel {
    public UIChangeObservable uiChange = new UIChangeObservable();
    public ObservableList<SpinnerEntity> items = new ObservableArrayList<>();
    public ItemBinding<SpinnerEntity> itemBinding =
            ItemBinding.of(BR.entity, R.layout.item_list_list);
    /**
     * actionCommand only calls finish, inherited from BaseViewModel.
     */
    public BindingCommand actionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    public ListViewModel(@NonNull Application application) {
        super(application);
        itemBinding.bindExtra(BR.onClicklistener, new BindingCommand<>(new BindingConsumer<SpinnerEntity>() {
            @Override
            public void call(SpinnerEntity data) {
                uiChange.selectEvent.setValue(data);
            }
        }));
    }

    /**
     * Copies the given items into the observable list, so later changes to the caller's list are
     * not shown; a null list throws from addAll.
     */
    public void replaceItems(List<SpinnerEntity> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public class UIChangeObservable {
        public SingleLiveEvent<SpinnerEntity> selectEvent = new SingleLiveEvent<>();
    }
}

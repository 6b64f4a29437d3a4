/*
 * Exposes the dialog's InfoParams for data binding. It turns the cancel and confirm commands into
 * one dismissEvent, false for cancel and true for confirm, which InfoDialog forwards to the
 * listener.
 */
package me.goldze.mvvmhabit.info;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class InfoViewModel extends BaseViewModel {

    /**
     * Stays empty until InfoDialog.initViewObservable calls setParams.
     */
    public ObservableField<InfoController.InfoParams> params = new ObservableField<>();

    public BindingCommand cancelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiChange.dismissEvent.setValue(false);
        }
    });

    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiChange.dismissEvent.setValue(true);
        }
    });

    //UI事件
    public InfoViewModel.UIChangeObservable uiChange = new InfoViewModel.UIChangeObservable();

    public void setParams(InfoController.InfoParams params) {
        this.params.set(params);
    }

    /**
     * Uses a SingleLiveEvent so that each button press reaches the dialog's observer once.
     */
    public class UIChangeObservable {
        //点击结果：true 确认，false 取消
        public SingleLiveEvent<Boolean> dismissEvent = new SingleLiveEvent<>();
    }

    public InfoViewModel(@NonNull Application application) {
        super(application);
    }
}

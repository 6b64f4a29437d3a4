/*
 * Backs the edit popup: holds the hint, text and length limits as bindable fields, toggles the
 * toolbar's right icon as the text changes, and emits the text on textEvent when the right text is
 * clicked. applyConfig loads every value from an EditMsgConfig.
 */
package me.goldze.mvvmhabit.ui.edit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

public class EditMsgViewModel extends ToolbarViewModel {
    public UIChangeObservable uiChange = new UIChangeObservable();
    public ObservableField<String> hint = new ObservableField<>("");
    public ObservableField<String> inputMsg = new ObservableField<>("");
    public ObservableInt maxLength = new ObservableInt(50);
    public ObservableInt minLength = new ObservableInt(1);

    public BindingCommand<String> textChangedCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            // The icon shows once the text reaches minLength: with minLength 1, an empty string
            // hides it and "a" shows it; with minLength 0 it always shows.
            setRightIconVisible(text.length() >= minLength.get());
        }
    });

    public BindingCommand clearCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            inputMsg.set("");
        }
    });

    public EditMsgViewModel(@NonNull Application application) {
        super(application);
        inputMsg.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Logs every change to inputMsg, including the one made by applyConfig.
                KLog.log("----   " + inputMsg.get());
            }
        });
    }

    @Override
    public void backPressed() {
        onBackPressed();
    }


    @Override
    public void onRightTextClick() {
        // Only non-empty text is emitted; minLength and maxLength are not checked here.
        if (!StringUtils.isEmpty(inputMsg.get())) {
            uiChange.textEvent.setValue(inputMsg.get());
        }
    }

    public void applyConfig(EditMsgConfig config) {
        hint.set(config.getHint());
        inputMsg.set(config.getInputMsg());
        maxLength.set(config.getMaxLength());
        minLength.set(config.getMinLength());
        // An empty rightText falls back to 确认.
        setTitleText(StringUtils.isEmpty(config.getRightText()) ? "确认" : config.getRightText());
        setTitleCharSequence(config.getTitle());
        // Initial icon visibility depends only on whether the starting text is empty, not on
        // minLength, until the first text change.
        setRightIconVisible(!StringUtils.isEmpty(config.getInputMsg()));
    }

    public class UIChangeObservable {
        public SingleLiveEvent<String> textEvent = new SingleLiveEvent<>();
    }
}

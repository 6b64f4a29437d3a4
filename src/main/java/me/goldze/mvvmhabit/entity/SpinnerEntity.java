/*
 * Holds one choice as an observable object, so a bound row can react when it is selected or
 * cleared.
 */
package me.goldze.mvvmhabit.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import me.goldze.mvvmhabit.BR;

/**
 * One entry of a choice list: a key that identifies it, the text shown and whether it is chosen.
 */
public class SpinnerEntity extends BaseObservable {
    /**
     * Set only in the constructor; there is no setter.
     */
    private String key;
    private String value;
    private boolean choose;

    public SpinnerEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    @Bindable
    public String getValue() {
        return value;
    }

    @Bindable
    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
        // Notifies on every call, even when the value is unchanged. value has no setter, so it
        // never notifies.
        notifyPropertyChanged(BR.choose);
    }
}

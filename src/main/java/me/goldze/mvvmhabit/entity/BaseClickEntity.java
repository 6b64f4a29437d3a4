/*
 * Base bindable item with a checked flag and an integer id; its setters only assign fields and
 * send no change notification, so bound views do not refresh from them.
 */
package me.goldze.mvvmhabit.entity;

import androidx.databinding.BaseObservable;

/**
 * 点击实体类
 */
public class BaseClickEntity extends BaseObservable {

    public boolean checked = false;
    public int itemId;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getId() {
        return itemId;
    }

    public void setId(int itemId) {
        this.itemId = itemId;
    }
}

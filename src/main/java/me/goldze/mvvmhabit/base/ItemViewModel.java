/*
 * Item bindings reach the owning list's view model through the public viewModel field, which is
 * given once at construction.
 */
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * View model of one list item; it keeps the view model of the list it belongs to.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    public VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}

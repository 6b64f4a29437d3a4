/*
 * Holds one item ViewModel in a public field; the no-argument constructor leaves it null.
 */
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

public class ItemChildModel<IM extends ItemViewModel> {

    public IM viewModel;

    public ItemChildModel(@NonNull IM viewModel) {
        this.viewModel = viewModel;
    }

    public ItemChildModel() {
    }

}

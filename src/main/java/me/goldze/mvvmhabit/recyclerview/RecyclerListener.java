/*
 * Supplies an observable item list together with the ItemBinding used to render it.
 */
package me.goldze.mvvmhabit.recyclerview;

import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public interface RecyclerListener {
    ObservableList getItems();

    ItemBinding getItemBinding();
}

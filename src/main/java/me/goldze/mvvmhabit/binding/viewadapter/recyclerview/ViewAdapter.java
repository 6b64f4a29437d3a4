/*
 * Bridges the lineManager layout attribute to a LineManagers factory.
 */
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView binding adapters.
 */
public class ViewAdapter {

    /**
     * Adds the decoration the factory makes for this list.
     */
    @BindingAdapter(value = "lineManager", requireAll = false)
    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory lineManagerFactory) {
        // Each call adds a further decoration without removing earlier ones; the factory must be
        // non-null.
        recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView));
    }
}

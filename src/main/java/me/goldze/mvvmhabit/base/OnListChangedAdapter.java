/*
 * Collapses every ObservableList change callback into one onListChanged(sender) call, so
 * subclasses react to any change without handling positions or counts.
 */
package me.goldze.mvvmhabit.base;

import androidx.databinding.ObservableList;

public abstract class OnListChangedAdapter extends ObservableList.OnListChangedCallback {
    public OnListChangedAdapter() {
    }

    @Override
    public void onChanged(ObservableList sender) {
        onListChanged(sender);
    }

    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        onListChanged(sender);
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        onListChanged(sender);
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        onListChanged(sender);
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        onListChanged(sender);
    }

    /**
     * Receives the whole list after any insertion, removal, move, range change or full change.
     */
    public abstract void onListChanged(ObservableList sender);
}

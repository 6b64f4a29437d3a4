package me.goldze.mvvmhabit.base;

import android.view.View;

/**
 * The setup steps every base screen (activity, fragment, dialog, popup) runs, in this order:
 * initParam, bindViewModel, initComponents, initViewObservable, initData.
 */
public interface IBaseView {
    /**
     * Reads the arguments the screen was opened with.
     */
    void initParam();

    /**
     * Hands the view model to the binding.
     */
    void bindViewModel();

    /**
     * Sets up the views.
     */
    void initComponents();

    /**
     * Registers the observers of the view model's events.
     */
    void initViewObservable();

    /**
     * Loads the first data.
     */
    void initData();

    /**
     * Whether LoadSir wraps the whole layout.
     */
    boolean useLoadSirActivity();

    /**
     * The view LoadSir wraps when it does not wrap the whole layout; null for none.
     */
    View getLoadSirView();
}

/*
 * Bottom popup that lists SpinnerEntity rows and reports each tap to an optional callback without
 * dismissing itself. Items and callback are plain fields set after construction through setItems
 * and setCallback. initComponents copies the current items into the view model, and setItems
 * updates the view model directly once it exists. The observer reads callback when each event
 * arrives, so a callback set later still receives later taps.
 */
package me.goldze.mvvmhabit.ui.select;

import android.content.Context;
import android.view.Gravity;

import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.Observer;

import java.util.List;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.BasePopXm;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.databinding.PopSelectBinding;
import me.goldze.mvvmhabit.entity.SpinnerEntity;
import me.goldze.mvvmhabit.recyclerview.decoration.SpacesItemDecoration;

public class SelectPopupWindow extends BasePopXm<PopSelectBinding, SelectPopViewModel> {

    public List<SpinnerEntity> items;
    public BindingCommand<SpinnerEntity> callback;

    public SelectPopupWindow(Context context) {
        super(context);
        initPopupView();
    }

    /**
     * If viewModel is still null, only the field is stored, and initComponents passes it to the
     * view model when it runs.
     */
    public void setItems(List<SpinnerEntity> items) {
        this.items = items;
        if (viewModel != null) {
            viewModel.replaceItems(items);
        }
    }

    public void setCallback(BindingCommand<SpinnerEntity> callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_select;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initComponents() {
        super.initComponents();
        SpacesItemDecoration decoration = new SpacesItemDecoration(getContext());
        decoration.setDivider(R.color.color_line_default, 0.5f);
        binding.recyclerview.addItemDecoration(decoration);
        setPopupGravity(Gravity.BOTTOM);
        viewModel.replaceItems(items);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiChange.selectEvent.observe(getLifecycleOwner(), new Observer<SpinnerEntity>() {
            @Override
            public void onChanged(SpinnerEntity spinnerEntity) {
                // There is no dismiss here, so the popup stays open after a pick unless the
                // callback closes it.
                if (callback != null) {
                    callback.execute(spinnerEntity);
                }
            }
        });
    }
}

/*
 * Bottom popup that lists SpinnerEntity choices with a single-select mark and hands the picked
 * entry to a caller-supplied command. Both constructors store the items and callback before
 * calling initPopupView. initData copies the items into the view model and adds a divider. A row
 * tap sets the view model's selectEvent; the observer here dismisses the popup and then runs the
 * callback, skipping it when it is null.
 */
package me.goldze.mvvmhabit.ui.pop.listcheck;

import android.content.Context;
import android.view.Gravity;

import androidx.databinding.library.baseAdapters.BR;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.List;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.BasePopXm;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.databinding.PopListCheckBinding;
import me.goldze.mvvmhabit.entity.SpinnerEntity;
import me.goldze.mvvmhabit.recyclerview.decoration.SpacesItemDecoration;

public class ListCheckPopupWindow extends BasePopXm<PopListCheckBinding, ListCheckViewModel> {

    public final List<SpinnerEntity> items;
    public final BindingCommand<SpinnerEntity> callback;

    public ListCheckPopupWindow(Context context, List<SpinnerEntity> items, BindingCommand<SpinnerEntity> callback) {
        super(context);
        this.items = items;
        this.callback = callback;
        initPopupView();
    }

    public ListCheckPopupWindow(Fragment fragment, List<SpinnerEntity> items, BindingCommand<SpinnerEntity> callback) {
        super(fragment);
        this.items = items;
        this.callback = callback;
        initPopupView();
    }

    /**
     * Replaces only the rows held by the view model; the final items field keeps the list given at
     * construction.
     */
    public void setItems(List<SpinnerEntity> items) {
        viewModel.replaceItems(items);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.replaceItems(items);
        setPopupGravity(Gravity.BOTTOM);
        SpacesItemDecoration decoration = new SpacesItemDecoration(getContext());
        decoration.setDivider(R.color.color_line_default, 0.5f);
        binding.recyclerview.addItemDecoration(decoration);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observed with the popup's lifecycle owner, so events are delivered only while that owner
        // is active.
        viewModel.uiChange.selectEvent.observe(getLifecycleOwner(), new Observer<SpinnerEntity>() {
            @Override
            public void onChanged(SpinnerEntity spinnerEntity) {
                // Dismiss runs before the callback here, the reverse of the titled list popup, so
                // caller code runs while the popup is already closing.
                dismiss();
                if (callback != null) {
                    callback.execute(spinnerEntity);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_list_check;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }
}

/*
 * Bottom popup with a title and a list of Item rows, where the caller's command receives the row
 * confirmed through the view model. The title, items and callback are assigned before
 * initPopupView. initComponents pushes the items into the view model and the title into the title
 * view. initViewObservable forwards each selectEvent to the callback and then dismisses.
 */
package me.goldze.mvvmhabit.ui.pop.listtitle;

import android.content.Context;
import android.view.Gravity;

import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.Observer;

import app2.dfhondoctor.common.entity.user.Item;

import java.util.List;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.BasePopXm;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.databinding.PopListTitleBinding;
import me.goldze.mvvmhabit.recyclerview.decoration.SpacesItemDecoration;

public class ListTitlePopupwindow extends BasePopXm<PopListTitleBinding, ListTitleViewModel> {

    public List<Item> items;
    public final BindingCommand<Item> callback;
    public final String title;

    public ListTitlePopupwindow(Context context, String title, List<Item> items, BindingCommand<Item> callback) {
        super(context);
        this.title = title;
        this.items = items;
        this.callback = callback;
        initPopupView();
    }

    /**
     * When viewModel is still null, only the field changes, and the list reaches the view model
     * when initComponents reads the field.
     */
    public void setItems(List<Item> items) {
        this.items = items;
        if (viewModel != null) {
            viewModel.replaceItems(items);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_list_title;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initComponents() {
        super.initComponents();
        setPopupGravity(Gravity.BOTTOM);
        viewModel.replaceItems(items);
        SpacesItemDecoration decoration = new SpacesItemDecoration(getContext());
        decoration.setDivider(R.color.color_line_default, 0.5f, 15, 0);
        binding.recyclerview.addItemDecoration(decoration);
        binding.tvTitle.setText(title);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiChange.selectEvent.observe(getLifecycleOwner(), new Observer<Item>() {
            @Override
            public void onChanged(Item spinnerEntity) {
                // The callback runs before dismiss, so it sees the popup still showing; with a
                // null callback the popup only dismisses.
                if (callback != null) {
                    callback.execute(spinnerEntity);
                }
                dismiss();
            }
        });
    }
}

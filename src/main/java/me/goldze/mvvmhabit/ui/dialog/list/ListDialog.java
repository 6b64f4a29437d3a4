/*
 * Bottom dialog that lists SpinnerEntity items through ListViewModel and reports the tapped one.
 * The constructor only keeps the list and the command. initData copies the list into the view
 * model. initViewObservable listens for the view model's select event, closes the dialog and then
 * passes the entity to itemCommand. The compact flag strips padding and rounded corners from the
 * layout.
 */
package me.goldze.mvvmhabit.ui.dialog.list;

import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.Observer;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import java.util.List;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.BaseDialog;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.databinding.DialogListBinding;
import me.goldze.mvvmhabit.entity.SpinnerEntity;
import me.goldze.mvvmhabit.recyclerview.decoration.SpacesItemDecoration;
import me.goldze.mvvmhabit.utils.Utils;

public class ListDialog extends BaseDialog<DialogListBinding, ListViewModel> {
    public final List<SpinnerEntity> items;
    public final BindingCommand<SpinnerEntity> itemCommand;
    /**
     * When true, initComponents removes the outer padding and corner radii and sets the spacer to
     * the window background colour.
     */
    public boolean compact;

    public ListDialog(List<SpinnerEntity> items, BindingCommand<SpinnerEntity> itemCommand) {
        this(items, false, itemCommand);
    }

    public ListDialog(List<SpinnerEntity> items, boolean compact, BindingCommand<SpinnerEntity> itemCommand) {
        this.items = items;
        this.itemCommand = itemCommand;
        this.compact = compact;
    }

    @Override
    public void initComponents() {
        super.initComponents();
        setShowBottom(true);
        final SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(getContext());
        // Draws a 0.5 divider in the default line colour between rows.
        spacesItemDecoration.setDivider(R.color.color_line_default, 0.5f);
        binding.recyclerview.addItemDecoration(spacesItemDecoration);
        if (compact) {
            binding.layoutLine.setPadding(0, 0, 0, 0);
            binding.cardView.setRadius(0);
            binding.ivSpace.setBackgroundColor(Utils.getColor3(R.color.windowBackground));
            binding.btnCancel.setCornerRadius(0);
        }
    }

    @Override
    public void initData() {
        super.initData();
        //使用ViewModel
        viewModel.replaceItems(items);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observing with the view lifecycle owner drops the observer when the dialog's view is
        // destroyed.
        viewModel.uiChange.selectEvent.observe(getViewLifecycleOwner(), new Observer<SpinnerEntity>() {
            @Override
            public void onChanged(SpinnerEntity spinnerEntity) {
                dismissAllowingStateLoss();
                // A null itemCommand is allowed; the dialog still closes on selection.
                if (itemCommand != null) {
                    itemCommand.execute(spinnerEntity);
                }
            }
        });
    }


    @Override
    public ViewModelInitializer<ListViewModel> getViewModelInitializer() {
        return null;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }
}

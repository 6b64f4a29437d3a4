/*
 * Binds a price label, two selectable option labels, an included toolbar and an included bottom
 * bar to a SavingCardPayViewModel. Changes set bits in mDirtyFlags: 0x1 for Money, 0x4 for
 * ChooseWeChatPay, 0x10 when the view model is replaced and 0x20 for invalidateAll, with 0x2 and
 * 0x8 coming from the included bindings. executeBindings clears these bits and updates only the
 * matching views. In that same pass the included bindings receive their variables and are then run
 * through executeBindingsOn. invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * into both includes.
 */
package com.evretro.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evretro.module_mine.BR;

public class DialogSavingCardPayBindingImpl extends DialogSavingCardPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. Slot 1, the LinearLayout, hosts the two included layouts, whose
        // bindings land in slots 5 and 6 in the order listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"xm_layout_toolbar_dialog", "layout_bottom_bt"},
            new int[] {5, 6},
            new int[] {me.goldze.mvvmhabit.R.layout.xm_layout_toolbar_dialog,
                me.goldze.mvvmhabit.R.layout.layout_bottom_bt});
        // No views are located by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSavingCardPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-slot array from root, including the bindings for the layouts
        // listed in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSavingCardPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable fields: 0 Money, 1 bottom bar binding, 2 ChooseWeChatPay, 3
        // toolbar binding, matching onFieldChange. Slots 2, 3 and 4 hold tvPrice, tvWechat and
        // tvAli.
        super(bindingComponent, root, 4
            , (me.goldze.mvvmhabit.databinding.LayoutBottomBtBinding) bindings[6]
            , (me.goldze.mvvmhabit.databinding.XmLayoutToolbarDialogBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Makes this binding the container of each include, so a rebind requested by an include is
        // routed through this binding.
        setContainedBinding(this.layoutBottomBt);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAli.setTag(null);
        this.tvPrice.setTag(null);
        this.tvWechat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone satisfies every mask in executeBindings (0x35, 0x30, 0x31, 0x34), and
                // it is the only bit that sets hideLine on the bottom bar.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so their own views are fully refreshed when
        // executeBindingsOn runs them.
        layoutToolbar.invalidateAll();
        layoutBottomBt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, because both are executed from this
        // binding's pass.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutBottomBt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id stores nothing and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evretro.module_mine.ui.savingcard.pay.SavingCardPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evretro.module_mine.ui.savingcard.pay.SavingCardPayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 makes the 0x30, 0x31 and 0x34 blocks reread everything from the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so they use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
        this.layoutBottomBt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateRegistration; ids 1 and 3 belong to the
        // included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoney((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeLayoutBottomBt((me.goldze.mvvmhabit.databinding.LayoutBottomBtBinding) object, fieldId);
            case 2 :
                return onChangeViewModelChooseWeChatPay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLayoutToolbar((me.goldze.mvvmhabit.databinding.XmLayoutToolbarDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoney(androidx.databinding.ObservableLong ViewModelMoney, int fieldId) {
        // Each handler sets its bit only for a BR._all notification and returns true so a rebind
        // is scheduled; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomBt(me.goldze.mvvmhabit.databinding.LayoutBottomBtBinding LayoutBottomBt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChooseWeChatPay(androidx.databinding.ObservableBoolean ViewModelChooseWeChatPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(me.goldze.mvvmhabit.databinding.XmLayoutToolbarDialogBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so notifications arriving mid-pass set bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPrice = null;
        long viewModelMoneyGet = 0L;
        java.lang.CharSequence viewModelPriceSpan = null;
        java.lang.String stringValueOf = null;
        boolean viewModelChooseWeChatPayGet1 = false;
        androidx.databinding.ObservableBoolean viewModelChooseWeChatPay = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCreateOrderCommand = null;
        androidx.databinding.ObservableLong viewModelMoney = null;
        com.evretro.module_mine.ui.savingcard.pay.SavingCardPayViewModel viewModel = mViewModel;
        boolean viewModelChooseWeChatPayGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelChooseWeChatPayCommand = null;
        me.goldze.mvvmhabit.base.ToolbarViewModel viewModelViewModel = null;


        // 0x35 = Money (0x1) + ChooseWeChatPay (0x4) + view model (0x10) + full (0x20); any of
        // these means some view-model value must be read.
        if ((dirtyFlags & 0x35L) != 0) {



            // The toolbar view model and both commands depend only on the view model itself, so
            // only 0x10 or 0x20 refresh them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewModel
                        viewModelViewModel = viewModel.viewModel;
                        // read viewModel.createOrderCommand
                        viewModelCreateOrderCommand = viewModel.getCreateOrderCommand();
                        // read viewModel.chooseWeChatPayCommand
                        viewModelChooseWeChatPayCommand = viewModel.getChooseWeChatPayCommand();
                    }
            }


            // Example: a Money change alone leaves the flags at 0x1. 0x31 matches, so the amount
            // is reread and both formatted values are rebuilt, while the 0x30 and 0x34 blocks are
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.Money
                        viewModelMoney = viewModel.getMoney();
                    }
                    // Registers Money as local field 0. Without a view model the value stays 0L,
                    // which is still formatted below.
                    updateRegistration(0, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.Money.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }


                    // read me.goldze.mvvmhabit.utils.databinding.DatabindingUtils.formatCentsToYuan(viewModel.Money.get())
                    viewModelPrice = me.goldze.mvvmhabit.utils.databinding.DatabindingUtils.formatCentsToYuan(viewModelMoneyGet);
                    // read me.goldze.mvvmhabit.utils.databinding.DatabindingUtils.formatPriceSpan(viewModel.Money.get())
                    viewModelPriceSpan = me.goldze.mvvmhabit.utils.databinding.DatabindingUtils.formatPriceSpan(viewModelMoneyGet);


                    // A fixed prefix followed by the value from DatabindingUtils.formatCentsToYuan; the price
                    // TextView instead gets the separate value from formatPriceSpan.
                    stringValueOf = "\u786e\u8ba4\u652f\u4ed8 \u00a5" + viewModelPrice;
            }
            // 0x34 = ChooseWeChatPay (0x4) + view model (0x10) + full (0x20).
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.ChooseWeChatPay
                        viewModelChooseWeChatPay = viewModel.getChooseWeChatPay();
                    }
                    // Registers ChooseWeChatPay as local field 2; without a view model the flag
                    // reads as false.
                    updateRegistration(2, viewModelChooseWeChatPay);


                    if (viewModelChooseWeChatPay != null) {
                        // read viewModel.ChooseWeChatPay.get()
                        viewModelChooseWeChatPayGet = viewModelChooseWeChatPay.get();
                    }


                    // read !viewModel.ChooseWeChatPay.get()
                    viewModelChooseWeChatPayGet1 = !viewModelChooseWeChatPayGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full invalidation.
            this.layoutBottomBt.setHideLine(true);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The bottom bar text and the price view both derive from the same Money value, so
            // they always update together.
            this.layoutBottomBt.setMsg(stringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelPriceSpan);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both labels share chooseWeChatPayCommand and differ only in the last argument to
            // onClickCommand: false for tvAli and true for tvWechat.
            this.layoutBottomBt.setOnClicklistener(viewModelCreateOrderCommand);
            this.layoutToolbar.setToolbarViewModel(viewModelViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAli, viewModelChooseWeChatPayCommand, false, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvWechat, viewModelChooseWeChatPayCommand, false, true);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Exactly one label is chosen: tvWechat gets the flag's value and tvAli its negation.
            // So false, which is also the value when there is no view model, selects tvAli.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.setChosen(this.tvAli, viewModelChooseWeChatPayGet1);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.setChosen(this.tvWechat, viewModelChooseWeChatPayGet);
        }
        // The includes run after their variables were set above, so they show this pass's values.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutBottomBt);
    }
}

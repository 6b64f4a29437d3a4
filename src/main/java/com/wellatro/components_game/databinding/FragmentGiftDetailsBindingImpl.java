/*
 * Binds a gift-details screen to a GiftDetailsViewModel. The constructor maps the inflated view
 * tree into a 14-slot array, keeps the views it writes to, and marks everything dirty. Setting the
 * view model, replacing its entity field, or changing the entity's useMethod or code property each
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, reads the view model, its entity and the entity's values, and writes only the views whose
 * bit masks match. The included toolbar binding is invalidated, checked for pending work and
 * executed together with this one.
 */
package com.wellatro.components_game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatro.components_game.BR;
import com.wellatro.components_game.R;

/**
 * Local field ids used by updateRegistration and onFieldChange are as follows: 0 is the view
 * model's entity ObservableField, 1 is the toolbar binding, and 2 is the entity object itself.
 */
public class FragmentGiftDetailsBindingImpl extends FragmentGiftDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root layout, includes the toolbar layout, whose binding is placed in slot 11
        // of the 14-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"xm_layout_center_toolbar"},
            new int[] {11},
            new int[] {me.goldze.mvvmhabit.R.layout.xm_layout_center_toolbar});
        // Views located by their id are placed in slots 12 and 13, so the constructor can pass
        // them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_line, 12);
        sViewsWithIds.put(R.id.cardview, 13);
    }
    /**
     * These are the root and detail views that this class writes but the superclass does not
     * expose; each slot number matches its name (0 and 3 through 8).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root and fills a 14-element array using sIncludes and sViewsWithIds, and
     * the private constructor then takes each view out of that array.
     */
    public FragmentGiftDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentGiftDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, ids 0 to 2 in onFieldChange; the array slots
        // follow the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.btReceive.setTag(null);
        this.ivPicture.setTag(null);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCode.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit, and every mask tested in executeBindings
                // includes it, so every view branch runs on the next pass. It replaces any earlier
                // bits instead of adding to them.
                mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or if the toolbar has pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.wellatro.components_game.ui.gift.details.GiftDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wellatro.components_game.ui.gift.details.GiftDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in every write mask (0x48, 0x4d, 0x5d, 0x6d), so a new view model
            // re-reads the command, the toolbar model and the entity, and refreshes all views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration slots 0 and 2 and the toolbar at 1; an unknown id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.gift.GiftDetailsEntity>) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelEntityGet((app2.dfhondoctor.common.entity.gift.GiftDetailsEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.gift.GiftDetailsEntity> ViewModelEntity, int fieldId) {
        // Only a whole-object notification (BR._all) counts here; it sets 0x1, which feeds the
        // entity masks 0x4d, 0x5d and 0x6d.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding LayoutToolbar, int fieldId) {
        // Records a whole-object change of the toolbar binding as bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(app2.dfhondoctor.common.entity.gift.GiftDetailsEntity ViewModelEntityGet, int fieldId) {
        // _all sets 0x4 and refreshes all entity views. useMethod sets 0x10, which only mask 0x5d
        // tests, so only mboundView5 is written. code sets 0x20, which only mask 0x6d tests, so
        // only tvCode is written. Other properties return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.useMethod) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.code) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGetGetCode = null;
        com.wellatro.components_game.ui.gift.details.GiftDetailsViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.base.ToolbarViewModel viewModelLayoutToolbar = null;
        java.lang.String viewModelEntityGetGetEndDate = null;
        java.lang.String viewModelEntityGetGetUseMethod = null;
        java.lang.String viewModelEntityGetGetGameSubtitle = null;
        java.lang.String viewModelEntityGetGetContent = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelReceiveCommand = null;
        java.lang.String viewModelEntityGetGetName = null;
        java.lang.String viewModelEntityGetGetStartDate = null;
        androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.gift.GiftDetailsEntity> viewModelEntity = null;
        app2.dfhondoctor.common.entity.poster.PosterEntity viewModelEntityGetGetGameIcon = null;
        java.lang.String viewModelEntityGetGetGameName = null;
        java.lang.String viewModelEntityGetGetCodeViewModelEntityGetCode = null;
        app2.dfhondoctor.common.entity.gift.GiftDetailsEntity viewModelEntityGet = null;
        java.util.List<java.lang.String> viewModelEntityGetGetDesc = null;
        java.lang.String viewModelEntityGetGetGameNameViewModelEntityGetGetGameSubtitle = null;
        java.lang.String viewModelEntityGetGetStartDateViewModelEntityGetGetEndDate = null;
        java.lang.String viewModelEntityGetGetDescListToString = null;
        java.lang.String viewModelEntityGetGetGameIconUrl = null;

        // 0x7d is every bit except 0x2, so a toolbar-only change skips all reads here. For
        // example, a code change sets 0x20: 0x20 & 0x6d is nonzero, while 0x20 & 0x4d and 0x20 &
        // 0x5d are zero, so only tvCode is rewritten.
        if ((dirtyFlags & 0x7dL) != 0) {


            // The receive command and the toolbar view model depend only on a new view model (0x8)
            // or a full invalidation (0x40).
            if ((dirtyFlags & 0x48L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveCommand
                        viewModelReceiveCommand = viewModel.getReceiveCommand();
                        // read viewModel.viewModel
                        viewModelLayoutToolbar = viewModel.viewModel;
                    }
            }
            // The entity field is read on every pass that reaches this block, because every entity
            // mask needs it.
            if (viewModel != null) {
                // read viewModel.entity
                viewModelEntity = viewModel.getGiftDetails();
            }

            // Registering slot 0 again on each pass moves the listener to the current
            // ObservableField, so a replaced view model's field no longer triggers this binding.
            updateRegistration(0, viewModelEntity);


            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                viewModelEntityGet = viewModelEntity.get();
            }

            // Slot 2 listens to the entity object itself, which is how the useMethod and code
            // property changes reach onChangeViewModelEntityGet.
            updateRegistration(2, viewModelEntityGet);


            // Java string concatenation turns a null code into the text null after the fixed
            // prefix, so the label text always starts with that prefix.
            if ((dirtyFlags & 0x6dL) != 0) {

                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().code
                        viewModelEntityGetGetCode = viewModelEntityGet.getCode();
                    }


                    // read ("礼包码：") + (viewModel.entity.get().code)
                    viewModelEntityGetGetCodeViewModelEntityGetCode = ("礼包码：") + (viewModelEntityGetGetCode);
            }
            // This block gathers the values for the image, name, content, date range, description
            // and title views; each one stays null when the entity is null.
            if ((dirtyFlags & 0x4dL) != 0) {

                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().gameName
                        viewModelEntityGetGetGameName = viewModelEntityGet.getGameName();
                        // read viewModel.entity.get().gameSubtitle
                        viewModelEntityGetGetGameSubtitle = viewModelEntityGet.getGameSubtitle();
                        // read viewModel.entity.get().content
                        viewModelEntityGetGetContent = viewModelEntityGet.getContent();
                        // read viewModel.entity.get().name
                        viewModelEntityGetGetName = viewModelEntityGet.getName();
                        // read viewModel.entity.get().startDate
                        viewModelEntityGetGetStartDate = viewModelEntityGet.getStartDate();
                        // read viewModel.entity.get().endDate
                        viewModelEntityGetGetEndDate = viewModelEntityGet.getEndDate();
                        // read viewModel.entity.get().gameIcon
                        viewModelEntityGetGetGameIcon = viewModelEntityGet.getGameIcon();
                        // read viewModel.entity.get().desc
                        viewModelEntityGetGetDesc = viewModelEntityGet.getDesc();
                    }


                    // read DatabindingUtils.joinRange(viewModelEntityGetGetGameName,viewModelEntityGetGetGameSubtitle)
                    viewModelEntityGetGetGameNameViewModelEntityGetGetGameSubtitle = me.goldze.mvvmhabit.utils.databinding.DatabindingUtils.joinRange(viewModelEntityGetGetGameName, viewModelEntityGetGetGameSubtitle);
                    // read (viewModelEntityGetGetStartDate) + "~"
                    java.lang.String viewModelEntityGetGetStartDateJavaLangString = null;
                    // A start of A and an end of B produce "A~B"; a null start or end appears as
                    // the text null.
                    viewModelEntityGetGetStartDateJavaLangString = (viewModelEntityGetGetStartDate) + ("~");
                    // read CommonUtils.joinWithNewline(viewModelEntityGetGetDesc)
                    viewModelEntityGetGetDescListToString = app2.dfhondoctor.common.utils.CommonUtils.joinWithNewline(viewModelEntityGetGetDesc);
                        // The icon URL is read only when gameIcon is non-null; otherwise bindImage
                        // receives null.
                        if (viewModelEntityGetGetGameIcon != null) {
                            // read viewModel.entity.get().gameIcon.url
                            viewModelEntityGetGetGameIconUrl = viewModelEntityGetGetGameIcon.getUrl();
                        }
                    // read (viewModelEntityGetGetStartDate + "~") + (viewModelEntityGetGetEndDate)
                    viewModelEntityGetGetStartDateViewModelEntityGetGetEndDate = (viewModelEntityGetGetStartDateJavaLangString) + (viewModelEntityGetGetEndDate);
            }
            // useMethod is re-read for its own property bit 0x10 as well as for the whole-entity
            // and view-model bits.
            if ((dirtyFlags & 0x5dL) != 0) {

                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().useMethod
                        viewModelEntityGetGetUseMethod = viewModelEntityGet.getUseMethod();
                    }
            }
        }
        // In the write phase, each block reuses the mask from its read block, so a view is written
        // only when its inputs were just read.
        if ((dirtyFlags & 0x48L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btReceive, viewModelReceiveCommand, false, null);
            this.layoutToolbar.setToolbarViewModel(viewModelLayoutToolbar);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            // The image is loaded from the icon URL, which is null when the entity or its icon is
            // missing.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.ivPicture, viewModelEntityGetGetGameIconUrl, null, false, 12, null, false, false, false, false,false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityGetGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityGetGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityGetGetStartDateViewModelEntityGetGetEndDate);
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.mboundView7, viewModelEntityGetGetDesc);
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.mboundView8, viewModelEntityGetGetDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelEntityGetGetDescListToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityGetGetGameNameViewModelEntityGetGetGameSubtitle);
        }
        if ((dirtyFlags & 0x5dL) != 0) {

            // Written on its own mask so that a useMethod-only change leaves the other detail
            // views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityGetGetUseMethod);
        }
        if ((dirtyFlags & 0x6dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, viewModelEntityGetGetCodeViewModelEntityGetCode);
        }
        // The toolbar binding then runs its own pending work, including the toolbar view model set
        // above.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

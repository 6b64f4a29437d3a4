/*
 * Keeps the gift sign receive item views in step with a GiftSignReceiveItemModel by tracking
 * changes in a bit mask and redrawing only the affected views. setViewModel, invalidateAll and the
 * two change callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears the mask under the lock, reads the model and re-registers listeners on its signGift
 * field and giftIcons list. It then writes the image, texts, click command and list adapter.
 * Listener slot 0 belongs to the signGift field and slot 1 to the icon list, matching the local
 * field count of 2 given to the superclass.
 */
package com.wellatro.components_game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app2.dfhondoctor.common.entity.gift.GiftIconListEntity;
import app2.dfhondoctor.common.entity.gift.SignGiftListEntity;
import app2.dfhondoctor.common.entity.poster.PosterEntity;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.belletor.silhouette.widget.layout.SleConstraintLayout;
import com.wellatro.components_game.BR;
import com.wellatro.components_game.R;
import com.wellatro.components_game.ui.gift.receive.GiftSignReceiveItemModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemListGiftSignReceive2BindingImpl extends ItemListGiftSignReceive2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tv_receive is found by id, at index 5; the other views are found through their binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_receive, 5);
    }

    @NonNull
    private final SleConstraintLayout rootLayout;
    // 1: entity field, 2: icon list, 4: view model, 8: invalidate all
    private long mDirtyFlags = -1L;

    public ItemListGiftSignReceive2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for six views and returns them in an array whose indices the
        // private constructor relies on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemListGiftSignReceive2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root layout, 1 the picture, 2 the title, 3 the time, 4 the list and 5 the
        // receive button.
        super(bindingComponent, root, 2, (ImageView) bindings[1], (RecyclerView) bindings[4], (SleTextButton) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.ivPicture.setTag((Object) null);
        this.rootLayout = (SleConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.recyclerview.setTag((Object) null);
        this.tvTime.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        setRootTag(root);
        // Queues a first full bind, so the views are written even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 8 alone selects every group in
            // executeBindings.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is still waiting for executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other variable id, so the caller knows this layout does not
        // declare it.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((GiftSignReceiveItemModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable GiftSignReceiveItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 sits in all three masks 13, 14 and 12, so a new model refreshes the image,
            // texts, click command and list.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; a true result
        // makes the library schedule a rebind.
        if (localFieldId == 0) {
            return onChangeViewModelEntity((ObservableField<SignGiftListEntity>) object, fieldId);
        } else if (localFieldId == 1) {
            return onChangeViewModelObservableList((ObservableArrayList<GiftIconListEntity>) object, fieldId);
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelEntity(ObservableField<SignGiftListEntity> entity, int fieldId) {
        // Only a whole-object change (BR._all) marks the entity bit; other field ids return false
        // and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeViewModelObservableList(ObservableArrayList<GiftIconListEntity> ObservableList, int fieldId) {
        // A list change reported as BR._all marks bit 2, which refreshes only the recycler view.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        BindingCommand bindingCommand;
        ObservableArrayList<GiftIconListEntity> observableArrayList;
        ItemBinding<GiftIconListEntity> item;
        String title;
        String date;
        String iconUrl;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and gets its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GiftSignReceiveItemModel viewModel = this.mViewModel;
        // 15 covers every bit; with none set, all values stay null and no view is touched.
        if ((15 & dirtyFlags) != 0) {
            // Mask 13 is bits 1, 4 and 8. Example: a changed entity alone gives flags 1, so 1 & 13
            // = 1 runs this block while 1 & 14 and 1 & 12 are 0.
            if ((dirtyFlags & 13) != 0) {
                ObservableField<SignGiftListEntity> signGift = viewModel != null ? viewModel.getSignGift() : null;
                // Moves the slot 0 listener onto the current field, or drops it when there is no
                // field.
                updateRegistration(0, signGift);
                SignGiftListEntity entity = signGift != null ? (SignGiftListEntity) signGift.get() : null;
                String startDate;
                String endDate;
                PosterEntity iconPoster;
                if (entity != null) {
                    title = entity.getGameName();
                    startDate = entity.getStartDate();
                    endDate = entity.getEndDate();
                    iconPoster = entity.getGameIcon();
                } else {
                    iconPoster = null;
                    startDate = null;
                    endDate = null;
                    title = null;
                }
                iconUrl = iconPoster != null ? iconPoster.getThumbUrl() : null;
                // Start and end are joined with a hyphen, so "a" and "b" give "a-b".
                date = startDate + "-" + endDate;
            } else {
                iconUrl = null;
                date = null;
                title = null;
            }
            // Mask 14 is bits 2, 4 and 8; an icon list change alone (flags 2) reaches only this
            // block and the adapter step below.
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    item = viewModel.getItemBinding();
                    observableArrayList = viewModel.getGiftIcons();
                } else {
                    item = null;
                    observableArrayList = null;
                }
                // Slot 1 follows the current list so later additions or removals call
                // onFieldChange with id 1.
                updateRegistration(1, observableArrayList);
            } else {
                item = null;
                observableArrayList = null;
            }
            // Mask 12 is bits 4 and 8, so the command is read only on a new model or a full
            // refresh; with no model it stays null.
            if ((dirtyFlags & 12) != 0 && viewModel != null) {
                bindingCommand = viewModel.getClickCommand();
            } else {
                bindingCommand = null;
            }
        } else {
            bindingCommand = null;
            date = null;
            item = null;
            observableArrayList = null;
            title = null;
            iconUrl = null;
        }
        // Image, time and title are written only under mask 13, so an icon list change leaves them
        // untouched.
        if ((dirtyFlags & 13) != 0) {
            ViewAdapter.bindImage(this.ivPicture, iconUrl, null, false, 12, null, false, false, false, false, true);
            TextViewBindingAdapter.setText(this.tvTime, date);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 12) != 0) {
            // Binds clicks on the whole root layout to the model's command, passing null when
            // there is no model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, bindingCommand, false, null);
        }
        if ((dirtyFlags & 14) != 0) {
            // Both calls get the same list; the adapter also takes the model's item binding, which
            // decides how each GiftIconListEntity row is laid out.
            XmAdapter.setShowMsg(this.recyclerview, observableArrayList);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerview, item, observableArrayList, null, null, null, null);
        }
    }

}

/*
 * Implements the search screen binding by keeping a bit set of dirty inputs and turning it into
 * view updates in executeBindings. Observable fields of the view model are registered as local
 * fields 0 to 8, and the included layout counts as one of them. When one of them reports a
 * whole-object change, onFieldChange sets its bit. setViewModel sets 0x200 and invalidateAll sets
 * 0x400, and each of these makes every view-model section run again. executeBindings takes a
 * snapshot of the bits, reads only the view-model values that those bits cover, and then pushes
 * them into the views. The included layout_sm_rv binding is executed last.
 */
package com.evretro.module_search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app2.dfhondoctor.common.entity.game.list.GameListEntity;
import app2.dfhondoctor.common.entity.search.SearchListEntity;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.evretro.components_search.ui.search.SearchViewModel;
import com.evretro.module_search.BR;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.databinding.LayoutSmRvBinding;
import me.goldze.mvvmhabit.smart.SmartRefreshListener;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;

import xm.xxg.http.room.entity.SearchHistoryLocalEntity;

@SuppressWarnings("deprecation")
public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    /**
     * Slot table for 24 views. The view at slot 18, which is layoutGame, holds an include of
     * layout_sm_rv, and that include's binding is stored in slot 21.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(18, new String[] {"layout_sm_rv"},
            new int[] {21},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_sm_rv});
        // These two views have ids but no binding expressions. They are located by id into slots
        // 22 and 23 and are only exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evretro.module_search.R.id.layout_container, 22);
        sViewsWithIds.put(com.evretro.module_search.R.id.iv_exp, 23);
    }
    /**
     * The views from here on have no id and are known only by slot number; executeBindings uses
     * them for click commands and visibility.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final FrameLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final NestedScrollView mboundView19;
    @NonNull
    private final SleTextButton mboundView5;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // Writes the edited text back into the view model's search text
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        // Reads mViewModel at call time, so the edit goes to whichever model is current; if the
        // model or its search text field is null, the edit is dropped.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etInput);
            SearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelSearchText = viewModel.getSearchText();
                if (viewModelSearchText != null) {
                    viewModelSearchText.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bits: 0x1 history list, 0x2 match list, 0x4 result list, 0x8 search type, 0x10 search text,
     * 0x20 hot list, 0x40 history visible, 0x80 included layout, 0x100 results visible, 0x200 view
     * model, 0x400 full invalidation. The starting value -1 is replaced by the invalidateAll call
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 24-slot array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, which matches cases 0 to 8 in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (me.goldze.mvvmhabit.databinding.LayoutSmRvBinding) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views carry no
        // leftover layout tags.
        this.etInput.setTag(null);
        this.ivBack.setTag(null);
        this.ivClear.setTag(null);
        this.layoutGame.setTag(null);
        this.layoutHistory.setTag(null);
        this.layoutMatch.setTag(null);
        // Links the included binding to this one; its bindings are then run at the end of
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.layoutSmRv);
        this.layoutToolbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView19 = (androidx.core.widget.NestedScrollView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView5 = (com.belletor.silhouette.widget.button.SleTextButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvHistory.setTag(null);
        this.rvHot.setTag(null);
        this.rvMatch.setTag(null);
        this.rvRecommend.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so that the first executeBindings run binds every view,
        // including the one-time setup guarded by 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone is enough for every section of executeBindings, because each mask
                // tested there includes 0x400.
                mDirtyFlags = 1024L;
        }
        // Also invalidates the included layout so its first pass is complete.
        layoutSmRv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits under the same lock that the writers use, then asks the
        // included binding, which can still have work pending while this one is clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSmRv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.evretro.components_search.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evretro.components_search.ui.search.SearchViewModel ViewModel) {
        // The field is assigned before the bit is set, so executeBindings always reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every section mask, so a new model re-reads all values, commands
            // and lists.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout can observe lifecycle-aware data too.
        layoutSmRv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration in executeBindings; an
        // unknown id returns false and nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHistoryList((DiffObservableList<SearchHistoryLocalEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelMatchList((ObservableArrayList<CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelRecommendGameList((ObservableArrayList<GameListEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelShowSearchStyle((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelInputMsg((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelHotList((ObservableArrayList<SearchListEntity>) object, fieldId);
            case 6 :
                return onChangeViewModelShowDelete((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeLayoutSmRv((LayoutSmRvBinding) object, fieldId);
            case 8 :
                return onChangeViewModelShowRecommendGameList((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHistoryList(DiffObservableList<SearchHistoryLocalEntity> ViewModelHistoryList, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; other property ids return false and
        // cause no rebind. The same pattern repeats for each local field below.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMatchList(ObservableArrayList<CharSequence> ViewModelMatchList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendGameList(ObservableArrayList<GameListEntity> ViewModelRecommendGameList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the model's search type.
     */
    private boolean onChangeViewModelShowSearchStyle(ObservableInt ViewModelShowSearchStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the model's search text.
     */
    private boolean onChangeViewModelInputMsg(ObservableField<String> ViewModelInputMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHotList(ObservableArrayList<SearchListEntity> ViewModelHotList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDelete(ObservableBoolean ViewModelShowDelete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is outside every mask tested in executeBindings; the included layout's updates run
     * through executeBindingsOn instead.
     */
    private boolean onChangeLayoutSmRv(me.goldze.mvvmhabit.databinding.LayoutSmRvBinding LayoutSmRv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the model's results-visible flag.
     */
    private boolean onChangeViewModelShowRecommendGameList(ObservableBoolean ViewModelShowRecommendGameList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // during this pass sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = mViewModel;
        BindingCommand<Object> viewModelSearchCommand = null;
        BindingCommand<Object> viewModelClearHistoryCommand = null;
        BindingCommand<Object> viewModelHideHistoryCommand = null;
        BindingCommand<Object> viewModelBackCommand = null;
        BindingCommand<Object> viewModelShowHistoryCommand = null;
        BindingCommand<Object> viewModelClearInputCommand = null;
        SmartRefreshListener viewModelSmartRefreshListener = null;
        DiffObservableList<SearchHistoryLocalEntity> viewModelHistoryList = null;
        ItemBinding viewModelHistoryItemBinding = null;
        ObservableArrayList<CharSequence> viewModelMatchList = null;
        ItemBinding viewModelMatchItemBinding = null;
        ObservableArrayList<GameListEntity> viewModelRecommendGameList = null;
        ItemBinding viewModelResultItemBinding = null;
        boolean viewModelShowSearchStyleIsTwo = false;
        ObservableArrayList<SearchListEntity> viewModelHotList = null;
        ItemBinding viewModelHotItemBinding = null;
        String viewModelInputMsgGet = null;
        boolean viewModelInputMsgIsEmpty = false;
        boolean viewModelHistoryVisibleGet = false;
        boolean viewModelHistoryVisibleNot = false;
        boolean viewModelResultsVisibleGet = false;
        boolean viewModelResultsVisibleNot = false;

        // 0x77f covers the view-model bits and 0x400, but not 0x80.
        if ((dirtyFlags & 0x77fL) != 0) {
            // Commands and the refresh listener are fetched only when the model is replaced or
            // everything is invalidated, because these values are not observed.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                viewModelSearchCommand = viewModel.getSearchCommand();
                viewModelClearHistoryCommand = viewModel.getClearHistoryCommand();
                viewModelHideHistoryCommand = viewModel.getHideHistoryCommand();
                viewModelBackCommand = viewModel.getBackCommand();
                viewModelShowHistoryCommand = viewModel.getShowHistoryCommand();
                viewModelClearInputCommand = viewModel.getClearInputCommand();
                viewModelSmartRefreshListener = viewModel.getRefreshListener();
            }
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    viewModelHistoryItemBinding = viewModel.getHistoryItemBinding();
                    viewModelHistoryList = viewModel.getHistoryList();
                }
                // Registration happens even when the model is null; passing null drops the
                // listener on the previous list so an old list no longer marks this binding dirty.
                updateRegistration(0, viewModelHistoryList);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    viewModelMatchList = viewModel.getMatchList();
                    viewModelMatchItemBinding = viewModel.getMatchItemBinding();
                }
                updateRegistration(1, viewModelMatchList);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    viewModelResultItemBinding = viewModel.getResultItemBinding();
                    // The results list is stored in the variable named for recommended games and
                    // is later given to rvRecommend.
                    viewModelRecommendGameList = viewModel.getResultList();
                }
                updateRegistration(2, viewModelRecommendGameList);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableInt viewModelShowSearchStyle = null;
                if (viewModel != null) {
                    viewModelShowSearchStyle = viewModel.getSearchType();
                }
                updateRegistration(3, viewModelShowSearchStyle);
                // A missing search type counts as 0. For example, a null field gives 0, not 2, so
                // layoutGame receives false; a value of 2 gives true.
                viewModelShowSearchStyleIsTwo = (viewModelShowSearchStyle != null ? viewModelShowSearchStyle.get() : 0) == 2;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    viewModelHotItemBinding = viewModel.getHotItemBinding();
                    viewModelHotList = viewModel.getHotList();
                }
                updateRegistration(5, viewModelHotList);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> viewModelInputMsg = null;
                if (viewModel != null) {
                    viewModelInputMsg = viewModel.getSearchText();
                }
                updateRegistration(4, viewModelInputMsg);
                if (viewModelInputMsg != null) {
                    viewModelInputMsgGet = viewModelInputMsg.get();
                }
                // With a null model or a null text the value is null, which is passed to
                // StringUtils.isAnyEmpty.
                viewModelInputMsgIsEmpty = StringUtils.isAnyEmpty(viewModelInputMsgGet);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableBoolean viewModelHistoryVisible = null;
                if (viewModel != null) {
                    viewModelHistoryVisible = viewModel.getHistoryVisible();
                }
                updateRegistration(6, viewModelHistoryVisible);
                if (viewModelHistoryVisible != null) {
                    viewModelHistoryVisibleGet = viewModelHistoryVisible.get();
                }
                // The negated value is computed so that paired views can receive opposite
                // visibility flags.
                viewModelHistoryVisibleNot = !viewModelHistoryVisibleGet;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableBoolean viewModelResultsVisible = null;
                if (viewModel != null) {
                    viewModelResultsVisible = viewModel.getResultsVisible();
                }
                updateRegistration(8, viewModelResultsVisible);
                if (viewModelResultsVisible != null) {
                    viewModelResultsVisibleGet = viewModelResultsVisible.get();
                }
                viewModelResultsVisibleNot = !viewModelResultsVisibleGet;
            }
        }

        if ((dirtyFlags & 0x610L) != 0) {
            // TextViewBindingAdapter.setText skips text that is unchanged, which keeps the inverse
            // listener's write-back from looping.
            TextViewBindingAdapter.setText(this.etInput, viewModelInputMsgGet);
            // ivClear receives the text itself, and layoutHistory receives whether the text is
            // empty.
            XmAdapter.setShowMsg(this.ivClear, viewModelInputMsgGet);
            XmAdapter.setShowMsg(this.layoutHistory, viewModelInputMsgIsEmpty);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The search command and the fixed hint text are attached to the input field.
            ViewAdapter.setHintString(this.etInput, viewModelSearchCommand, 3, "\u8bf7\u8f93\u5165\u641c\u7d22\u8bcd");
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackCommand, false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClear, viewModelClearInputCommand, false, null);
            // Passes the refresh listener as the included layout's view model, which is why it is
            // set only on a model change.
            this.layoutSmRv.setViewModel(viewModelSmartRefreshListener);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelShowHistoryCommand, false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelSearchCommand, false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelClearHistoryCommand, false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelHideHistoryCommand, false, null);
        }
        // Runs only on full invalidation: the text watcher, toolbar padding and the removal of the
        // item animators are set up once and are not repeated on a model change.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, etInputandroidTextAttrChanged);
            XmAdapter.setToolbarPadding(this.layoutToolbar, false, true);
            this.rvHistory.setItemAnimator(null);
            this.rvMatch.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // layoutGame's visibility follows whether the search type equals 2.
            XmAdapter.setShowMsg(this.layoutGame, viewModelShowSearchStyleIsTwo);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The match list is used both for layoutMatch visibility and as the source for
            // rvMatch's adapter.
            XmAdapter.setShowMsg(this.layoutMatch, viewModelMatchList);
            BindingRecyclerViewAdapters.setAdapter(this.rvMatch, viewModelMatchItemBinding, viewModelMatchList, null, null, null, null);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The included list and the scroll view receive opposite flags, so the two switch
            // together.
            XmAdapter.setShowMsg(this.layoutSmRv.getRoot(), viewModelResultsVisibleNot);
            XmAdapter.setShowMsg(this.mboundView19, viewModelResultsVisibleGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The views at slots 10 and 13 receive the negated history-visible flag, while those
            // at slots 8 and 9 receive it directly.
            XmAdapter.setShowMsg(this.mboundView10, viewModelHistoryVisibleNot);
            XmAdapter.setShowMsg(this.mboundView13, viewModelHistoryVisibleNot);
            XmAdapter.setShowMsg(this.mboundView8, viewModelHistoryVisibleGet);
            XmAdapter.setShowMsg(this.mboundView9, viewModelHistoryVisibleGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // History list changes update two container views and rebuild rvHistory's adapter from
            // the current item binding.
            XmAdapter.setShowMsg(this.mboundView11, viewModelHistoryList);
            XmAdapter.setShowMsg(this.mboundView7, viewModelHistoryList);
            BindingRecyclerViewAdapters.setAdapter(this.rvHistory, viewModelHistoryItemBinding, viewModelHistoryList, null, null, null, null);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The hot list drives the visibility of its label and its list, and then supplies
            // rvHot's items.
            XmAdapter.setShowMsg(this.mboundView14, viewModelHotList);
            XmAdapter.setShowMsg(this.rvHot, viewModelHotList);
            BindingRecyclerViewAdapters.setAdapter(this.rvHot, viewModelHotItemBinding, viewModelHotList, null, null, null, null);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // rvRecommend shows the model's results list with the result item binding.
            BindingRecyclerViewAdapters.setAdapter(this.rvRecommend, viewModelResultItemBinding, viewModelRecommendGameList, null, null, null, null);
        }
        // Runs the included layout's pending bindings after this layout's views are set, including
        // the refresh listener set above.
        executeBindingsOn(layoutSmRv);
    }
}

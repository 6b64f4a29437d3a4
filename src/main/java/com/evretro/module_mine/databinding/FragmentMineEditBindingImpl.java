/*
 * Keeps the mine-edit screen's views in step with MineEditViewModel through a bit mask of dirty
 * flags. Setting the view model, invalidating, or a change in one of the view model's observable
 * fields sets a bit. executeBindings later takes and clears the mask, re-reads only the fields
 * those bits cover, moves listeners onto them, and pushes results into the avatar image, the
 * toolbar include and five column-row includes. Each included binding is also invalidated, checked
 * for pending work, given the lifecycle owner and executed along with this one, so one pass
 * updates the whole screen.
 */
package com.evretro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app2.dfhondoctor.common.entity.user.User;

import com.evretro.module_mine.BR;
import com.evretro.module_mine.ui.edit.MineEditViewModel;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.databinding.LayoutColunmTvBinding;
import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;

public class FragmentMineEditBindingImpl extends FragmentMineEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: 0 is the root LinearLayout, 1 the avatar, 2 the inner LinearLayout,
        // 3 the toolbar included under slot 0, and 4 to 8 the five column rows included under slot
        // 2, in layout order.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"xm_layout_center_toolbar"}, new int[] {3},
                new int[] {R.layout.xm_layout_center_toolbar});
        sIncludes.setIncludes(2,
                new String[] {"layout_colunm_tv", "layout_colunm_tv", "layout_colunm_tv", "layout_colunm_tv",
                        "layout_colunm_tv"},
                new int[] {4, 5, 6, 7, 8},
                new int[] {R.layout.layout_colunm_tv, R.layout.layout_colunm_tv, R.layout.layout_colunm_tv,
                        R.layout.layout_colunm_tv, R.layout.layout_colunm_tv});
        sViewsWithIds = null;
    };

    /**
     * Bit n marks local field id n (0x1 user, 0x2 layoutSex, 0x4 birthday text, 0x8 toolbar, 0x10
     * nickname text, 0x20 layoutBirth, 0x40 avatar URL, 0x80 sex text, 0x100 auth status text);
     * 0x200 marks a new view model and 0x400 a full refresh. Every read and write is under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final LayoutColunmTvBinding mboundView21;
    @Nullable
    private final LayoutColunmTvBinding mboundView22;
    @Nullable
    private final LayoutColunmTvBinding mboundView23;

    public FragmentMineEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root once and fills the nine-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMineEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes layoutBirth, slot 5 layoutSex and slot 3 layoutToolbar; slots 4, 7 and 8
        // stay private as mboundView21, mboundView22 and mboundView23.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[1]
            , (me.goldze.mvvmhabit.databinding.LayoutColunmTvBinding) bindings[6]
            , (me.goldze.mvvmhabit.databinding.LayoutColunmTvBinding) bindings[5]
            , (me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) bindings[3]
            );
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (me.goldze.mvvmhabit.databinding.LayoutColunmTvBinding) bindings[4];
        // Each include is registered as contained by this binding, so a rebind request from a
        // child goes through this one.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (me.goldze.mvvmhabit.databinding.LayoutColunmTvBinding) bindings[7];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (me.goldze.mvvmhabit.databinding.LayoutColunmTvBinding) bindings[8];
        setContainedBinding(this.mboundView23);
        setContainedBinding(this.layoutBirth);
        setContainedBinding(this.layoutSex);
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        // Starts with a full refresh; without it no title, hint, listener or message would be
        // written until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x400 satisfies every mask in executeBindings, so any
                // other pending bit would add nothing.
                mDirtyFlags = 0x400L;
        }
        layoutToolbar.invalidateAll();
        mboundView21.invalidateAll();
        layoutSex.invalidateAll();
        layoutBirth.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each include; one dirty child is enough for true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (layoutSex.hasPendingBindings()) {
            return true;
        }
        if (layoutBirth.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false so the caller learns the
        // variable does not belong here.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evretro.module_mine.ui.edit.MineEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evretro.module_mine.ui.edit.MineEditViewModel ViewModel) {
                this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 makes the next pass re-read every view-model getter and command;
            // notifyPropertyChanged then informs observers of the @Bindable viewModel property.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to every include so their observers use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        layoutSex.setLifecycleOwner(lifecycleOwner);
        layoutBirth.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler sets bit 1 << id;
        // for example a change on slot 7, the sex text, sets 0x80. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField) object, fieldId);
            case 1:
                return onChangeLayoutSex((LayoutColunmTvBinding) object, fieldId);
            case 2:
                return onChangeViewModelBirthLabel((ObservableField) object, fieldId);
            case 3:
                return onChangeLayoutToolbar((XmLayoutCenterToolbarBinding) object, fieldId);
            case 4:
                return onChangeViewModelNameLabel((ObservableField) object, fieldId);
            case 5:
                return onChangeLayoutBirth((LayoutColunmTvBinding) object, fieldId);
            case 6:
                return onChangeViewModelHead((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelSexLabel((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelRealStateLabel((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutBirth(LayoutColunmTvBinding layoutBirth, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding; any other property id returns
        // false and schedules nothing. Bit 0x20 is in none of executeBindings' masks, so the pass
        // it causes only runs the included bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutSex(LayoutColunmTvBinding layoutSex, int fieldId) {
        // Same rule with bit 0x2, which like 0x20 and 0x8 matches no mask in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(XmLayoutCenterToolbarBinding layoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBirthLabel(ObservableField<String> viewModelBirthLabel, int fieldId) {
        // ObservableField.set reports BR._all, so each new birthday text sets 0x4 and, through the
        // 0x604 masks, updates layoutBirth alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<User> viewModelEntity, int fieldId) {
        // Bit 0x1 matches the 0x601 masks: the user is read again and only the password row's text
        // changes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHead(ObservableField<String> viewModelHead, int fieldId) {
        // Bit 0x40 reaches only the 0x640 masks, so only the avatar is reloaded.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNameLabel(ObservableField<String> viewModelNameLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRealStateLabel(ObservableField<String> viewModelRealStateLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSexLabel(ObservableField<String> viewModelSexLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock, so a change arriving mid-pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so every getter in this pass uses the same instance.
        MineEditViewModel viewModel = mViewModel;
        ObservableField fallbackField = null;
        ObservableField viewModelRealStateLabel;
        ObservableField<String> viewModelBirthLabel;
        String viewModelHeadValue;
        String passwordHint;
        ObservableField<String> viewModelNameLabel;
        ObservableField<String> viewModelSexLabel;
        BindingCommand<Object> realStateCommand;
        BindingCommand<Object> passwordCommand;
        BindingCommand<Object> nameCommand;
        ToolbarViewModel toolbarViewModel;
        BindingCommand<Object> sexCommand;
        BindingCommand<Object> birthCommand;
        // 0x7d5 covers the view-model field bits plus 0x200 and 0x400; if only include bits (0x2,
        // 0x8, 0x20) are dirty, everything stays null and only the child executions at the end
        // run.
        if ((0x7d5L & dirtyFlags) != 0L) {
            // Commands and the toolbar view model are fetched only on a new view model or full
            // refresh; otherwise they are null here but also never applied, because the block that
            // sets listeners checks the same 0x600 mask.
            if ((dirtyFlags & 0x600L) != 0L && viewModel != null) {
                nameCommand = viewModel.getNicknameClickCommand();
                realStateCommand = viewModel.getAuthNameClickCommand();
                passwordCommand = viewModel.getPasswordClickCommand();
                toolbarViewModel = viewModel.viewModel;
                sexCommand = viewModel.getSexClickCommand();
                birthCommand = viewModel.getBirthdayClickCommand();
            } else {
                nameCommand = null;
                toolbarViewModel = null;
                sexCommand = null;
                realStateCommand = null;
                passwordCommand = null;
                birthCommand = null;
            }
            long entityFlags = dirtyFlags & 0x601L;
            if (entityFlags != 0L) {
                ObservableField<User> viewModelEntity;
                if (viewModel != null) {
                    viewModelEntity = viewModel.getUser();
                } else {
                    viewModelEntity = null;
                }
                boolean passwordSet = false;
                // Moves slot 0's listener onto the current field; passing null drops the old one,
                // so a replaced view model stops driving this binding.
                updateRegistration(0, viewModelEntity);
                User entity;
                if (viewModelEntity != null) {
                    entity = viewModelEntity.get();
                } else {
                    entity = null;
                }
                // A missing field or user leaves passwordSet false.
                if (entity != null) {
                    passwordSet = entity.hasPwd();
                }
                if (entityFlags != 0L) {
                    dirtyFlags |= passwordSet ? 4096L : 2048L;
                }
                // A user whose hasPwd() is true gets a fixed label; otherwise the row receives an
                // empty string.
                passwordHint = passwordSet ? "\u5df2\u8bbe\u7f6e" : "";
            } else {
                passwordHint = null;
            }
            // The ObservableField itself, not its string, is handed to layoutBirth.setObMsg below,
            // while slot 2 keeps listening for its changes.
            if ((dirtyFlags & 0x604L) != 0L) {
                if (viewModel != null) {
                    viewModelBirthLabel = viewModel.getBirthdayText();
                } else {
                    viewModelBirthLabel = null;
                }
                updateRegistration(2, viewModelBirthLabel);
                if (viewModelBirthLabel != null) {
                    String labelValue = viewModelBirthLabel.get();
                }
            } else {
                viewModelBirthLabel = null;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                if (viewModel != null) {
                    viewModelNameLabel = viewModel.getNicknameText();
                } else {
                    viewModelNameLabel = null;
                }
                updateRegistration(4, viewModelNameLabel);
                if (viewModelNameLabel != null) {
                    String labelValue = viewModelNameLabel.get();
                }
            } else {
                viewModelNameLabel = null;
            }
            // The avatar is the only field unwrapped here, since bindImage takes the URL string.
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableField<String> viewModelHead;
                if (viewModel != null) {
                    viewModelHead = viewModel.getAvatarUrl();
                } else {
                    viewModelHead = null;
                }
                updateRegistration(6, viewModelHead);
                if (viewModelHead != null) {
                    viewModelHeadValue = viewModelHead.get();
                } else {
                    viewModelHeadValue = null;
                }
            } else {
                viewModelHeadValue = null;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                if (viewModel != null) {
                    viewModelSexLabel = viewModel.getSexText();
                } else {
                    viewModelSexLabel = null;
                }
                updateRegistration(7, viewModelSexLabel);
                if (viewModelSexLabel != null) {
                    String labelValue = viewModelSexLabel.get();
                }
            } else {
                viewModelSexLabel = null;
            }
            if ((dirtyFlags & 0x700L) != 0L) {
                // With no view model the null fallbackField is registered, which clears slot 8's
                // listener.
                viewModelRealStateLabel = viewModel != null ? viewModel.getAuthStatusText() : fallbackField;
                updateRegistration(8, viewModelRealStateLabel);
                if (viewModelRealStateLabel != null) {
                    String labelValue = (String) viewModelRealStateLabel.get();
                }
            } else {
                viewModelRealStateLabel = null;
            }
        } else {
            viewModelBirthLabel = null;
            passwordHint = null;
            viewModelHeadValue = null;
            viewModelNameLabel = null;
            viewModelSexLabel = null;
            realStateCommand = null;
            passwordCommand = null;
            nameCommand = null;
            toolbarViewModel = null;
            sexCommand = null;
            birthCommand = null;
            viewModelRealStateLabel = null;
        }
        // Example: a new avatar URL fires slot 6 and sets 0x40; the outer 0x7d5 check passes, the
        // 0x640 branch reads the URL, and this call reloads ivHead while rows and listeners are
        // left as they were.
        if ((dirtyFlags & 0x640L) != 0L) {
            ViewAdapter.bindImage(ivHead, viewModelHeadValue, null, true, 0, null, false, false, false, false, false);
        }
        // Titles and hints are constant literals, so they are written only on a full refresh, not
        // when the view model is replaced.
        if ((0x400L & dirtyFlags) != 0L) {
            layoutBirth.setTitle("\u751f\u65e5");
            layoutBirth.setHint("\u8bf7\u9009\u62e9");
            layoutSex.setTitle("\u6027\u522b");
            layoutSex.setHint("\u4fdd\u5bc6");
            mboundView21.setTitle("\u6635\u79f0");
            mboundView22.setTitle("\u5bc6\u7801\u7ba1\u7406");
            mboundView22.setHint("\u672a\u8bbe\u7f6e");
            mboundView23.setTitle("\u5b9e\u540d\u8ba4\u8bc1");
            mboundView23.setHint("\u672a\u8ba4\u8bc1");
        }
        if ((0x604L & dirtyFlags) != 0L) {
            layoutBirth.setObMsg(viewModelBirthLabel);
        }
        // Listeners and the toolbar view model are pushed together; a null view model sets them
        // all to null.
        if ((dirtyFlags & 0x600L) != 0L) {
            layoutBirth.setOnClicklistener(birthCommand);
            layoutSex.setOnClicklistener(sexCommand);
            layoutToolbar.setToolbarViewModel(toolbarViewModel);
            mboundView21.setOnClicklistener(nameCommand);
            mboundView22.setOnClicklistener(passwordCommand);
            mboundView23.setOnClicklistener(realStateCommand);
        }
        if ((0x680L & dirtyFlags) != 0L) {
            layoutSex.setObMsg(viewModelSexLabel);
        }
        if ((0x610L & dirtyFlags) != 0L) {
            mboundView21.setObMsg(viewModelNameLabel);
        }
        // mboundView22 gets a plain string through setMsg, unlike the rows that receive observable
        // fields.
        if ((0x601L & dirtyFlags) != 0L) {
            mboundView22.setMsg(passwordHint);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            mboundView23.setObMsg(viewModelRealStateLabel);
        }
        // Includes run last so the titles, hints, messages and listeners set above reach their
        // views in this same pass.
        ViewDataBinding.executeBindingsOn(layoutToolbar);
        ViewDataBinding.executeBindingsOn(mboundView21);
        ViewDataBinding.executeBindingsOn(layoutSex);
        ViewDataBinding.executeBindingsOn(layoutBirth);
        ViewDataBinding.executeBindingsOn(mboundView22);
        ViewDataBinding.executeBindingsOn(mboundView23);
    }

}

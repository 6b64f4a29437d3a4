/*
 * Keeps the dialog's views in step with an InfoViewModel through one long of dirty bits.
 * setViewModel, invalidateAll and onFieldChange set bits under the object's lock and ask for a
 * rebind. executeBindings then takes and clears those bits and rereads only the observables they
 * cover, registering each again under its fixed local id so that later changes come back through
 * onFieldChange. It then pushes the values into the views. In the other direction, two text
 * watchers write typed text into params.inputText, and the change that follows sets bit 13, which
 * refreshes both edit texts on the next pass.
 */
package me.goldze.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.info.InfoController;
import me.goldze.mvvmhabit.info.InfoViewModel;

/**
 * Binds an InfoViewModel to a dialog rooted in a FrameLayout. The dialog has a title, a message,
 * two text inputs that share one value, and cancel/OK buttons. Each observable read from
 * viewModel.params gets its own dirty bit, 0 to 23, so a change repaints only the views that
 * depend on it. Bit 24 marks a new viewModel and bit 25 a full invalidate.
 */
public class DialogInfoBindingImpl extends DialogInfoBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression. Its one entry sends R.id.layout_con
     * to slot 8 of the bindings array, which the constructor casts to the LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings fills slots 0 to 7 from the views' binding tags and slot 8 from this id,
        // which is why the public constructor asks for 9 slots.
        sViewsWithIds.put(R.id.layout_con, 8);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings attaches to etInput, on each edit. It
        // reads mViewModel at call time, so it follows a later setViewModel without being attached
        // again.
        @Override
        public void onChange() {
            // writes etInput's text back to viewModel.params.inputText
            String text = TextViewBindingAdapter.getTextString(etInput);
            // The text is dropped silently if any link in viewModel.params.get().inputText is
            // null, so nothing is written before a viewModel is set.
            InfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<InfoController.InfoParams> infoParamsField = viewModel.params;
                if (infoParamsField != null) {
                    InfoController.InfoParams infoParams = infoParamsField.get();
                    if (infoParams != null) {
                        ObservableField<String> inputField = infoParams.inputText;
                        if (inputField != null) {
                            // Setting the field notifies its listeners, which sets bit 13 through
                            // onFieldChange and puts the text back into both edit texts on the
                            // next pass. TextViewBindingAdapter.setText leaves unchanged text
                            // alone, so this round trip does not rewrite the view being typed in.
                            inputField.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Twin of the etInput listener for textInputEditText, with the same chain of null checks.
     * Because both listeners write the same inputText field, text typed in one edit text shows up
     * in the other after the next rebind.
     */
    private InverseBindingListener textInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes textInputEditText's text back to viewModel.params.inputText
            String text = TextViewBindingAdapter.getTextString(textInputEditText);
            InfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<InfoController.InfoParams> infoParamsField = viewModel.params;
                if (infoParamsField != null) {
                    InfoController.InfoParams infoParams = infoParamsField.get();
                    if (infoParams != null) {
                        ObservableField<String> inputField = infoParams.inputText;
                        if (inputField != null) {
                            inputField.set(text);
                        }
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and returns 9 views, indexed by their binding tags and
     * by sViewsWithIds, for the private constructor to cast.
     */
    public DialogInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of local observable ids, 0 to 23, that updateRegistration and
        // onFieldChange use. The array slots are cast to the superclass's view fields in the order
        // its constructor takes them.
        super(bindingComponent, root, 24
            , (EditText) bindings[3]
            , (LinearLayout) bindings[8]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[4]
            , (SleTextButton) bindings[6]
            , (TextView) bindings[2]
            , (SleTextButton) bindings[7]
            , (TextView) bindings[1]
            );
        // Clearing these tags removes the markers that mapBindings used to find the views.
        this.etInput.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textInputEditText.setTag(null);
        this.textInputLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvMsg.setTag(null);
        this.tvOk.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag ties this binding to the root view, so the root can later be used to look the
        // binding up.
        setRootTag(root);
        // Sets bit 25 so the first pass runs every block, including the one that attaches the text
        // watchers, which no other bit runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are dropped. Nothing is lost,
                // because every apply block in executeBindings also tests bit 25. It also replaces
                // the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2000000L;
        }
        // requestRebind schedules executeBindings rather than running it inside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false and leaves the flags
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next pass then leaves both commands null, registers null under every
     * id (which stops watching the old observables) and binds 0, false or null into the views.
     */
    @Override
    public void setViewModel(@Nullable InfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 24, 0x1000000, is in every apply mask except the watcher mask 0x2000000. A new
            // view model therefore repaints all views but does not attach the watchers again; they
            // need no reattaching because they read mViewModel when they run.
            mDirtyFlags |= 0x1000000L;
        }
        // Tells listeners of the binding's own properties that the viewModel property changed.
        // This is separate from the rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change;
     * localFieldId is the id it was registered under, so each case below maps to one bit of the
     * flag table. Returning true makes the superclass request a rebind. False, for an id outside 0
     * to 23 or a change that is not BR._all, requests nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMInfoParamsMInputShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMInfoParamsMCancel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMInfoParamsMOkSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelMInfoParamsMInputSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelMInfoParamsMCancelColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                // Id 5 is the params field itself. Its bit 0x20 sits in the mask of every child
                // block, so putting a new InfoParams object into it rereads and registers again
                // every child observable of the new object.
                return onChangeViewModelMInfoParams((androidx.databinding.ObservableField<me.goldze.mvvmhabit.info.InfoController.InfoParams>) object, fieldId);
            case 6 :
                return onChangeViewModelMInfoParamsIsBoldOK((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelMInfoParamsMCancelSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelMInfoParamsMOkColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelMInfoParamsMTitleColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelMInfoParamsMOk((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelMInfoParamsMTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 12 :
                return onChangeViewModelMInfoParamsIsBoldCancel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelMInfoParamsMInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelMInfoParamsMHintColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelMInfoParamsMHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelMInfoParamsMInputColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelMInfoParamsMInputMultipleShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelMInfoParamsMMsgSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelMInfoParamsMInputType((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeViewModelMInfoParamsMMsgColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelMInfoParamsMTitleSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeViewModelMInfoParamsMMsg((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 23 :
                return onChangeViewModelMInfoParamsMMaxLength((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Ids outside the cases are ignored and ask for no rebind.
        return false;
    }
    /**
     * Each handler acts only on BR._all, the id these observable types send when their value is
     * set. It then ORs in the bit whose position equals its local id; here that is id 0 and bit
     * 0x1.
     */
    private boolean onChangeViewModelMInfoParamsMInputShow(androidx.databinding.ObservableField<java.lang.Boolean> MInfoParamsMInputShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 maps to bit 0x2, which the cancelText block's mask 0x3000022 tests.
     */
    private boolean onChangeViewModelMInfoParamsMCancel(androidx.databinding.ObservableField<java.lang.String> MInfoParamsMCancel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInfoParamsMOkSize(androidx.databinding.ObservableField<java.lang.Integer> MInfoParamsMOkSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInfoParamsMInputSize(androidx.databinding.ObservableField<java.lang.Integer> MInfoParamsMInputSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInfoParamsMCancelColor(androidx.databinding.ObservableField<java.lang.Integer> MInfoParamsMCancelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 maps to bit 0x20, and every child block in executeBindings tests it.
     */
    private boolean onChangeViewModelMInfoParams(androidx.databinding.ObservableField<me.goldze.mvvmhabit.info.InfoController.InfoParams> MInfoParams, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInfoParamsIsBoldOK(androidx.databinding.ObservableBoolean MInfoParamsIsBoldOK, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInfoParamsMCancelSize(androidx.databinding.ObservableField<java.lang.Integer> MInfoParamsMCancelSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInfoParamsMOkColor(androidx.databinding.ObservableField<java.lang.Integer> MInfoParamsMOkColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInfoParamsMTitleColor(androidx.databinding.ObservableField<java.lang.Integer> MInfoParamsMTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInfoParamsMOk(androidx.databinding.ObservableField<java.lang.String> MInfoParamsMOk, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInfoParamsMTitle(androidx.databinding.ObservableField<java.lang.CharSequence> MInfoParamsMTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInfoParamsIsBoldCancel(androidx.databinding.ObservableBoolean MInfoParamsIsBoldCancel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 maps to bit 0x2000, the bit that the inverse listeners trigger by writing typed text
     * into inputText.
     */
    private boolean onChangeViewModelMInfoParamsMInput(androidx.databinding.ObservableField<java.lang.String> MInfoParamsMInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInfoParamsMHintColor(androidx.databinding.ObservableField<java.lang.Integer> MInfoParamsMHintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInfoParamsMHint(androidx.databinding.ObservableField<java.lang.String> MInfoParamsMHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInfoParamsMInputColor(androidx.databinding.ObservableField<java.lang.Integer> MInfoParamsMInputColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInfoParamsMInputMultipleShow(androidx.databinding.ObservableField<java.lang.Boolean> MInfoParamsMInputMultipleShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInfoParamsMMsgSize(androidx.databinding.ObservableField<java.lang.Integer> MInfoParamsMMsgSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableInt also notifies with BR._all, so id 19 maps to bit 0x80000 just like the
     * ObservableField handlers.
     */
    private boolean onChangeViewModelMInfoParamsMInputType(androidx.databinding.ObservableInt MInfoParamsMInputType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInfoParamsMMsgColor(androidx.databinding.ObservableField<java.lang.Integer> MInfoParamsMMsgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInfoParamsMTitleSize(androidx.databinding.ObservableField<java.lang.Integer> MInfoParamsMTitleSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInfoParamsMMsg(androidx.databinding.ObservableField<java.lang.CharSequence> MInfoParamsMMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last id, 23, maps to bit 0x800000. Bit 24 belongs to the viewModel variable and bit 25
     * to invalidateAll, and no observable sets either.
     */
    private boolean onChangeViewModelMInfoParamsMMaxLength(androidx.databinding.ObservableInt MInfoParamsMMaxLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two halves. The first reads the values covered by the taken bits and registers each
     * source again; the second pushes each value into every view that uses it. Both halves test
     * the same mask for a given value, so a view is touched only when its value was reread.
     */
    @Override
    public void executeBindings() {
        // Taking the bits and zeroing them happen in one locked step. A change reported while this
        // pass runs therefore sets fresh bits and brings another pass, instead of being cleared
        // unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        InfoViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model, params or a field is
        // null: 0 for ints, false for booleans, null for text and Booleans.
        int mInfoParamsMMaxLengthGetValue = 0;
        int mInfoParamsMTitleColorGetValue = 0;
        boolean mInfoParamsIsBoldCancelGetValue = false;
        String mInfoParamsMCancelGetValue = null;
        int mInfoParamsMOkColorGetValue = 0;
        String mInfoParamsMHintGetValue = null;
        int mInfoParamsMInputColorGetValue = 0;
        int mInfoParamsMMsgColorGetValue = 0;
        Boolean mInfoParamsMInputMultipleShowGetValue = null;
        BindingCommand viewModelOkCommand = null;
        int mInfoParamsMInputTypeGetValue = 0;
        int mInfoParamsMCancelSizeGetValue = 0;
        boolean mInfoParamsIsBoldOKGetValue = false;
        int mInfoParamsMTitleSizeGetValue = 0;
        Boolean mInfoParamsMInputShowGetValue = null;
        int mInfoParamsMInputGetValueLength = 0;
        String mInfoParamsMInputGetValue = null;
        String mInfoParamsMOkGetValue = null;
        int mInfoParamsMOkSizeGetValue = 0;
        BindingCommand viewModelCancelCommand = null;
        int mInfoParamsMInputSizeGetValue = 0;
        int mInfoParamsMHintColorGetValue = 0;
        int mInfoParamsMMsgSizeGetValue = 0;
        int mInfoParamsMCancelColorGetValue = 0;
        CharSequence mInfoParamsMMsgGetValue = null;
        CharSequence mInfoParamsMTitleGetValue = null;

        // 0x3ffffff covers bits 0 to 25. With no bit set, no values are read and every apply mask
        // below also fails, so the pass does nothing.
        if ((dirtyFlags & 0x3ffffffL) != 0) {

            // The commands are reread only for bits 24 and 25; a change inside params never
            // refreshes confirmCommand or cancelCommand.
            if ((dirtyFlags & 0x3000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmCommand
                    viewModelOkCommand = viewModel.confirmCommand;
                    // read viewModel.cancelCommand
                    viewModelCancelCommand = viewModel.cancelCommand;
                }
            }

            ObservableField<InfoController.InfoParams> viewModelMInfoParams = null;
            if (viewModel != null) {
                // read viewModel.params
                viewModelMInfoParams = viewModel.params;
            }
            // Runs on every pass that reads anything, so params stays watched under id 5. A null
            // here makes the superclass drop its listener on the previous params field.
            updateRegistration(5, viewModelMInfoParams);

            InfoController.InfoParams mViewModelMInfoParamsGetValue = null;
            if (viewModelMInfoParams != null) {
                // read viewModel.params.get()
                mViewModelMInfoParamsGetValue = viewModelMInfoParams.get();
            }

            // Mask 0x3000021 is bits 0, 5, 24 and 25. inputMode is reread when it changes itself,
            // when params holds a new object, or on a new view model or a full invalidate; every
            // block below follows this pattern with its own bit.
            if ((dirtyFlags & 0x3000021L) != 0) {
                ObservableField<Boolean> mInfoParamsMInputShow = null;
                if (mViewModelMInfoParamsGetValue != null) {
                    // read viewModel.params.inputMode
                    mInfoParamsMInputShow = mViewModelMInfoParamsGetValue.inputMode;
                }
                // Called even with null, so a field from a replaced params object is no longer
                // watched under id 0.
                updateRegistration(0, mInfoParamsMInputShow);
                if (mInfoParamsMInputShow != null) {
                    mInfoParamsMInputShowGetValue = mInfoParamsMInputShow.get();
                }
            }
            if ((dirtyFlags & 0x3000022L) != 0) {
                ObservableField<String> mInfoParamsMCancel = null;
                if (mViewModelMInfoParamsGetValue != null) {
                    // read viewModel.params.cancelText
                    mInfoParamsMCancel = mViewModelMInfoParamsGetValue.cancelText;
                }
                updateRegistration(1, mInfoParamsMCancel);
                if (mInfoParamsMCancel != null) {
                    mInfoParamsMCancelGetValue = mInfoParamsMCancel.get();
                }
            }
            if ((dirtyFlags & 0x3000024L) != 0) {
                ObservableField<Integer> mInfoParamsMOkSize = null;
                if (mViewModelMInfoParamsGetValue != null) {
                    // read viewModel.params.confirmSize
                    mInfoParamsMOkSize = mViewModelMInfoParamsGetValue.confirmSize;
                }
                updateRegistration(2, mInfoParamsMOkSize);
                // safeUnbox turns a null Integer into 0, so a missing confirmSize field or value
                // binds 0.
                mInfoParamsMOkSizeGetValue = safeUnbox(mInfoParamsMOkSize != null ? mInfoParamsMOkSize.get() : null);
            }
            if ((dirtyFlags & 0x3000028L) != 0) {
                ObservableField<Integer> mInfoParamsMInputSize = null;
                if (mViewModelMInfoParamsGetValue != null) {
                    // read viewModel.params.inputSize
                    mInfoParamsMInputSize = mViewModelMInfoParamsGetValue.inputSize;
                }
                updateRegistration(3, mInfoParamsMInputSize);
                mInfoParamsMInputSizeGetValue = safeUnbox(mInfoParamsMInputSize != null ? mInfoParamsMInputSize.get() : null);
            }
            if ((dirtyFlags & 0x3000030L) != 0) {
                ObservableField<Integer> mInfoParamsMCancelColor = null;
                if (mViewModelMInfoParamsGetValue != null) {
                    // read viewModel.params.cancelColor
                    mInfoParamsMCancelColor = mViewModelMInfoParamsGetValue.cancelColor;
                }
                updateRegistration(4, mInfoParamsMCancelColor);
                mInfoParamsMCancelColorGetValue = safeUnbox(mInfoParamsMCancelColor != null ? mInfoParamsMCancelColor.get() : null);
            }
            if ((dirtyFlags & 0x3000060L) != 0) {
                ObservableBoolean mInfoParamsIsBoldOK = null;
                if (mViewModelMInfoParamsGetValue != null) {
                    // read viewModel.params.isBoldOK
                    mInfoParamsIsBoldOK = mViewModelMInfoParamsGetValue.isBoldOK;
                }
                updateRegistration(6, mInfoParamsIsBoldOK);
                if (mInfoParamsIsBoldOK != null) {
                    mInfoParamsIsBoldOKGetValue = mInfoParamsIsBoldOK.get();
                }
            }
            // 0x30000a0 is bits 5 and 7 plus 24 and 25; bit 7 (0x80) is the cancelSize id from
            // onFieldChange.
            if ((dirtyFlags & 0x30000a0L) != 0) {
                ObservableField<Integer> mInfoParamsMCancelSize = null;
                if (mViewModelMInfoParamsGetValue != null) {
                    // read viewModel.params.cancelSize
                    mInfoParamsMCancelSize = mViewModelMInfoParamsGetValue.cancelSize;
                }
                updateRegistration(7, mInfoParamsMCancelSize);
                mInfoParamsMCancelSizeGetValue = safeUnbox(mInfoParamsMCancelSize != null ? mInfoParamsMCancelSize.get() : null);
            }
            if ((dirtyFlags & 0x3000120L) != 0) {
                ObservableField<Integer> mInfoParamsMOkColor = null;
                if (mViewModelMInfoParamsGetValue != null) {
                    // read viewModel.params.confirmColor
                    mInfoParamsMOkColor = mViewModelMInfoParamsGetValue.confirmColor;
                }
                updateRegistration(8, mInfoParamsMOkColor);
                mInfoParamsMOkColorGetValue = safeUnbox(mInfoParamsMOkColor != null ? mInfoParamsMOkColor.get() : null);
            }
            if ((dirtyFlags & 0x3000220L) != 0) {
                ObservableField<Integer> mInfoParamsMTitleColor = null;
                if (mViewModelMInfoParamsGetValue != null) {
                    // read viewModel.params.titleColor
                    mInfoParamsMTitleColor = mViewModelMInfoParamsGetValue.titleColor;
                }
                updateRegistration(9, mInfoParamsMTitleColor);
                mInfoParamsMTitleColorGetValue = safeUnbox(mInfoParamsMTitleColor != null ? mInfoParamsMTitleColor.get() : null);
            }
            if ((dirtyFlags & 0x3000420L) != 0) {
                ObservableField<String> mInfoParamsMOk = null;
                if (mViewModelMInfoParamsGetValue != null) {
                    // read viewModel.params.confirmText
                    mInfoParamsMOk = mViewModelMInfoParamsGetValue.confirmText;
                }
                updateRegistration(10, mInfoParamsMOk);
                if (mInfoParamsMOk != null) {
                    mInfoParamsMOkGetValue = mInfoParamsMOk.get();
                }
            }
            if ((dirtyFlags & 0x3000820L) != 0) {
                ObservableField<CharSequence> mInfoParamsMTitle = null;
                if (mViewModelMInfoParamsGetValue != null) {
                    // read viewModel.params.title
                    mInfoParamsMTitle = mViewModelMInfoParamsGetValue.title;
                }
                updateRegistration(11, mInfoParamsMTitle);
                if (mInfoParamsMTitle != null) {
                    mInfoParamsMTitleGetValue = mInfoParamsMTitle.get();
                }
            }
            if ((dirtyFlags & 0x3001020L) != 0) {
                ObservableBoolean mInfoParamsIsBoldCancel = null;
                if (mViewModelMInfoParamsGetValue != null) {
                    // read viewModel.params.isBoldCancel
                    mInfoParamsIsBoldCancel = mViewModelMInfoParamsGetValue.isBoldCancel;
                }
                updateRegistration(12, mInfoParamsIsBoldCancel);
                if (mInfoParamsIsBoldCancel != null) {
                    mInfoParamsIsBoldCancelGetValue = mInfoParamsIsBoldCancel.get();
                }
            }
            // 0x3002020 pairs bit 13 with bit 5. Typed text or a new params object rereads
            // inputText and its length together.
            if ((dirtyFlags & 0x3002020L) != 0) {
                ObservableField<String> mInfoParamsMInput = null;
                if (mViewModelMInfoParamsGetValue != null) {
                    // read viewModel.params.inputText
                    mInfoParamsMInput = mViewModelMInfoParamsGetValue.inputText;
                }
                updateRegistration(13, mInfoParamsMInput);
                if (mInfoParamsMInput != null) {
                    mInfoParamsMInputGetValue = mInfoParamsMInput.get();
                }
                // Text "abc" gives a length of 3. A null field or value keeps the length at 0.
                if (mInfoParamsMInputGetValue != null) {
                    // read viewModel.params.inputText.get().length()
                    mInfoParamsMInputGetValueLength = mInfoParamsMInputGetValue.length();
                }
            }
            if ((dirtyFlags & 0x3004020L) != 0) {
                ObservableField<Integer> mInfoParamsMHintColor = null;
                if (mViewModelMInfoParamsGetValue != null) {
                    // read viewModel.params.hintColor
                    mInfoParamsMHintColor = mViewModelMInfoParamsGetValue.hintColor;
                }
                updateRegistration(14, mInfoParamsMHintColor);
                mInfoParamsMHintColorGetValue = safeUnbox(mInfoParamsMHintColor != null ? mInfoParamsMHintColor.get() : null);
            }
            if ((dirtyFlags & 0x3008020L) != 0) {
                ObservableField<String> mInfoParamsMHint = null;
                if (mViewModelMInfoParamsGetValue != null) {
                    // read viewModel.params.hint
                    mInfoParamsMHint = mViewModelMInfoParamsGetValue.hint;
                }
                updateRegistration(15, mInfoParamsMHint);
                if (mInfoParamsMHint != null) {
                    mInfoParamsMHintGetValue = mInfoParamsMHint.get();
                }
            }
            if ((dirtyFlags & 0x3010020L) != 0) {
                ObservableField<Integer> mInfoParamsMInputColor = null;
                if (mViewModelMInfoParamsGetValue != null) {
                    // read viewModel.params.inputColor
                    mInfoParamsMInputColor = mViewModelMInfoParamsGetValue.inputColor;
                }
                updateRegistration(16, mInfoParamsMInputColor);
                mInfoParamsMInputColorGetValue = safeUnbox(mInfoParamsMInputColor != null ? mInfoParamsMInputColor.get() : null);
            }
            // mInputMultipleShow stays a Boolean here, so null is passed on unchanged when the
            // field or params is missing.
            if ((dirtyFlags & 0x3020020L) != 0) {
                ObservableField<Boolean> mInfoParamsMInputMultipleShow = null;
                if (mViewModelMInfoParamsGetValue != null) {
                    // read viewModel.params.mInputMultipleShow
                    mInfoParamsMInputMultipleShow = mViewModelMInfoParamsGetValue.mInputMultipleShow;
                }
                updateRegistration(17, mInfoParamsMInputMultipleShow);
                if (mInfoParamsMInputMultipleShow != null) {
                    mInfoParamsMInputMultipleShowGetValue = mInfoParamsMInputMultipleShow.get();
                }
            }
            if ((dirtyFlags & 0x3040020L) != 0) {
                ObservableField<Integer> mInfoParamsMMsgSize = null;
                if (mViewModelMInfoParamsGetValue != null) {
                    // read viewModel.params.messageSize
                    mInfoParamsMMsgSize = mViewModelMInfoParamsGetValue.messageSize;
                }
                updateRegistration(18, mInfoParamsMMsgSize);
                mInfoParamsMMsgSizeGetValue = safeUnbox(mInfoParamsMMsgSize != null ? mInfoParamsMMsgSize.get() : null);
            }
            // 0x3080020 is bits 5 and 19, the mInputType id. ObservableInt returns a primitive, so
            // no unboxing is needed.
            if ((dirtyFlags & 0x3080020L) != 0) {
                ObservableInt mInfoParamsMInputType = null;
                if (mViewModelMInfoParamsGetValue != null) {
                    // read viewModel.params.mInputType
                    mInfoParamsMInputType = mViewModelMInfoParamsGetValue.mInputType;
                }
                updateRegistration(19, mInfoParamsMInputType);
                if (mInfoParamsMInputType != null) {
                    mInfoParamsMInputTypeGetValue = mInfoParamsMInputType.get();
                }
            }
            if ((dirtyFlags & 0x3100020L) != 0) {
                ObservableField<Integer> mInfoParamsMMsgColor = null;
                if (mViewModelMInfoParamsGetValue != null) {
                    // read viewModel.params.messageColor
                    mInfoParamsMMsgColor = mViewModelMInfoParamsGetValue.messageColor;
                }
                updateRegistration(20, mInfoParamsMMsgColor);
                mInfoParamsMMsgColorGetValue = safeUnbox(mInfoParamsMMsgColor != null ? mInfoParamsMMsgColor.get() : null);
            }
            if ((dirtyFlags & 0x3200020L) != 0) {
                ObservableField<Integer> mInfoParamsMTitleSize = null;
                if (mViewModelMInfoParamsGetValue != null) {
                    // read viewModel.params.titleSize
                    mInfoParamsMTitleSize = mViewModelMInfoParamsGetValue.titleSize;
                }
                updateRegistration(21, mInfoParamsMTitleSize);
                mInfoParamsMTitleSizeGetValue = safeUnbox(mInfoParamsMTitleSize != null ? mInfoParamsMTitleSize.get() : null);
            }
            if ((dirtyFlags & 0x3400020L) != 0) {
                ObservableField<CharSequence> mInfoParamsMMsg = null;
                if (mViewModelMInfoParamsGetValue != null) {
                    // read viewModel.params.message
                    mInfoParamsMMsg = mViewModelMInfoParamsGetValue.message;
                }
                updateRegistration(22, mInfoParamsMMsg);
                if (mInfoParamsMMsg != null) {
                    mInfoParamsMMsgGetValue = mInfoParamsMMsg.get();
                }
            }
            // maxLength is an ObservableInt. When it is missing the value stays 0, and that 0 is
            // still applied to both edit texts and the counter below.
            if ((dirtyFlags & 0x3800020L) != 0) {
                ObservableInt mInfoParamsMMaxLength = null;
                if (mViewModelMInfoParamsGetValue != null) {
                    // read viewModel.params.maxLength
                    mInfoParamsMMaxLength = mViewModelMInfoParamsGetValue.maxLength;
                }
                updateRegistration(23, mInfoParamsMMaxLength);
                if (mInfoParamsMMaxLength != null) {
                    mInfoParamsMMaxLengthGetValue = mInfoParamsMMaxLength.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3002020L) != 0) {
            // api target 1

            ViewAdapter.setSelection(this.etInput, mInfoParamsMInputGetValueLength);
            // Both edit texts receive the same inputText and the same length argument, so they
            // always show one value.
            TextViewBindingAdapter.setText(this.etInput, mInfoParamsMInputGetValue);
            ViewAdapter.setSelection(this.textInputEditText, mInfoParamsMInputGetValueLength);
            TextViewBindingAdapter.setText(this.textInputEditText, mInfoParamsMInputGetValue);
        }
        // The Boolean from inputMode goes to XmAdapter.setShowMsg unconverted, so null reaches it
        // when params or the field is missing.
        if ((dirtyFlags & 0x3000021L) != 0) {
            // api target 1

            XmAdapter.setShowMsg(this.etInput, mInfoParamsMInputShowGetValue);
        }
        // setInputType runs only when getBuildSdkInt() is at least 3; below that, the value read
        // is not applied.
        if ((dirtyFlags & 0x3080020L) != 0) {
            // api target 3

            if (getBuildSdkInt() >= 3) {

                this.etInput.setInputType(mInfoParamsMInputTypeGetValue);
            }
        }
        // One maxLength value goes to both edit texts and to the text input layout's counter, so
        // they cannot disagree.
        if ((dirtyFlags & 0x3800020L) != 0) {
            // api target 1

            TextViewBindingAdapter.setMaxLength(this.etInput, mInfoParamsMMaxLengthGetValue);
            TextViewBindingAdapter.setMaxLength(this.textInputEditText, mInfoParamsMMaxLengthGetValue);
            ViewAdapter.setCounterMaxLength(this.textInputLayout, mInfoParamsMMaxLengthGetValue);
        }
        // Input and hint colours are plain ints from safeUnbox; a missing field passes 0 to
        // setTextColor and setHintTextColor.
        if ((dirtyFlags & 0x3010020L) != 0) {
            // api target 1

            this.etInput.setTextColor(mInfoParamsMInputColorGetValue);
            this.textInputEditText.setTextColor(mInfoParamsMInputColorGetValue);
        }
        if ((dirtyFlags & 0x3004020L) != 0) {
            // api target 1

            this.etInput.setHintTextColor(mInfoParamsMHintColorGetValue);
            this.textInputEditText.setHintTextColor(mInfoParamsMHintColorGetValue);
        }
        // Mask 0x3000028 is bits 3, 5, 24 and 25. inputSize reaches both edit texts through
        // TextViewBindingAdapter.setTextSize.
        if ((dirtyFlags & 0x3000028L) != 0) {
            // api target 14

            TextViewBindingAdapter.setTextSize(this.etInput, mInfoParamsMInputSizeGetValue);
            TextViewBindingAdapter.setTextSize(this.textInputEditText, mInfoParamsMInputSizeGetValue);
        }
        // Only bit 25 attaches the watchers, so they are set once by the constructor's
        // invalidateAll and again on each later invalidateAll, but not on setViewModel.
        if ((dirtyFlags & 0x2000000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textInputEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textInputEditTextandroidTextAttrChanged);
        }
        // The same hint string is passed to both edit texts, with null and 0 for the other two
        // arguments.
        if ((dirtyFlags & 0x3008020L) != 0) {
            // api target 1

            ViewAdapter.setHintString(this.etInput, null, 0, mInfoParamsMHintGetValue);
            ViewAdapter.setHintString(this.textInputEditText, null, 0, mInfoParamsMHintGetValue);
        }
        // The layout around textInputEditText is driven by mInputMultipleShow, while etInput is
        // driven by inputMode in the earlier block.
        if ((dirtyFlags & 0x3020020L) != 0) {
            // api target 1

            XmAdapter.setShowMsg(this.textInputLayout, mInfoParamsMInputMultipleShowGetValue);
        }
        // tvCancel receives cancelText twice: first through XmAdapter.setShowMsg, then as its
        // text.
        if ((dirtyFlags & 0x3000022L) != 0) {
            // api target 1

            XmAdapter.setShowMsg(this.tvCancel, mInfoParamsMCancelGetValue);
            TextViewBindingAdapter.setText(this.tvCancel, mInfoParamsMCancelGetValue);
        }
        if ((dirtyFlags & 0x3001020L) != 0) {
            // api target 1

            XmAdapter.setBoldTypeface(this.tvCancel, mInfoParamsIsBoldCancelGetValue);
        }
        if ((dirtyFlags & 0x3000030L) != 0) {
            // api target 1

            this.tvCancel.setTextColor(mInfoParamsMCancelColorGetValue);
        }
        if ((dirtyFlags & 0x30000a0L) != 0) {
            // api target 14

            TextViewBindingAdapter.setTextSize(this.tvCancel, mInfoParamsMCancelSizeGetValue);
        }
        // Both buttons are wired together and only on bits 24 or 25, matching the only pass that
        // reads the commands. A null view model passes null commands to both.
        if ((dirtyFlags & 0x3000000L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCancel, viewModelCancelCommand, false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOk, viewModelOkCommand, false, null);
        }
        // tvMsg, like tvTitle, gets its CharSequence through XmAdapter.setShowMsg before it is set
        // as text.
        if ((dirtyFlags & 0x3400020L) != 0) {
            // api target 1

            XmAdapter.setShowMsg(this.tvMsg, mInfoParamsMMsgGetValue);
            TextViewBindingAdapter.setText(this.tvMsg, mInfoParamsMMsgGetValue);
        }
        if ((dirtyFlags & 0x3100020L) != 0) {
            // api target 1

            this.tvMsg.setTextColor(mInfoParamsMMsgColorGetValue);
        }
        if ((dirtyFlags & 0x3040020L) != 0) {
            // api target 14

            TextViewBindingAdapter.setTextSize(this.tvMsg, mInfoParamsMMsgSizeGetValue);
        }
        // isBoldOK is a primitive from ObservableBoolean, so a missing field passes false.
        if ((dirtyFlags & 0x3000060L) != 0) {
            // api target 1

            XmAdapter.setBoldTypeface(this.tvOk, mInfoParamsIsBoldOKGetValue);
        }
        if ((dirtyFlags & 0x3000420L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvOk, mInfoParamsMOkGetValue);
        }
        // Mask 0x3000120 is bits 5 and 8, the confirmColor id, plus 24 and 25.
        if ((dirtyFlags & 0x3000120L) != 0) {
            // api target 1

            this.tvOk.setTextColor(mInfoParamsMOkColorGetValue);
        }
        // Mask 0x3000024 is bits 2, 5, 24 and 25. confirmSize reaches tvOk as the int produced by
        // safeUnbox.
        if ((dirtyFlags & 0x3000024L) != 0) {
            // api target 14

            TextViewBindingAdapter.setTextSize(this.tvOk, mInfoParamsMOkSizeGetValue);
        }
        // Bit 11 (0x800) is the title id. The title goes through XmAdapter.setShowMsg and then
        // becomes tvTitle's text.
        if ((dirtyFlags & 0x3000820L) != 0) {
            // api target 1

            XmAdapter.setShowMsg(this.tvTitle, mInfoParamsMTitleGetValue);
            TextViewBindingAdapter.setText(this.tvTitle, mInfoParamsMTitleGetValue);
        }
        if ((dirtyFlags & 0x3000220L) != 0) {
            // api target 1

            this.tvTitle.setTextColor(mInfoParamsMTitleColorGetValue);
        }
        // Title size is bit 21 (0x200000). As with the other sizes, a null field binds 0.
        if ((dirtyFlags & 0x3200020L) != 0) {
            // api target 14

            TextViewBindingAdapter.setTextSize(this.tvTitle, mInfoParamsMTitleSizeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.params.inputMode
        flag 1 (0x2L): viewModel.params.cancelText
        flag 2 (0x4L): viewModel.params.confirmSize
        flag 3 (0x8L): viewModel.params.inputSize
        flag 4 (0x10L): viewModel.params.cancelColor
        flag 5 (0x20L): viewModel.params
        flag 6 (0x40L): viewModel.params.isBoldOK
        flag 7 (0x80L): viewModel.params.cancelSize
        flag 8 (0x100L): viewModel.params.confirmColor
        flag 9 (0x200L): viewModel.params.titleColor
        flag 10 (0x400L): viewModel.params.confirmText
        flag 11 (0x800L): viewModel.params.title
        flag 12 (0x1000L): viewModel.params.isBoldCancel
        flag 13 (0x2000L): viewModel.params.inputText
        flag 14 (0x4000L): viewModel.params.hintColor
        flag 15 (0x8000L): viewModel.params.hint
        flag 16 (0x10000L): viewModel.params.inputColor
        flag 17 (0x20000L): viewModel.params.mInputMultipleShow
        flag 18 (0x40000L): viewModel.params.messageSize
        flag 19 (0x80000L): viewModel.params.mInputType
        flag 20 (0x100000L): viewModel.params.messageColor
        flag 21 (0x200000L): viewModel.params.titleSize
        flag 22 (0x400000L): viewModel.params.message
        flag 23 (0x800000L): viewModel.params.maxLength
        flag 24 (0x1000000L): viewModel
        flag 25 (0x2000000L): null
    flag mapping end*/
}

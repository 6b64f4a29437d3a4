/*
 * Binds a thirteen-view dialog layout to a SwitchSdkAccountViewModel. It shows two users side by
 * side, the one from getCurrentUser and the one from getSdkUser, plus title, tip and button texts
 * chosen by the getHasSavedAccount flag, and it wires two buttons to the view model's confirm and
 * close commands. setViewModel, invalidateAll and the three change handlers only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object lock, re-reads only the parts whose bits are set and pushes them into the views. The
 * three observables are registered as local fields 0 to 2 during executeBindings, so their change
 * callbacks come back through onFieldChange. Every read and write of the flags goes through
 * synchronized(this), so changes made from another thread are queued for the next pass.
 */
package com.evretro.wbhd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app2.dfhondoctor.common.entity.avatar.AvatarEntity;
import app2.dfhondoctor.common.entity.user.User;

import com.evretro.wbhd.BR;
import com.evretro.wbhd.ui.sdk.switchs.SwitchSdkAccountViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;

public class DialogSwitchSdkAccountBindingImpl extends DialogSwitchSdkAccountBinding  {

    /**
     * Both lookup tables are null because the layout has no included layouts and each bound view
     * is found through the tags that mapBindings reads, not through view ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * The two buttons: mboundView11 gets the confirm command and the login-dependent action text,
     * and mboundView12 gets the close command.
     */
    @NonNull
    private final com.belletor.silhouette.widget.button.SleTextButton mboundView11;
    @NonNull
    private final com.belletor.silhouette.widget.button.SleTextButton mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView3, 4 and 5 show the sdk user's avatar, nickname and user id; mboundView8, 9 and 10
     * show the same three values for the current app user.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and collects the 13 tagged views into an array indexed 0 to 12, which
     * the private constructor then casts into the typed fields.
     */
    public DialogSwitchSdkAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogSwitchSdkAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 makes the base class reserve listener slots for local fields 0, 1 and 2, the ids
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been captured; the root gets its
        // own tag back through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.belletor.silhouette.widget.button.SleTextButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.belletor.silhouette.widget.button.SleTextButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.imageview.ShapeableImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state so that the first executeBindings fills every view, even
        // before a view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x10 alone matches every mask
                // tested in executeBindings, so this one bit forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter, a field callback or invalidateAll, means a binding
        // pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is the same id that setViewModel passes to notifyPropertyChanged; for any other id
        // nothing is stored and false is returned.
        if (59 == variableId) {
            setViewModel((com.evretro.wbhd.ui.sdk.switchs.SwitchSdkAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evretro.wbhd.ui.sdk.switchs.SwitchSdkAccountViewModel ViewModel) {
        // The view model is stored before the flag is raised, so the requested rebind sees it. Bit
        // 0x8 is in all four inner masks, so every value derived from the view model is re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the current-user field, 1
        // for the saved-account flag and 2 for the sdk-user field. Unknown slots are reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppUser((androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.user.User>) object, fieldId);
            case 1 :
                return onChangeViewModelLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSdkUser((androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.user.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppUser(androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.user.User> ViewModelAppUser, int fieldId) {
        // Only a whole-object change (BR._all) is acted on. It sets bit 0x1, which lies only in
        // masks 0x1f and 0x19, so only the app-user views refresh; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Follows the app-user handler, but bit 0x4 selects only the sdk-user views through mask 0x1c.
     */
    private boolean onChangeViewModelSdkUser(androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.user.User> ViewModelSdkUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies in mask 0x1a, so a change of the saved-account flag re-evaluates the title, tip
     * and action text and the two views driven by XmAdapter.
     */
    private boolean onChangeViewModelLogin(androidx.databinding.ObservableBoolean ViewModelLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock; a change that arrives while the views
        // are being updated sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<User> viewModelAppUser = null;
        User viewModelAppUserGet = null;
        String viewModelAppUserGetUserId = null;
        AvatarEntity viewModelAppUserGetAvatar = null;
        String viewModelAppUserGetNickname = null;
        String viewModelAppUserGetAvatarThumbUrl = null;
        BindingCommand<Object> viewModelConfirmCommand = null;
        BindingCommand<Object> viewModelCloseCommand = null;
        ObservableBoolean viewModelLogin = null;
        boolean viewModelLoginGet = false;
        String viewModelLoginGetTip = null;
        String viewModelLoginGetActionText = null;
        String viewModelLoginGetTitle = null;
        ObservableField<User> viewModelSdkUser = null;
        User viewModelSdkUserGet = null;
        String viewModelSdkUserGetUserId = null;
        AvatarEntity viewModelSdkUserGetAvatar = null;
        String viewModelSdkUserGetNickname = null;
        String viewModelSdkUserGetAvatarThumbUrl = null;
        // The view model is read once into a local so that every branch below works from the same
        // view model even if setViewModel runs concurrently.
        SwitchSdkAccountViewModel viewModel = mViewModel;

        // 0x1f covers all five flag bits, and each inner mask combines 0x8 (new view model) and
        // 0x10 (full refresh) with one observable's bit, except 0x18, which has no observable bit.
        // Example: after only the sdk user changes, dirtyFlags is 0x4; 0x4 & 0x19, 0x4 & 0x18 and
        // 0x4 & 0x1a are all zero, so only the 0x1c block runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // Each read in the chain is guarded against null, so a missing view model,
                    // user or avatar leaves the later values null and the views receive null text
                    // or a null image url.
                    if (viewModel != null) {
                        // read viewModel.appUser
                        viewModelAppUser = viewModel.getCurrentUser();
                    }
                    // Registration runs even when the value is null, which keeps slot 0 on
                    // whatever field the current view model exposes so its changes reach
                    // onFieldChange.
                    updateRegistration(0, viewModelAppUser);


                    if (viewModelAppUser != null) {
                        // read viewModel.appUser.get()
                        viewModelAppUserGet = viewModelAppUser.get();
                    }


                    if (viewModelAppUserGet != null) {
                        // read viewModel.appUser.get().userId
                        viewModelAppUserGetUserId = viewModelAppUserGet.getUserId();
                        // read viewModel.appUser.get().avatar
                        viewModelAppUserGetAvatar = viewModelAppUserGet.getAvatar();
                        // read viewModel.appUser.get().nickname
                        viewModelAppUserGetNickname = viewModelAppUserGet.getNickname();
                    }


                    if (viewModelAppUserGetAvatar != null) {
                        // read viewModel.appUser.get().avatar.getThumbUrl()
                        viewModelAppUserGetAvatarThumbUrl = viewModelAppUserGetAvatar.getThumbUrl();
                    }
            }
            // The commands are not observed, so they are re-read only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmCommand
                        viewModelConfirmCommand = viewModel.getConfirmCommand();
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.getCloseCommand();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.login
                        viewModelLogin = viewModel.getHasSavedAccount();
                    }
                    // Slot 1 tracks the flag returned by getHasSavedAccount; with no view model
                    // the flag stays false and each text takes its second alternative.
                    updateRegistration(1, viewModelLogin);


                    if (viewModelLogin != null) {
                        // read viewModel.login.get()
                        viewModelLoginGet = viewModelLogin.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelLoginGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // logged in with another account: offer switching; otherwise offer logging in
                    viewModelLoginGetTip = ((viewModelLoginGet) ? ("\u7cfb\u7edf\u68c0\u6d4b\u5230\u5f53\u524d\u767b\u5f55\u8d26\u53f7\u4e0d\u4e00\u81f4") : ("\u7cfb\u7edf\u68c0\u6d4b\u5230\u5f53\u524d\u672a\u767b\u5f55"));
                    // All three strings depend on the same boolean, so the title, tip and button
                    // text always change together.
                    viewModelLoginGetActionText = ((viewModelLoginGet) ? ("\u5207\u6362") : ("\u767b\u5f55"));
                    viewModelLoginGetTitle = ((viewModelLoginGet) ? ("\u662f\u5426\u5207\u6362\u81f3\u4ee5\u4e0b\u8d26\u53f7") : ("\u662f\u5426\u767b\u5f55\u4ee5\u4e0b\u8d26\u53f7"));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sdkUser
                        viewModelSdkUser = viewModel.getSdkUser();
                    }
                    updateRegistration(2, viewModelSdkUser);


                    if (viewModelSdkUser != null) {
                        // read viewModel.sdkUser.get()
                        viewModelSdkUserGet = viewModelSdkUser.get();
                    }


                    if (viewModelSdkUserGet != null) {
                        // read viewModel.sdkUser.get().userId
                        viewModelSdkUserGetUserId = viewModelSdkUserGet.getUserId();
                        // read viewModel.sdkUser.get().avatar
                        viewModelSdkUserGetAvatar = viewModelSdkUserGet.getAvatar();
                        // read viewModel.sdkUser.get().nickname
                        viewModelSdkUserGetNickname = viewModelSdkUserGet.getNickname();
                    }


                    if (viewModelSdkUserGetAvatar != null) {
                        // read viewModel.sdkUser.get().avatar.getThumbUrl()
                        viewModelSdkUserGetAvatarThumbUrl = viewModelSdkUserGetAvatar.getThumbUrl();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The title goes to mboundView1, the tip to mboundView2 and the action text onto the
            // confirm button mboundView11, while mboundView6 and mboundView7 both receive the raw
            // flag.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelLoginGetTitle);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelLoginGetActionText);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelLoginGetTip);
            XmAdapter.setShowMsg(this.mboundView6, viewModelLoginGet);
            XmAdapter.setShowMsg(this.mboundView7, viewModelLoginGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelAppUserGetUserId);
            // The url may be null when no user or avatar is present; the remaining arguments are
            // the same fixed values for both avatar views.
            ViewAdapter.bindImage(this.mboundView8, viewModelAppUserGetAvatarThumbUrl, null, false, 0, null, false, false, false, false, false);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelAppUserGetNickname);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Click handlers are bound only under mask 0x18, so changes to the users or to the
            // saved-account flag leave them untouched.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelConfirmCommand, false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelCloseCommand, false, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewAdapter.bindImage(this.mboundView3, viewModelSdkUserGetAvatarThumbUrl, null, false, 0, null, false, false, false, false, false);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelSdkUserGetNickname);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelSdkUserGetUserId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appUser
        flag 1 (0x2L): viewModel.login
        flag 2 (0x4L): viewModel.sdkUser
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5-10 (0x20L-0x400L): viewModel.login.get() branches
    flag mapping end*/
}

/*
 * A lazily created singleton forwards the calls of IActivityManagerJump to a delegate that the
 * host installs once through setDelegate. Any caller can reach the host implementation through
 * getInstance() without holding a reference to it. setDelegate must run before any forwarding
 * method, because each one calls straight through the delegate field. finishCurrentActivity is the
 * only method that does not use the delegate; it asks AppManager for the current activity instead.
 */
package me.goldze.mvvmhabit.app;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app2.dfhondoctor.common.entity.user.User;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Process-wide facade that forwards every call to one delegate. Apart from finishCurrentActivity it adds
 * no behaviour of its own,
 * so results, nulls and exceptions are whatever the delegate gives.
 */
public class ActivityManagerJumpImp implements IActivityManagerJump{
    /**
     * Public and volatile: the write in getInstance makes the fully built object visible to
     * threads that read the field without taking the lock.
     */
    public static volatile ActivityManagerJumpImp instance = null;

    /**
     * Uses double-checked locking. The outer null test skips the lock once the instance exists.
     * The inner test, under the class lock, stops two threads that both saw null from each
     * creating an instance.
     */
    public static ActivityManagerJumpImp getInstance() {
        if (instance == null) {
            synchronized (ActivityManagerJumpImp.class) {
                if (instance == null) {
                    instance = new ActivityManagerJumpImp();
                }
            }
        }

        return instance;
    }

    /**
     * Null until setDelegate runs. Every forwarding method dereferences it directly, so a call
     * made before that throws NullPointerException.
     */
    public IActivityManagerJump delegate;
    /**
     * Replaces any earlier delegate, so every later call through the singleton goes to the new
     * object.
     */
    public void setDelegate(IActivityManagerJump delegate) {
        this.delegate = delegate;
    }

    @Override
    public void openMineGift(BaseViewModel viewModel) {
        delegate.openMineGift(viewModel);
    }

    @Override
    public String getChannel() {
        return delegate.getChannel();
    }

    @Override
    public void saveUser(User user) {
        delegate.saveUser(user);
    }

    @Override
    public String getPackageName() {
        return delegate.getPackageName();
    }

    @Override
    public String getVersionName() {
        return delegate.getVersionName();
    }

    @Override
    public String getPayChannelId() {
        return delegate.getPayChannelId();
    }

    @Override
    public void openSplash(Context fromContext) {
        delegate.openSplash(fromContext);
    }

    @Override
    public void checkBackPressed(FragmentActivity fromContext) {
        delegate.checkBackPressed(fromContext);
    }

    @Override
    public void openSavingCard(BaseViewModel viewModel) {
        delegate.openSavingCard(viewModel);
    }

    @Override
    public void openLoginActivity(Context context) {
        delegate.openLoginActivity(context);
    }

    @Override
    public void openBindPhone(BaseViewModel viewModel) {
        delegate.openBindPhone(viewModel);
    }

    @Override
    public void openSearch(BaseViewModel viewModel) {
        delegate.openSearch(viewModel);
    }

    @Override
    public void openDownloadManager(BaseViewModel viewModel) {
        delegate.openDownloadManager(viewModel);
    }

    @Override
    public String getAppVersion() {
        return delegate.getAppVersion();
    }

    @Override
    public void logout(boolean debug) {
        delegate.logout(debug);
    }

    /**
     * This overload takes a Context rather than a view model and is forwarded separately, so the
     * delegate has to implement both forms.
     */
    @Override
    public void openSavingCard(Context fromContext) {
        delegate.openSavingCard(fromContext);
    }

    @Override
    public void openMainTab(BaseViewModel viewModel, int type) {
        delegate.openMainTab(viewModel,type);
    }

    @Override
    public void openGiftDetails(BaseViewModel viewModel, String key, String value) {
        delegate.openGiftDetails(viewModel,key,value);
    }

    @Override
    public boolean isLoggedIn() {
        return delegate.isLoggedIn();
    }

    @Override
    public void openGameDetails(BaseViewModel viewModel, String key, boolean value) {
        delegate.openGameDetails(viewModel,key,value);
    }

    @Override
    public int getVersionCode() {
        return delegate.getVersionCode();
    }

    @Override
    public String getAboutVersionName() {
        return delegate.getAboutVersionName();
    }

    @Override
    public void openPlatformCoin(BaseViewModel viewModel) {
        delegate.openPlatformCoin(viewModel);
    }

    @Override
    public boolean checkLogin(Context fromContext) {
        return delegate.checkLogin(fromContext);
    }

    @Override
    public void setToken(String token) {
        delegate.setToken(token);
    }

    @Override
    public String getDeviceId() {
        return delegate.getDeviceId();
    }

    /**
     * Finishes the newest open activity, if any. Handled here, not by the delegate.
     */
    public void finishCurrentActivity() {
        // With no current activity, the call does nothing.
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}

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
     * volatile is what makes the double-checked locking in getInstance publish a fully constructed
     * object to other threads. The field is public, so assigning it directly skips that path.
     */
    public static volatile ActivityManagerJumpImp instance = null;

    /**
     * The first check avoids taking the lock once the instance exists. The second check, under the
     * lock, stops two racing threads from each creating one.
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
     * Null until setDelegate runs. Any forwarding method called before then throws
     * NullPointerException.
     */
    public IActivityManagerJump delegate;
    /**
     * Replaces the delegate for all later calls on the shared instance. Callers that already hold
     * the instance see the new delegate.
     */
    public void setDelegate(IActivityManagerJump delegate) {
        this.delegate = delegate;
    }

    @Override
    public void startViewModelPage(BaseViewModel viewModel) {
        delegate.startViewModelPage(viewModel);
    }

    @Override
    public String getToken() {
        return delegate.getToken();
    }

    @Override
    public void saveUser(User user) {
        delegate.saveUser(user);
    }

    @Override
    public String getUserId() {
        return delegate.getUserId();
    }

    @Override
    public String getUserName() {
        return delegate.getUserName();
    }

    @Override
    public String getUserAvatar() {
        return delegate.getUserAvatar();
    }

    @Override
    public void logout(Context fromContext) {
        delegate.logout(fromContext);
    }

    @Override
    public void openMainActivity(FragmentActivity fromContext) {
        delegate.openMainActivity(fromContext);
    }

    @Override
    public void refreshPage(BaseViewModel viewModel) {
        delegate.refreshPage(viewModel);
    }

    @Override
    public void openLoginActivity(Context context) {
        delegate.openLoginActivity(context);
    }

    @Override
    public void showLoading(BaseViewModel viewModel) {
        delegate.showLoading(viewModel);
    }

    @Override
    public void hideLoading(BaseViewModel viewModel) {
        delegate.hideLoading(viewModel);
    }

    @Override
    public void registerModel(BaseViewModel viewModel) {
        delegate.registerModel(viewModel);
    }

    @Override
    public String getAppVersion() {
        return delegate.getAppVersion();
    }

    @Override
    public void setDebugMode(boolean debug) {
        delegate.setDebugMode(debug);
    }

    @Override
    public void clearCache(Context fromContext) {
        delegate.clearCache(fromContext);
    }

    @Override
    public void updatePage(BaseViewModel viewModel, int type) {
        delegate.updatePage(viewModel,type);
    }

    @Override
    public void putString(BaseViewModel viewModel, String key, String value) {
        delegate.putString(viewModel,key,value);
    }

    @Override
    public boolean isLoggedIn() {
        return delegate.isLoggedIn();
    }

    @Override
    public void putBoolean(BaseViewModel viewModel, String key, boolean value) {
        delegate.putBoolean(viewModel,key,value);
    }

    @Override
    public int getLoginType() {
        return delegate.getLoginType();
    }

    @Override
    public String getAccessToken() {
        return delegate.getAccessToken();
    }

    @Override
    public void removeModel(BaseViewModel viewModel) {
        delegate.removeModel(viewModel);
    }

    @Override
    public boolean isNetworkAvailable(Context fromContext) {
        return delegate.isLoggedIn();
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
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}

package me.goldze.mvvmhabit.app;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app2.dfhondoctor.common.entity.user.User;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Operations that framework classes call through ActivityManagerJumpImp, so they depend only on
 * this interface. One implementation is installed with ActivityManagerJumpImp.setDelegate.
 */
public interface IActivityManagerJump {
    void startViewModelPage(BaseViewModel viewModel);

    String getToken();

    void saveUser(User loginResEntity);

    String getUserId();

    String getUserName();

    String getUserAvatar();

    void logout(Context fromContext);

    void openMainActivity(FragmentActivity fromContext);

    void refreshPage(BaseViewModel viewModel);

    void openLoginActivity(Context context);

    void showLoading(BaseViewModel viewModel);

    void hideLoading(BaseViewModel viewModel);

    void registerModel(BaseViewModel viewModel);

    String getAppVersion();

    void setDebugMode(boolean debug);

    void clearCache(Context fromContext);

    /**
     * type is passed through unchanged; its meaning is defined by the implementation.
     */
    void updatePage(BaseViewModel viewModel, int type);

    void putString(BaseViewModel viewModel, String key, String value);

    boolean isLoggedIn();

    void putBoolean(BaseViewModel viewModel, String key, boolean value);

    int getLoginType();

    String getAccessToken();

    void removeModel(BaseViewModel viewModel);

    boolean isNetworkAvailable(Context fromContext);

    void setToken(String token);

    String getDeviceId();
}

/*
 * Declares what the framework layer needs from the host app: actions started from a BaseViewModel
 * or a Context, a back-press hook on a FragmentActivity, login, token and user storage calls, and
 * string or int values for version, channel, package and device. None of the methods has a body
 * here. ActivityManagerJumpImp hands each call to the implementation given to its setDelegate.
 */
package me.goldze.mvvmhabit.app;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app2.dfhondoctor.common.entity.user.User;

import me.goldze.mvvmhabit.base.BaseViewModel;

public interface IActivityManagerJump {
    void openMineGift(BaseViewModel viewModel);

    String getChannel();

    void saveUser(User loginResEntity);

    String getPackageName();

    String getVersionName();

    String getPayChannelId();

    void openSplash(Context fromContext);

    void checkBackPressed(FragmentActivity fromContext);

    /**
     * openSavingCard is overloaded, so an implementation must handle both the view-model and the
     * Context form.
     */
    void openSavingCard(BaseViewModel viewModel);

    void openLoginActivity(Context context);

    void openBindPhone(BaseViewModel viewModel);

    void openSearch(BaseViewModel viewModel);

    void openDownloadManager(BaseViewModel viewModel);

    String getAppVersion();

    void logout(boolean clear);

    void openSavingCard(Context fromContext);

    /**
     * tab is passed through unchanged; its meaning is defined by the implementation.
     */
    void openMainTab(BaseViewModel viewModel, int tab);

    void openGiftDetails(BaseViewModel viewModel, String giftId, String uid);

    boolean isLoggedIn();

    void openGameDetails(BaseViewModel viewModel, String gameId, boolean autoDownload);

    int getVersionCode();

    String getAboutVersionName();

    void openPlatformCoin(BaseViewModel viewModel);

    boolean checkLogin(Context fromContext);

    void setToken(String token);

    String getDeviceId();
}

/*
 * Supplies app-specific answers and navigation for the mvvmhabit jump interface. Screens in other
 * modules open through their companion start methods, the version, channel and pay-channel values
 * are fixed constants, and login state comes from the stored token. checkLogin and isLoggedIn
 * share one path, so asking whether the user is logged in can also open the login page.
 * checkBackPressed reads AppManager's activity stack to decide whether backing out should reopen
 * the splash screen.
 */
package com.evretro.wbhd.app.imp;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app2.dfhondoctor.common.constant.PhoneMessage;
import app2.dfhondoctor.common.entity.user.User;

import com.evretro.components_login.ui.replace.bind.BindPhoneFragment;
import com.evretro.components_login.utils.OneKeyLoginUtils;
import com.evretro.library_commonlogic.ui.js.JsWebviewActivity;
import com.evretro.module_mine.ui.platformcoin.MinePlatformCoinActivity;
import com.evretro.module_mine.ui.savingcard.SavingCardActivity;
import com.evretro.module_search.ui.search.SearchActivity;
import com.evretro.wbhd.ui.main.MainActivity;
import com.evretro.wbhd.ui.splash.SplashActivity;
import com.evretro.wbhd.utils.EvreTroUtils;
import com.wellatro.components_download.ui.manage.home.DownManageHomeActivity;
import com.wellatro.components_game.ui.details.GameDetailsActivity;
import com.wellatro.components_game.ui.gift.MineGiftListFragment;
import com.wellatro.components_game.ui.gift.details.GiftDetailsFragment;

import java.util.Stack;

import me.goldze.mvvmhabit.app.IActivityManagerJump;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ListUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.Utils;

import xm.xxg.http.AppViewModelFactory;

/**
 * Installed through ActivityManagerJumpImp.getInstance().setDelegate(...) in registerJumpManager.
 */
public class AppActivityManagerJumpImp implements IActivityManagerJump {
    @Override
    public void openMineGift(BaseViewModel baseViewModel) {

        MineGiftListFragment.Companion.start(baseViewModel);
    }

    @Override
    public String getChannel() {

        return PhoneMessage.APP_CHANNEL;
    }

    @Override
    public void saveUser(User user) {
        // Login is passed to EvreTroUtils.onUserLogin, and this class keeps no user state of its
        // own.
        EvreTroUtils.onUserLogin(user);
    }

    @Override
    public String getPackageName() {

        return Utils.getAppContext().getPackageName();
    }

    @Override
    public String getVersionName() {

        // The same literal as getAboutVersionName(). Changing only one makes them disagree.
        return "1.3.0";
    }

    @Override
    public String getPayChannelId() {

        return "0";
    }

    @Override
    public void openSplash(Context context) {
        SplashActivity.Companion.launch(context);
    }

    @Override
    public void checkBackPressed(FragmentActivity activity) {
        // Returns without navigating if any stacked activity is SplashActivity, MainActivity or
        // JsWebviewActivity, or if AppManager.getAppManager().isExiting() is true. Otherwise it starts
        // the splash screen.
        Stack<Activity> activityStack = AppManager.getAppManager().getActivityStack();
        if (!ListUtils.isEmpty(activityStack)) {

            for (Activity a : activityStack) {
                // isExiting() is only read inside the loop, so it has no effect when the
                // ListUtils.isEmpty check skips the loop.
                if (AppManager.getAppManager().isExiting() || a instanceof SplashActivity||
                        a instanceof MainActivity) {
                    return;
                }
                else if(a instanceof JsWebviewActivity)
                {
                    return;
                }
            }

        }
        // Reached when the stack is empty or holds none of the listed screens. For example,
        // backing out of a detail activity whose stack has no MainActivity reopens the splash
        // screen.
        KLog.d("------  checkBackPressed  "+activity.getClass().getCanonicalName());
        openSplash(activity);
    }

    @Override
    public void openSavingCard(BaseViewModel baseViewModel) {
        SavingCardActivity.Companion.startFromViewModel(baseViewModel);
    }

    @Override
    public void openLoginActivity(Context context) {
        OneKeyLoginUtils.INSTANCE.showOneKeyLoadingPage(context);
    }

    @Override
    public void openBindPhone(BaseViewModel baseViewModel) {
        BindPhoneFragment.Companion.startFromViewModel(baseViewModel);
    }

    @Override
    public void openSearch(BaseViewModel baseViewModel) {
        SearchActivity.Companion.start(baseViewModel);

    }

    @Override
    public void openDownloadManager(BaseViewModel baseViewModel) {
        DownManageHomeActivity.Companion.start(baseViewModel);
    }

    @Override
    public String getAppVersion() {
        return null;
    }

    /**
     * Calls EvreTroUtils.logout() whatever the enable argument is.
     */
    @Override
    public void logout(boolean enable) {
        EvreTroUtils.logout();
    }

    /**
     * Overload for callers that hold a Context instead of a BaseViewModel.
     */
    @Override
    public void openSavingCard(Context context) {
        SavingCardActivity.Companion.start(context);
    }

    @Override
    public void openMainTab(BaseViewModel baseViewModel, int ordinal) {
        MainActivity.Companion.startFromViewModel(baseViewModel, ordinal);
    }

    @Override
    public void openGiftDetails(BaseViewModel viewModel, String uuid, String key) {
        // Opens gift details with an empty string and false as fixed values for the last two
        // arguments.
        GiftDetailsFragment.Companion.startFromModel(viewModel, uuid, key, "", false);
    }

    /**
     * Because checkLogin opens the one-key login page when the token is empty, this query can open
     * that page as a side effect.
     */
    @Override
    public boolean isLoggedIn() {
        // Delegates to checkLogin() using AppManager.getAppManager().currentActivity() as the context.
        return checkLogin(AppManager.getAppManager().currentActivity());
    }

    @Override
    public void openGameDetails(BaseViewModel viewModel, String uuid, boolean on) {
        GameDetailsActivity.Companion.startWithModel(viewModel, uuid, on);
    }

    /**
     * The version code is a fixed literal, separate from the two "1.3.0" name strings.
     */
    @Override
    public int getVersionCode() {

        return 108;
    }

    @Override
    public String getAboutVersionName() {

        // The same literal as getVersionName(). Keep both in step.
        return "1.3.0";
    }

    @Override
    public void setToken(String token) {

    }

    @Override
    public String getDeviceId() {

        return null;
    }


    @Override
    public void openPlatformCoin(BaseViewModel viewModel) {
        MinePlatformCoinActivity.Companion.startFromViewModel(viewModel);
    }

    /**
     * When StringUtils.isAnyEmpty(token) holds, opens the one-key login page and returns false.
     * Otherwise it returns true with no UI shown.
     */
    @Override
    public boolean checkLogin(Context context) {
        // The token is read from the repository on every call, so a token saved or cleared
        // elsewhere takes effect at the next check.
        String token = AppViewModelFactory.getInstance().getRepository().getToken();
        if (StringUtils.isAnyEmpty(token)) {
            OneKeyLoginUtils.INSTANCE.showOneKeyLoadingPage(context);
            return false;
        }
        return true;
    }
}

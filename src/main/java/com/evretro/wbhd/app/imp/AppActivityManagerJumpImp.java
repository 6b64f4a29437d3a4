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
 * Installed through ActivityManagerJumpImp.A().B(...) in registerJumpManager.
 */
public class AppActivityManagerJumpImp implements IActivityManagerJump {
    @Override
    public void a(BaseViewModel baseViewModel) {

        MineGiftListFragment.Companion.start(baseViewModel);
    }

    @Override
    public String b() {

        return PhoneMessage.APP_CHANNEL;
    }

    @Override
    public void c(User user) {
        EvreTroUtils.onUserLogin(user);
    }

    @Override
    public String d() {

        return Utils.p().getPackageName();
    }

    @Override
    public String e() {

        // The same literal as v(). Changing only one makes them disagree.
        return "1.3.0";
    }

    @Override
    public String f() {

        return "0";
    }

    @Override
    public void g(Context context) {
        SplashActivity.Companion.start(context);
    }

    @Override
    public void h(FragmentActivity activity) {
        // Returns without navigating if any stacked activity is SplashActivity, MainActivity or
        // JsWebviewActivity, or if AppManager.p().w() is true. Otherwise it starts the splash
        // screen.
        Stack<Activity> activityStack = AppManager.p().o();
        if (!ListUtils.c(activityStack)) {

            for (Activity a : activityStack) {
                // w() is only read inside the loop, so it has no effect when the ListUtils.c check
                // skips the loop.
                if (AppManager.p().w() || a instanceof SplashActivity||
                        a instanceof MainActivity) {
                    return;
                }
                else if(a instanceof JsWebviewActivity)
                {
                    return;
                }
            }

        }
        KLog.j("------  checkBackPressed  "+activity.getClass().getCanonicalName());
        g(activity);
    }

    @Override
    public void i(BaseViewModel baseViewModel) {
        SavingCardActivity.Companion.start(baseViewModel);
    }

    @Override
    public void j(Context context) {
        OneKeyLoginUtils.INSTANCE.showOneKeyLoadingPage(context);
    }

    @Override
    public void k(BaseViewModel baseViewModel) {
        BindPhoneFragment.Companion.start(baseViewModel);
    }

    @Override
    public void l(BaseViewModel baseViewModel) {
        SearchActivity.Companion.start(baseViewModel);

    }

    @Override
    public void m(BaseViewModel baseViewModel) {
        DownManageHomeActivity.Companion.start(baseViewModel);
    }

    @Override
    public String n() {
        return null;
    }

    @Override
    public void o(boolean enable) {
        EvreTroUtils.logout();
    }

    @Override
    public void p(Context context) {
        SavingCardActivity.Companion.startWithContext(context);
    }

    @Override
    public void q(BaseViewModel baseViewModel, int ordinal) {
        MainActivity.Companion.start(baseViewModel, ordinal);
    }

    @Override
    public void r(BaseViewModel viewModel, String uuid, String key) {
        GiftDetailsFragment.Companion.start(viewModel, uuid, key, "", false);
    }

    @Override
    public boolean s() {
        // Delegates to x() using AppManager.p().g() as the context.
        return x(AppManager.p().g());
    }

    @Override
    public void t(BaseViewModel viewModel, String uuid, boolean on) {
        GameDetailsActivity.Companion.start(viewModel, uuid, on);
    }

    @Override
    public int u() {

        return 108;
    }

    @Override
    public String v() {

        // The same literal as e(). Keep both in step.
        return "1.3.0";
    }

    @Override
    public void y(String token) {

    }

    @Override
    public String z() {

        return null;
    }


    @Override
    public void w(BaseViewModel viewModel) {
        MinePlatformCoinActivity.Companion.start(viewModel);
    }

    /**
     * When StringUtils.f(token) holds, opens the one-key login page and returns false. Otherwise
     * it returns true with no UI shown.
     */
    @Override
    public boolean x(Context context) {
        String token = AppViewModelFactory.getInstance().getRepository().getToken();
        if (StringUtils.f(token)) {
            OneKeyLoginUtils.INSTANCE.showOneKeyLoadingPage(context);
            return false;
        }
        return true;
    }
}

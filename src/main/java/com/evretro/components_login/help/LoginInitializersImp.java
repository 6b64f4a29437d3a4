/*
 * Hooks into app startup: AutoService registers the class under AppInitializersInterface so that a
 * ServiceLoader can find it. onUiExecute subscribes for the life of the process to login-success
 * events and clears the cached login code on each one. onIoExecute configures the one-key login
 * SDK and starts it. When init reports status 1022 and no user id is stored, it prefetches phone
 * info. The other hooks do nothing, and getPriority returns 0.
 */
package com.evretro.components_login.help;

import android.app.Application;

import androidx.lifecycle.Observer;

import app2.dfhondoctor.common.constant.PhoneMessage;
import app2.dfhondoctor.common.help.AppInitializersInterface;

import com.google.auto.service.AutoService;
import com.zalvetia.sdk.OneKeyLoginManager;
import com.zalvetia.sdk.listener.InitListener;
import com.evretro.components_login.utils.OneKeyLoginUtils;
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

import xm.xxg.http.ProjectInfoUtils;

@AutoService(AppInitializersInterface.class)
public class LoginInitializersImp implements AppInitializersInterface {

    @Override
    public void onMainProcess(Application context) {

    }

    @Override
    public void onUiExecute(Application context) {
        observeUserLoginEvents();
    }

    @Override
    public void onBeforeExecute(Application context) {

    }

    @Override
    public void onIoExecute(Application context) {
        initOneKeyLogin(context);
    }

    @Override
    public void onCreate(Application context) {

    }

    @Override
    public int getPriority() {
        return 0;
    }

    public final void observeUserLoginEvents() {
        // observeForever has no lifecycle owner, so the observer is never removed; each call to
        // this method adds another observer.
        LiveEventBusUtils.observeLoginSuccess().observeForever(new Observer<Object>() {
            @Override
            public void onChanged(Object s) {
                // Saving null empties the login-code cache after every successful login.
                ProjectInfoUtils.getInstance().saveLoginCodeCache(null);
            }
        });
    }


    public final void initOneKeyLogin(Application context) {
        // SDK Debug初始化
        OneKeyLoginManager.getInstance().setDebug(false);
        // 预登陆请求超时时间
        OneKeyLoginManager.getInstance().setTimeOutForPreLogin(6);
        // SDK 初始化
        OneKeyLoginManager.getInstance().init(context, PhoneMessage.ONE_KEY_LOGIN_APP_ID, new InitListener() {
            @Override
            public void getInitStatus(int code, String result) {
                // Logs every init status, whether or not a prefetch follows.
                KLog.d("一键登录状态  " + code + "  " + result);
                // Prefetches only for status 1022 while StringUtils.isAnyEmpty reports the stored
                // user id empty, so a user who is already logged in skips it.
                if (code == 1022
                        && StringUtils.isAnyEmpty(ProjectInfoUtils.getInstance().getUserId())) {
                    OneKeyLoginUtils.INSTANCE.prefetchPhoneInfo();
                }
            }
        });
    }

}

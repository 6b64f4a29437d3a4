package com.wellatro.tool_ad_base.help;

import android.app.Application;
import android.content.Context;

import androidx.annotation.IntRange;

/**
 * 初始化sdk与参数接口
 */
public interface AdToolInitializersInterface {

    /**
     * 占比
     */
    @IntRange(from = 0, to = 100)
    int getPercent();

    /**
     * 初始化sdk
     *
     * @param application
     */
    void initSdk(Application application);


    /**
     * 初始化组件
     */
    void initAfterPrivacy(Application application);

    /**
     * 获取appId
     */
    String getAppId();


    /**
     * 获取渠道id
     *
     * @param context
     */
    String getChannelId(Context context);
}
